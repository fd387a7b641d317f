/*
 * Turns each network-state update of EditPreferenceFragment's request into an action on the
 * fragment. Status ordinal 0 calls navigateBack, and ordinals 1 to 3 dismiss the progress
 * indicator. Ordinal 3 also shows a network error built from the whole state.
 */
package app.institute.coaching.address;

import android.content.Context;

import app.api.model.ApiResponse2;
import app.utils.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class ActivityNetworkStateObserver<T> implements Observer {
    public final EditPreferenceFragment fragment;

    public ActivityNetworkStateObserver(EditPreferenceFragment editPreferenceFragment) {
        this.fragment = editPreferenceFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object value) {
        ApiResponse2 networkState = (ApiResponse2) value;
        // A null state throws here instead of being skipped, so this observer needs a non-null
        // value on every update.
        Intrinsics.checkParameterIsNotNull(networkState, "networkState");
        StringBuilder message = new StringBuilder("onChanged NetworkState: ");
        message.append(networkState.status);
        message.append("onChanged getResponse: ");
        message.append(networkState.response);
        message.append("onChanged getRequestFailure: ");
        message.append(networkState.metadata);
        message.toString();
        // The branch is picked by the enum constant's position, not its name, so reordering the
        // status constants changes the behaviour. For example, ordinal 2 only dismisses progress,
        // and ordinal 5 matches no branch and does nothing.
        int ordinal = networkState.status.ordinal();
        if (ordinal == 0) {
            this.fragment.navigateBack();
        } else if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    // Progress is dismissed before the error is shown. requireContext throws if
                    // the fragment is no longer attached.
                    this.fragment.dismissProgress();
                    EditPreferenceFragment editPreferenceFragment = this.fragment;
                    Context requireContext = editPreferenceFragment.requireContext();
                    Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
                    CoroutineUtils.showNetworkError(requireContext, networkState);
                    return;
                }
                return;
            }
            this.fragment.dismissProgress();
        } else {
            this.fragment.dismissProgress();
        }
    }
}
