/*
 * Handles network-state updates for EditPreferenceFragment. Status ordinal 0 navigates back, and
 * ordinals 1 to 3 dismiss the progress indicator. Ordinal 3 also reads the error response and
 * shows a network error.
 */
package app.institute.coaching.address;

import android.content.Context;

import app.api.model.ApiResponse2;
import app.utils.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class DebugActivityNetworkStateObserver<T> implements Observer {
    public final EditPreferenceFragment fragment;

    public DebugActivityNetworkStateObserver(EditPreferenceFragment editPreferenceFragment) {
        this.fragment = editPreferenceFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object value) {
        ApiResponse2 networkState = (ApiResponse2) value;
        StringBuilder message = new StringBuilder("onChanged NetworkState- : ");
        message.append(networkState);
        message.toString();
        // A null state is skipped instead of throwing, so the progress indicator stays as it was
        // for that update.
        if (networkState != null) {
            StringBuilder message2 = new StringBuilder("onChanged NetworkState: ");
            message2.append(networkState.status);
            message2.append("onChanged NetworkState getResponse: ");
            message2.append(networkState.response);
            message2.append("onChanged NetworkState getRequestFailure: ");
            message2.append(networkState.metadata);
            message2.toString();
            // Each action depends on the position of the status constant. For example, ordinal 1
            // dismisses progress only, ordinal 3 dismisses progress and then reports the error,
            // and any ordinal above 3 does nothing.
            int ordinal = networkState.status.ordinal();
            if (ordinal == 0) {
                this.fragment.navigateBack();
            } else if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        // Progress is dismissed before the error is reported for the same update.
                        // requireContext throws if the fragment is detached.
                        this.fragment.dismissProgress();
                        StringBuilder message3 = new StringBuilder("NetworkState getErrorResponse --->>>> ");
                        message3.append(networkState.errorResponse);
                        message3.toString();
                        EditPreferenceFragment editPreferenceFragment = this.fragment;
                        Context requireContext = editPreferenceFragment.requireContext();
                        Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
                        // The whole state object is passed on, not only the errorResponse read
                        // just above.
                        CoroutineUtils.showNetworkError(requireContext, networkState);
                    }
                } else {
                    this.fragment.dismissProgress();
                }
            } else {
                this.fragment.dismissProgress();
            }
        }
    }
}
