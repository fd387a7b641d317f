/*
 * Turns network-state updates for OwnerInfoFragment into fragment calls. Status ordinal 0 calls
 * the static notifyOwnerInfoUpdated, and ordinals 1 to 3 call notifyOwnerInfoClosed. Ordinal 3
 * also shows a network error.
 */
package app.institute.coaching.address;

import android.content.Context;

import app.api.model.ApiResponse2;
import app.utils.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class NetworkErrorObserver<T> implements Observer {
    public final OwnerInfoFragment fragment;

    public NetworkErrorObserver(OwnerInfoFragment ownerInfoFragment) {
        this.fragment = ownerInfoFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object value) {
        ApiResponse2 networkState = (ApiResponse2) value;
        // A null state throws here instead of being skipped.
        Intrinsics.checkParameterIsNotNull(networkState, "networkState");
        StringBuilder message = new StringBuilder("onChanged NetworkState: ");
        message.append(networkState.status);
        message.append("onChanged getResponse: ");
        message.append(networkState.response);
        message.append("onChanged getRequestFailure: ");
        message.append(networkState.metadata);
        message.toString();
        // The branch is picked by the position of the status constant. For example, ordinal 2 only
        // closes, and ordinal 4 matches nothing and returns.
        int ordinal = networkState.status.ordinal();
        if (ordinal == 0) {
            OwnerInfoFragment.notifyOwnerInfoUpdated(this.fragment);
        } else if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    // The close notification runs first, then the error. requireContext throws if
                    // the fragment is detached.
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
