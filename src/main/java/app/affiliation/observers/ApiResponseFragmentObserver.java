/*
 * Applies tutor profile responses to an EditPersonalInfoFragment: a TutorProfileResponse whose
 * status is "0" has its data stored on the fragment and written into the form, while a null
 * response, a null status or any other status leaves the fragment unchanged.
 */
package app.affiliation.observers;

import androidx.lifecycle.Observer;

import app.api.model.TutorProfileResponse;

import kotlin.text.StringsKt;

public final class ApiResponseFragmentObserver implements Observer<Object> {
    public final EditPersonalInfoFragment fragment;

    public ApiResponseFragmentObserver(EditPersonalInfoFragment editPersonalInfoFragment) {
        this.fragment = editPersonalInfoFragment;
    }

    @Override
    public void onChanged(Object obj) {
        String status;
        TutorProfileResponse tutorProfileResponse2 = (TutorProfileResponse) obj;
        StringBuilder sb = new StringBuilder();
        sb.append("setupViewModel: messages ");
        sb.append(tutorProfileResponse2);
        sb.toString();
        // The short-circuit order reads status only after the response is known to be non-null;
        // for example, status "1" skips the update entirely.
        if (tutorProfileResponse2 != null && (status = tutorProfileResponse2.status) != null && StringsKt.equals(status, "0", true)) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("setupViewModel: apiResponse --->>  ");
            sb2.append(tutorProfileResponse2);
            sb2.toString();
            EditPersonalInfoFragment editPersonalInfoFragment = this.fragment;
            // Stored before populateFields is called, so the fragment's profileInfo always matches
            // what the fields were just filled from.
            editPersonalInfoFragment.profileInfo = tutorProfileResponse2.data;
            editPersonalInfoFragment.populateFields(editPersonalInfoFragment.profileInfo);
            StringBuilder sb3 = new StringBuilder();
            sb3.append("apiResponse.getData() ");
            sb3.append(tutorProfileResponse2.data);
            sb3.toString();
        }
    }
}
