/*
 * Handles network-state updates for OwnerInfoFragment. Status ordinal 0 calls the static
 * notifyOwnerInfoUpdated with the fragment, and ordinals 1 to 3 call notifyOwnerInfoClosed.
 * Ordinal 3 also reads the error response and shows a network error.
 */
package app.institute.coaching.address;

import android.content.Context;

import app.api.model.ApiResponse2;
import app.utils.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class DebugNetworkStateObserver<T> implements Observer {
    public final OwnerInfoFragment fragment;

    public DebugNetworkStateObserver(OwnerInfoFragment ownerInfoFragment) {
        this.fragment = ownerInfoFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object value) {
        ApiResponse2 networkState = (ApiResponse2) value;
        StringBuilder message = new StringBuilder("onChanged NetworkState- : ");
        message.append(networkState);
        message.toString();
        // A null state is ignored rather than rejected, so neither notification runs for it.
        if (networkState != null) {
            StringBuilder message2 = new StringBuilder("onChanged NetworkState: ");
            message2.append(networkState.status);
            message2.append("onChanged NetworkState getResponse: ");
            message2.append(networkState.response);
            message2.append("onChanged NetworkState getRequestFailure: ");
            message2.append(networkState.metadata);
            message2.toString();
            // The branch depends only on the position of the status constant. For example, ordinal
            // 1 only closes, and any ordinal above 3 does nothing.
            int ordinal = networkState.status.ordinal();
            if (ordinal == 0) {
                // This is a static call that takes the fragment as its argument, unlike the
                // instance calls in the other branches.
                OwnerInfoFragment.notifyOwnerInfoUpdated(this.fragment);
            } else if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        // The close notification runs before the error is shown. requireContext
                        // throws if the fragment is detached.
                        this.fragment.notifyOwnerInfoClosed();
                        StringBuilder message3 = new StringBuilder("NetworkState getErrorResponse --->>>> ");
                        message3.append(networkState.errorResponse);
                        message3.toString();
                        OwnerInfoFragment ownerInfoFragment = this.fragment;
                        Context requireContext = ownerInfoFragment.requireContext();
                        Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
                        CoroutineUtils.showNetworkError(requireContext, networkState);
                    }
                } else {
                    this.fragment.notifyOwnerInfoClosed();
                }
            } else {
                this.fragment.notifyOwnerInfoClosed();
            }
        }
    }
}
