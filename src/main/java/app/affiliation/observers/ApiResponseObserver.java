/*
 * LiveData observer for the edit fragment's profile request. When a response arrives with a
 * successful status, it stores the response data in the fragment's tutorProfile field and passes
 * that same object to updateUI.
 */
package app.affiliation.observers;

import androidx.lifecycle.Observer;

import app.api.model.TutorProfileResponse;

import kotlin.text.StringsKt;

public final class ApiResponseObserver implements Observer<Object> {
    public final TutorPreferenceEditFragment fragment;

    public ApiResponseObserver(TutorPreferenceEditFragment tutorPreferenceEditFragment) {
        this.fragment = tutorPreferenceEditFragment;
    }

    @Override
    public void onChanged(Object o) {
        TutorProfileResponse apiResponse = (TutorProfileResponse) o;
        String message = "setupViewModel: messages " + apiResponse;
        // Only a non-null response whose status equals "0", ignoring case, is bound. Anything
        // else leaves the screen unchanged.
        if (apiResponse != null && StringsKt.equals(apiResponse.status, "0", true)) {
            String responseMessage = "setupViewModel: apiResponse --->>  " + apiResponse;
            TutorPreferenceEditFragment tutorPreferenceEditFragment = this.fragment;
            // The field is assigned before updateUI runs, so updateUI sees the new profile both as
            // its argument and in tutorProfile.
            tutorPreferenceEditFragment.updateUI(tutorPreferenceEditFragment.tutorProfile = apiResponse.data);
            String dataMessage = "apiResponse.getData() " + apiResponse.data;
        }
    }
}
