/*
 * Reacts to network state changes of the testimonials list. It switches off the swipe-to-refresh
 * spinner and, for the status with ordinal 3, shows a network error through
 * CoroutineUtils.showNetworkError. The switch goes by the status enum's ordinal, so reordering
 * that enum's constants changes which branch runs. Ordinal 0 and any ordinal above 3 fall to the
 * default and leave the spinner as it is.
 */
package app.ui.fragments;

import app.utils.CoroutineUtils;
import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.model.ApiResponse2;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NetworkStateObserver3 implements Observer<ApiResponse2> {

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(ApiResponse2 networkState) {
        // A null state is rejected with an exception rather than skipped, as Kotlin's non-null
        // parameter check does.
        if (networkState == null) {
            Intrinsics.checkNotNullParameter(null, "networkState");
            throw null;
        }

        new StringBuilder().append("onChanged NetworkState: ").append(networkState.status).append("onChanged getResponse: ")
                .append(networkState.response).append("onChanged getRequestFailure: ").append(networkState.requestFailure).toString();

        switch (networkState.status.ordinal()) {
            // Ordinals 1, 2 and 3 all stop the spinner; each branch reads the binding, so the
            // fragment's view must still exist when a state arrives.
            case 3:
                SwipeRefreshLayout errorRefresh = this.owner.getBinding().testimonialsSwipeToRefresh;
                Intrinsics.checkNotNullExpressionValue(errorRefresh, "binding.testimonialsSwipeToRefresh");
                errorRefresh.setRefreshing(false);
                // requireContext throws if the fragment is no longer attached, so an error state
                // that arrives after detachment ends in an exception here.
                Context context = this.owner.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // Only ordinal 3 also passes the state and the context to showNetworkError.
                CoroutineUtils.showNetworkError(context, networkState);
                return;

            case 2:
                SwipeRefreshLayout successRefresh = this.owner.getBinding().testimonialsSwipeToRefresh;
                Intrinsics.checkNotNullExpressionValue(successRefresh, "binding.testimonialsSwipeToRefresh");
                successRefresh.setRefreshing(false);
                if (StringsKt.contains(networkState.response.request().url().toString(), "&page=", false)) {
                    Intrinsics.areEqual(StringsKt.split(networkState.response.request().url().toString(), new String[]{"&page="}, false, 0).get(1), "1");
                }

                return;

            case 1:
                SwipeRefreshLayout runningRefresh = this.owner.getBinding().testimonialsSwipeToRefresh;
                Intrinsics.checkNotNullExpressionValue(runningRefresh, "binding.testimonialsSwipeToRefresh");
                runningRefresh.setRefreshing(false);
                break;

            default:
                break;
        }

    }

    public NetworkStateObserver3(TestimonialsFragment owner) {
        super();
        this.owner = owner;
    }

    public final TestimonialsFragment owner;
}
