package app.ui.fragments;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.adapters.ApplicationsAdapter;
import app.api.model.ApiResponse2;
import app.utils.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Applies each network state of the applications list to the adapter's trailing row and to the
 * fragment's refresh spinner; a failed page arms the row's retry and shows the network error.
 */
public final class MyApplicationsNetworkStateObserver<T> implements Observer<ApiResponse2> {
    public final MyApplicationsFragment fragment;

    public MyApplicationsNetworkStateObserver(MyApplicationsFragment fragment, Ref.BooleanRef isLoaded) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ApiResponse2 networkState) {
        if (networkState == null) {
            Intrinsics.checkNotNullParameter(null, "networkState");
            throw null;
        }
        ApplicationsAdapter adapter = fragment.adapter;
        if (adapter != null) {
            // The trailing row takes the last position; it is redrawn when it appears, goes or
            // changes state.
            ApiResponse2 previousState = adapter.getNetworkState();
            boolean hadExtraRow = adapter.isNetworkStateVisible();
            adapter.setNetworkState(networkState);
            boolean hasExtraRow = adapter.isNetworkStateVisible();
            if (hadExtraRow != hasExtraRow || (hasExtraRow && !Intrinsics.areEqual(previousState, networkState))) {
                if (adapter.getItemCount() > 0) {
                    adapter.notifyItemChanged(adapter.getItemCount() - 1);
                }
            }
        }
        // Cases follow the declaration order of RequestStatus: RUNNING, SUCCESS, NOCONTENT, FAILED.
        switch (networkState.status.ordinal()) {
            case 1:
            case 2:
                fragment.stopRefreshing();
                return;
            case 3:
                if (adapter != null) {
                    adapter.setRetryListener(new NetworkRetryListener(networkState));
                }
                fragment.stopRefreshing();
                Context context = fragment.requireContext();
                CoroutineUtils.showNetworkError(context, networkState);
                return;
            default:
        }
    }
}
