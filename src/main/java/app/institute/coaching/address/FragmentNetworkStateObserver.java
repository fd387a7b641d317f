/*
 * Turns network-state updates for CentreInfoFragment into fragment calls. Status ordinal 0 calls
 * refreshHostAfterSave, and ordinals 1 to 3 call refreshHostActivity. Ordinal 3 also shows a
 * network error.
 */
package app.institute.coaching.address;

import android.content.Context;

import app.api.model.ApiResponse2;
import app.utils.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class FragmentNetworkStateObserver<T> implements Observer {
    public final CentreInfoFragment fragment;

    public FragmentNetworkStateObserver(CentreInfoFragment centreInfoFragment) {
        this.fragment = centreInfoFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object value) {
        ApiResponse2 networkState = (ApiResponse2) value;
        // A null state throws here; it is not skipped.
        Intrinsics.checkParameterIsNotNull(networkState, "networkState");
        StringBuilder message = new StringBuilder("onChanged NetworkState: ");
        message.append(networkState.status);
        message.append("onChanged getResponse: ");
        message.append(networkState.response);
        message.append("onChanged getRequestFailure: ");
        message.append(networkState.metadata);
        message.toString();
        // The branch depends on the position of the constant, not its name. For example, ordinal 1
        // only refreshes the host, and ordinal 4 does nothing.
        int ordinal = networkState.status.ordinal();
        if (ordinal == 0) {
            this.fragment.refreshHostAfterSave();
        } else if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    // The host refresh comes before the error display. requireContext throws if
                    // the fragment is detached.
                    this.fragment.refreshHostActivity();
                    CentreInfoFragment centreInfoFragment = this.fragment;
                    Context requireContext = centreInfoFragment.requireContext();
                    Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
                    CoroutineUtils.showNetworkError(requireContext, networkState);
                    return;
                }
                return;
            }
            this.fragment.refreshHostActivity();
        } else {
            this.fragment.refreshHostActivity();
        }
    }
}
