/*
 * Handles each network-state value for the leads list in two stages. First it puts the new state
 * on the fragment's adapter and compares whether the adapter reports a trailing row before and
 * after the change. It then sends the matching insert, remove or change notice to the list. Next
 * it branches on the status ordinal: it may hide the fragment's loading indicator, or for ordinal
 * 3 it also gives the adapter a retry listener bound to this state and shows a network error.
 */
package app.ui.fragments;

import app.utils.CoroutineUtils;
import android.content.Context;

import app.api.model.ApiResponse2;
import app.adapters.LeadsAdapter;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class LeadsNetworkStateObserver<T> implements Observer {
    /**
     * The fragment whose adapter and loading indicator each update uses. The adapter may be null,
     * and then the list stage is skipped.
     */
    public final LeadsFragment fragment;

    @Override
    public void onChanged(Object o) {
        // A null value throws a NullPointerException through checkNotNullParameter, so neither the
        // list nor the loading indicator is updated.
        ApiResponse2 networkState = (ApiResponse2) o;
        if (networkState == null) {
            Intrinsics.checkNotNullParameter(null, "networkState");
            throw null;
        }
        LeadsAdapter adapter = this.fragment.adapter;
        if (adapter != null) {
            ApiResponse2 previousState = adapter.networkState;
            // hasMoreItems() is read on each side of the assignment, so the two answers compare
            // the old state with the new one. Reading both after the assignment would always make
            // them equal, and no insert or remove would ever be sent.
            boolean hadExtraRow = adapter.hasMoreItems();
            adapter.networkState = networkState;
            boolean hasExtraRow = adapter.hasMoreItems();
            if (previousState != null) {
                previousState.response.code();
                previousState.status.name();
            }
            String str = "setNetworkState 2: newExtraRow " + hasExtraRow + "  newNetworkState Status: "
                    + networkState.status + "  newExtraRow : " + hasExtraRow;
            // When the trailing row appears or disappears, the change is reported at its index,
            // just past the leads. When it stays but the state differs, only the last position is
            // redrawn.
            if (hadExtraRow != hasExtraRow) {
                if (hadExtraRow) {
                    // getItemCount() is read after the new state is in place, so this index and
                    // the insert index below both come from the new count.
                    adapter.notifyItemRemoved(adapter.getItemCount());
                } else {
                    adapter.notifyItemInserted(adapter.getItemCount() - 1);
                }
            } else if (hasExtraRow && previousState != null && !Intrinsics.areEqual(previousState, networkState)) {
                // areEqual compares with equals, so a new object equal to the old state causes no
                // redraw. With no previous state nothing is redrawn here either.
                adapter.notifyItemChanged(adapter.getItemCount() - 1);
            }
        }
        String str2 = (("onChanged NetworkState: " + networkState.status) + "onChanged getResponse: " + networkState.response) + "onChanged getRequestFailure: " + networkState.requestFailure;
        // Ordinal 0 does nothing beyond the fragment null check. Ordinals 1 and 2 only hide the
        // loading indicator. Any ordinal other than 0 to 3 is ignored.
        switch (networkState.status.ordinal()) {
            case 0:
                if (this.fragment == null) {
                    throw null;
                }
                return;
            case 1:
                this.fragment.hideLoading();
                return;
            case 2:
                this.fragment.hideLoading();
                return;
            case 3:
                LeadsAdapter adapter2 = this.fragment.adapter;
                if (adapter2 != null) {
                    // The listener captures this exact state object and replaces any listener the
                    // adapter held, so the load-more hook is tied to the latest ordinal-3 state.
                    adapter2.loadMoreListener = new NetworkRetryListener(networkState);
                }
                this.fragment.hideLoading();
                Context requireContext = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // The error display receives the whole state object together with the fragment's
                // context. requireContext() throws IllegalStateException if the fragment is not
                // attached.
                CoroutineUtils.showNetworkError(requireContext, networkState);
                return;
            default:
                return;
        }
    }

    /**
     * Stores the fragment that both stages read from.
     */
    public LeadsNetworkStateObserver(LeadsFragment leadViewFragment, Ref.BooleanRef refreshFlag) {
        this.fragment = leadViewFragment;
    }
}
