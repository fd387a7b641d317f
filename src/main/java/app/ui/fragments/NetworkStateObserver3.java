package app.ui.fragments;

import app.utils.CoroutineUtils;
import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.model.ApiResponse2;

import h0.a0.g;

import y.q.z_2;

public final class NetworkStateObserver3<T> implements z_2<ApiResponse2> {

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(ApiResponse2 networkState) {
        // A null state ends in an exception.
        if (networkState == null) {
            h0.u.c.i.f("networkState");
            throw null;
        }

        z.c.a.a.a.N(z.c.a.a.a.M(z.c.a.a.a.H("onChanged NetworkState: "), networkState.status, "onChanged getResponse: "), networkState.response,
                "onChanged getRequestFailure: ").append(networkState.requestFailure).toString();

        // Cases match status ordinals, so reordering the status enum's constants changes which
        // branch runs. Ordinal 0 and anything above 3 do nothing.
        switch (networkState.status.ordinal()) {
            case 3:
                SwipeRefreshLayout errorRefresh = this.owner.getBinding().testimonialsSwipeToRefresh;
                h0.u.c.i.b(errorRefresh, "binding.testimonialsSwipeToRefresh");
                errorRefresh.setRefreshing(false);
                Context context = this.owner.requireContext();
                h0.u.c.i.b(context, "requireContext()");
                // Only ordinal 3 also passes the state and the context to L0.
                CoroutineUtils.showNetworkError(context, networkState);
                return;

            case 2:
                SwipeRefreshLayout successRefresh = this.owner.getBinding().testimonialsSwipeToRefresh;
                h0.u.c.i.b(successRefresh, "binding.testimonialsSwipeToRefresh");
                successRefresh.setRefreshing(false);
                if (g.b(networkState.response.request().url().toString(), "&page=", false, 2)) {
                    h0.u.c.i.a((String) g.B(networkState.response.request().url().toString(), new String[]{"&page="}, false, 0, 6).get(1), "1");
                }

                return;

            case 1:
                SwipeRefreshLayout runningRefresh = this.owner.getBinding().testimonialsSwipeToRefresh;
                h0.u.c.i.b(runningRefresh, "binding.testimonialsSwipeToRefresh");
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
