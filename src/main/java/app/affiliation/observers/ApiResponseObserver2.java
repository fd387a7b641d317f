/*
 * Applies tutor profile responses to a CoachingAddressFragment: when a TutorProfileResponse
 * arrives with status "0", its data is stored as the fragment's tutorProfile and passed to
 * updateUI, and null responses, null statuses or other statuses are ignored.
 */
package app.affiliation.observers;

import androidx.lifecycle.Observer;

import app.api.model.TutorProfileResponse;

import kotlin.text.StringsKt;

public final class ApiResponseObserver2 implements Observer<Object> {
    public final CoachingAddressFragment fragment;

    public ApiResponseObserver2(CoachingAddressFragment coachingAddressFragment) {
        this.fragment = coachingAddressFragment;
    }

    @Override
    public void onChanged(Object obj) {
        String status;
        TutorProfileResponse tutorProfileResponse2 = (TutorProfileResponse) obj;
        StringBuilder sb = new StringBuilder();
        sb.append("setupViewModel: messages ");
        sb.append(tutorProfileResponse2);
        sb.toString();
        // The null checks run before the comparison, so a missing response or status just skips
        // the update; for example, status "2" changes nothing.
        if (tutorProfileResponse2 != null && (status = tutorProfileResponse2.status) != null && StringsKt.equals(status, "0", true)) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("setupViewModel: apiResponse --->>  ");
            sb2.append(tutorProfileResponse2);
            sb2.toString();
            CoachingAddressFragment coachingAddressFragment = this.fragment;
            // Assigned before updateUI so the fragment's tutorProfile holds the same data the
            // screen was updated from.
            coachingAddressFragment.tutorProfile = tutorProfileResponse2.data;
            coachingAddressFragment.updateUI(coachingAddressFragment.tutorProfile);
            StringBuilder sb3 = new StringBuilder();
            sb3.append("apiResponse.getData() ");
            sb3.append(tutorProfileResponse2.data);
            sb3.toString();
        }
    }
}
