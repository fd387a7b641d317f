/*
 * Turns network-state updates for EditCoachingAddressFragment into fragment calls. Status ordinal
 * 0 calls returnToActivity, and ordinals 1 to 3 call finishProfileStep. Ordinal 3 also shows a
 * network error for the state.
 */
package app.institute.coaching.address;

import android.content.Context;

import app.api.model.ApiResponse2;
import app.utils.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class ExtraNetworkStateObserver<T> implements Observer {
    public final EditCoachingAddressFragment fragment;

    public ExtraNetworkStateObserver(EditCoachingAddressFragment editCoachingAddressFragment) {
        this.fragment = editCoachingAddressFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object value) {
        ApiResponse2 networkState = (ApiResponse2) value;
        // A null state throws here. This observer never skips an update.
        Intrinsics.checkParameterIsNotNull(networkState, "networkState");
        StringBuilder message = new StringBuilder("onChanged NetworkState: ");
        message.append(networkState.status);
        message.append("onChanged getResponse: ");
        message.append(networkState.response);
        message.append("onChanged getRequestFailure: ");
        message.append(networkState.metadata);
        message.toString();
        // The branch depends on the position of the enum constant, so reordering the status values
        // changes behaviour. For example, ordinal 2 only calls finishProfileStep, and ordinal 4
        // does nothing.
        int ordinal = networkState.status.ordinal();
        if (ordinal == 0) {
            this.fragment.returnToActivity();
        } else if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    // finishProfileStep runs before the error is shown. requireContext throws if
                    // the fragment is detached.
                    this.fragment.finishProfileStep();
                    EditCoachingAddressFragment editCoachingAddressFragment = this.fragment;
                    Context requireContext = editCoachingAddressFragment.requireContext();
                    Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
                    CoroutineUtils.showNetworkError(requireContext, networkState);
                    return;
                }
                return;
            }
            this.fragment.finishProfileStep();
        } else {
            this.fragment.finishProfileStep();
        }
    }
}
