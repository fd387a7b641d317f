/*
 * Observes network-state values for the experience fragment. Position 0 in the status enum calls
 * showProgress, positions 1 to 3 call hideProgress, and position 3 also shows a network error
 * through CoroutineUtils. Null values are skipped, and positions above 3 change nothing.
 */
package app.affiliation.observers;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.api.model.ApiResponse2;

import app.utils.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceNetworkStateLogObserver implements Observer<Object> {
    public final TutorExperienceFragment fragment;

    public PreferenceNetworkStateLogObserver(TutorExperienceFragment tutorExperienceFragment) {
        this.fragment = tutorExperienceFragment;
    }

    @Override
    public void onChanged(Object o) {
        ApiResponse2 apiResponse2 = (ApiResponse2) o;
        String stateMessage = "onChanged NetworkState- : " + apiResponse2;
        if (apiResponse2 != null) {
            String message = "onChanged NetworkState: " + apiResponse2.status
                    + "onChanged NetworkState getResponse: " + apiResponse2.response
                    + "onChanged NetworkState getRequestFailure: " + apiResponse2.requestFailure;
            // Dispatch follows the enum's declaration order, so reordering its constants changes
            // the branch taken. A null status throws here.
            int ordinal = apiResponse2.status.ordinal();
            if (ordinal == 0) {
                this.fragment.showProgress();
            } else if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        this.fragment.hideProgress();
                        String errorMessage = "NetworkState getErrorResponse --->>>> " + apiResponse2.errorResponse;
                        TutorExperienceFragment tutorExperienceFragment = this.fragment;
                        // requireContext throws IllegalStateException if the fragment has
                        // detached. By then hideProgress has already run, so the progress is
                        // cleared even when the error cannot be shown.
                        Context requireContext = tutorExperienceFragment.requireContext();
                        Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
                        CoroutineUtils.showNetworkError(requireContext, apiResponse2);
                    }
                } else {
                    this.fragment.hideProgress();
                }
            } else {
                this.fragment.hideProgress();
            }
        }
    }
}
