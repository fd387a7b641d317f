/*
 * Observes network-state values for the edit fragment and turns the status into fragment calls.
 * Position 0 in the status enum calls closeMyDialog, positions 1 to 3 call navigateBackSafely, and
 * position 3 then also shows a network error through CoroutineUtils. Null values are skipped, and
 * positions above 3 do nothing.
 */
package app.affiliation.observers;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.api.model.ApiResponse2;

import app.utils.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateLogObserver implements Observer<Object> {
    public final TutorPreferenceEditFragment fragment;

    public NetworkStateLogObserver(TutorPreferenceEditFragment tutorPreferenceEditFragment) {
        this.fragment = tutorPreferenceEditFragment;
    }

    @Override
    public void onChanged(Object o) {
        ApiResponse2 apiResponse2 = (ApiResponse2) o;
        String stateMessage = "onChanged NetworkState- : " + apiResponse2;
        if (apiResponse2 != null) {
            String message = "onChanged NetworkState: " + apiResponse2.status
                    + "onChanged NetworkState getResponse: " + apiResponse2.response
                    + "onChanged NetworkState getRequestFailure: " + apiResponse2.requestFailure;
            // Branches follow the enum's declaration order, so reordering its constants changes
            // which branch runs. A null status throws here.
            int ordinal = apiResponse2.status.ordinal();
            if (ordinal == 0) {
                // The fragment is passed as both the receiver and the argument.
                this.fragment.closeMyDialog(this.fragment);
            } else if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        this.fragment.navigateBackSafely();
                        String errorMessage = "NetworkState getErrorResponse --->>>> " + apiResponse2.errorResponse;
                        TutorPreferenceEditFragment tutorPreferenceEditFragment = this.fragment;
                        // requireContext throws IllegalStateException if the fragment has
                        // detached, and navigateBackSafely has already run by then.
                        Context requireContext = tutorPreferenceEditFragment.requireContext();
                        Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
                        CoroutineUtils.showNetworkError(requireContext, apiResponse2);
                    }
                } else {
                    this.fragment.navigateBackSafely();
                }
            } else {
                this.fragment.navigateBackSafely();
            }
        }
    }
}
