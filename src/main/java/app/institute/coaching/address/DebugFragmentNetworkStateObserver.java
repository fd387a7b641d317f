/*
 * Handles network-state updates for CentreInfoFragment. Status ordinal 0 calls
 * refreshHostAfterSave, and ordinals 1 to 3 call refreshHostActivity. Ordinal 3 also reads the
 * error response and shows a network error.
 */
package app.institute.coaching.address;

import android.content.Context;

import app.api.model.ApiResponse2;
import app.utils.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class DebugFragmentNetworkStateObserver<T> implements Observer {
    public final CentreInfoFragment fragment;

    public DebugFragmentNetworkStateObserver(CentreInfoFragment centreInfoFragment) {
        this.fragment = centreInfoFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object value) {
        ApiResponse2 networkState = (ApiResponse2) value;
        StringBuilder message = new StringBuilder("onChanged NetworkState- : ");
        message.append(networkState);
        message.toString();
        // A null state is ignored instead of throwing, so no refresh happens for that update.
        if (networkState != null) {
            StringBuilder message2 = new StringBuilder("onChanged NetworkState: ");
            message2.append(networkState.status);
            message2.append("onChanged NetworkState getResponse: ");
            message2.append(networkState.response);
            message2.append("onChanged NetworkState getRequestFailure: ");
            message2.append(networkState.metadata);
            message2.toString();
            // The branch depends on the position of the enum constant. For example, ordinal 2
            // calls only refreshHostActivity, and ordinals above 3 fall through every test and do
            // nothing.
            int ordinal = networkState.status.ordinal();
            if (ordinal == 0) {
                this.fragment.refreshHostAfterSave();
            } else if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        // The host is refreshed before the error is reported. requireContext then
                        // throws if the fragment has been detached.
                        this.fragment.refreshHostActivity();
                        StringBuilder message3 = new StringBuilder("NetworkState getErrorResponse --->>>> ");
                        message3.append(networkState.errorResponse);
                        message3.toString();
                        CentreInfoFragment centreInfoFragment = this.fragment;
                        Context requireContext = centreInfoFragment.requireContext();
                        Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
                        // The full state is handed over, including the errorResponse read above.
                        CoroutineUtils.showNetworkError(requireContext, networkState);
                    }
                } else {
                    this.fragment.refreshHostActivity();
                }
            } else {
                this.fragment.refreshHostActivity();
            }
        }
    }
}
