/*
 * LiveData observer for the experience fragment's profile request. A response with a successful
 * status has its data stored in the fragment's tutorProfile field and then passed to updateUI.
 */
package app.affiliation.observers;

import androidx.lifecycle.Observer;

import app.api.model.TutorProfileResponse;

import kotlin.text.StringsKt;

public final class PreferenceApiResponseObserver implements Observer<Object> {
    public final TutorExperienceFragment fragment;

    public PreferenceApiResponseObserver(TutorExperienceFragment tutorExperienceFragment) {
        this.fragment = tutorExperienceFragment;
    }

    @Override
    public void onChanged(Object o) {
        // A value of another type fails this cast with ClassCastException, while null passes it
        // and is skipped below.
        TutorProfileResponse apiResponse = (TutorProfileResponse) o;
        String message = "setupViewModel: messages " + apiResponse;
        // Only a non-null response whose status equals "0", ignoring case, is shown. Anything
        // else leaves the screen unchanged.
        if (apiResponse != null && StringsKt.equals(apiResponse.status, "0", true)) {
            String responseMessage = "setupViewModel: apiResponse --->>  " + apiResponse;
            TutorExperienceFragment tutorExperienceFragment = this.fragment;
            // Assigning first means updateUI also finds the new profile in tutorProfile.
            tutorExperienceFragment.updateUI(tutorExperienceFragment.tutorProfile = apiResponse.data);
            String dataMessage = "apiResponse.getData() " + apiResponse.data;
        }
    }
}
