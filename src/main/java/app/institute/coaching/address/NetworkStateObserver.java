/*
 * Handles OwnerInfoFragment network-state updates. Ordinal 0 passes the fragment to the static
 * notifyOwnerInfoUpdated, and ordinals 1 to 3 call notifyOwnerInfoClosed. Ordinal 3 also reports a
 * network error.
 */
package app.institute.coaching.address;

import android.content.Context;

import app.api.model.ApiResponse2;
import app.utils.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class NetworkStateObserver<T> implements Observer {
    public final OwnerInfoFragment fragment;

    public NetworkStateObserver(OwnerInfoFragment ownerInfoFragment) {
        this.fragment = ownerInfoFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object value) {
        ApiResponse2 networkState = (ApiResponse2) value;
        // Null states are rejected with an exception, not ignored.
        Intrinsics.checkParameterIsNotNull(networkState, "networkState");
        StringBuilder message = new StringBuilder("onChanged NetworkState: ");
        message.append(networkState.status);
        message.append("onChanged getResponse: ");
        message.append(networkState.response);
        message.append("onChanged getRequestFailure: ");
        message.append(networkState.metadata);
        message.toString();
        // Reordering the status constants changes which branch runs. For example, ordinal 1 only
        // closes, and ordinals above 3 do nothing.
        int ordinal = networkState.status.ordinal();
        if (ordinal == 0) {
            OwnerInfoFragment.notifyOwnerInfoUpdated(this.fragment);
        } else if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    // The close comes before the error is displayed. requireContext throws if the
                    // fragment is already detached.
                    this.fragment.notifyOwnerInfoClosed();
                    OwnerInfoFragment ownerInfoFragment = this.fragment;
                    Context requireContext = ownerInfoFragment.requireContext();
                    Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
                    CoroutineUtils.showNetworkError(requireContext, networkState);
                    return;
                }
                return;
            }
            this.fragment.notifyOwnerInfoClosed();
        } else {
            this.fragment.notifyOwnerInfoClosed();
        }
    }
}
