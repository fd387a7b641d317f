/*
 * Observes the paging network state for the notifications list. Each value first goes to the
 * adapter's setNetworkState, and then its status ordinal drives the refresh indicator: 0 starts
 * the refresh, 1 and 2 hide it, and 3 hides it, shows a network error and gives the adapter a
 * CancelTaskAlt retry listener built from this state. A null value throws.
 */
package app.ui.fragments;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.adapters.NotificationsAdapter;
import app.api.model.ApiResponse2;
import app.ui.text.ViewTextHelper;
import app.utils.CoroutineUtils;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class PagedNetworkObserver<T> implements Observer {
    public final NotificationsFragment fragment;

    public PagedNetworkObserver(NotificationsFragment fragment, Ref.BooleanRef firstLoad) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        ApiResponse2 networkState = (ApiResponse2) value;
        if (networkState != null) {
            NotificationsAdapter adapter = fragment.notificationsAdapter;
            if (adapter != null) {
                // The adapter is updated whatever the status. If it does not exist yet, this step
                // is skipped but the switch still runs.
                adapter.setNetworkState(networkState);
            }

            ViewTextHelper.appendResponseAndStartBuilder(
                    ViewTextHelper.appendAndStartBuilder(
                            ViewTextHelper.newBuilder("onChanged NetworkState: "),
                            networkState.status,
                            "onChanged getResponse: "),
                    networkState.response,
                    "onChanged getRequestFailure: ").append(networkState.requestFailure).toString();

            // Ordinals above 3 match no case and leave the refresh indicator unchanged.
            switch (networkState.status.ordinal()) {
                case 0:
                    fragment.startRefresh();
                    break;
                case 1:
                case 2:
                    NotificationsFragment.hideRefresh(fragment);
                    break;
                case 3:
                    NotificationsFragment.hideRefresh(fragment);
                    // requireContext throws IllegalStateException if the fragment is detached. In
                    // that case neither the error nor the retry listener is applied.
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    CoroutineUtils.showNetworkError(context, networkState);

                    NotificationsAdapter adapter1 = fragment.notificationsAdapter;
                    if (adapter1 != null) {
                        adapter1.retryListener = new CancelTaskAlt(networkState);
                        break;
                    }
                    break;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "networkState");
            throw null;
        }
    }
}
