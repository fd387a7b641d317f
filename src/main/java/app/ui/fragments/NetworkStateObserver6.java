package app.ui.fragments;

import app.utils.CoroutineUtils;
import android.content.Context;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.model.ApiResponse2;

import h0.a0.g;

import y.q.z_2;

import app.ui.text.ViewTextHelper;

public final class NetworkStateObserver6<T> implements z_2<ApiResponse2> {
    public final RecommendedVideosFragment fragment;

    public NetworkStateObserver6(final RecommendedVideosFragment fragment) {
        this.fragment = fragment;
    }

    public void onChanged(ApiResponse2 networkState) {
        ApiResponse2 it = networkState;
        if (it == null) {
            h0.u.c.i.f("networkState");
            throw null;
        } else {

            // The string built here is discarded.
            ViewTextHelper.appendResponseAndStartBuilder(
                    ViewTextHelper.appendAndStartBuilder(
                            ViewTextHelper.newBuilder("onChanged NetworkState: "),
                            it.status,
                            "onChanged getResponse: "),
                    it.response,
                    "onChanged getRequestFailure: ")
                    .append(it.metadata)
                    .toString();

            // The cases follow the enum's declaration order, so reordering the status constants
            // changes which branch runs. Unknown values fall through to default.
            switch (it.status.ordinal()) {
                case 0:

                    // Hide the No More Recommended Videos Icon
                    final ImageView noRecommendedVideosIcon0 =
                            this.fragment.getBinding22().noRecommendedVideosIcon;

                    h0.u.c.i.b(noRecommendedVideosIcon0,
                            "binding.noRecommendedVideosIcon");

                    CoroutineUtils.hide(noRecommendedVideosIcon0);
                    break;

                case 1:

                    // Hide the No More Recommended Videos Icon
                    final ImageView noRecommendedVideosIcon1 =
                            this.fragment.getBinding22().noRecommendedVideosIcon;

                    h0.u.c.i.b(noRecommendedVideosIcon1,
                            "binding.noRecommendedVideosIcon");

                    CoroutineUtils.hide(noRecommendedVideosIcon1);

                    // Turn off the SwipeRefreshLayout
                    final SwipeRefreshLayout swipeRecommendedVideos1 =
                            this.fragment.getBinding22().recommendedVideosSwipeToRefresh;

                    h0.u.c.i.b(swipeRecommendedVideos1,
                            "binding.recommendedVideosSwipeToRefresh");

                    swipeRecommendedVideos1.setRefreshing(false);
                    break;

                // Only in this case can noRecommendedVideosIcon be changed by the page test. Cases
                // 0 and 1 apply K0 to it.
                case 2:

                    // Turn off the SwipeRefreshLayout
                    final SwipeRefreshLayout swipeRecommendedVideos2 =
                            this.fragment.getBinding22().recommendedVideosSwipeToRefresh;
                    h0.u.c.i.b(swipeRecommendedVideos2,
                            "binding.recommendedVideosSwipeToRefresh");
                    swipeRecommendedVideos2.setRefreshing(false);

                    //  If the request URL's page query parameter is 1, show the no recommended
                    //  videos icon
                    if (g.b(
                            it.response.request().url().toString(),
                            "&page=",
                            false,
                            2) && h0.u.c.i.a(g.B(it.response
                            .request()
                            .url()
                            .toString(), new String[]{"&page="}, false, 0, 6).get(1), "1")) {
                        final ImageView noRecommendedVideosIcon =
                                this.fragment.getBinding22().noRecommendedVideosIcon;

                        h0.u.c.i.b(noRecommendedVideosIcon,
                                "binding.noRecommendedVideosIcon");

                        CoroutineUtils.show(noRecommendedVideosIcon);
                    }
                    break;

                case 3:

                    // Turn off the SwipeRefreshLayout and report the failure
                    final SwipeRefreshLayout swipeRecommendedVideos3 =
                            this.fragment.getBinding22().recommendedVideosSwipeToRefresh;
                    h0.u.c.i.b(swipeRecommendedVideos3,
                            "binding.recommendedVideosSwipeToRefresh");
                    swipeRecommendedVideos3.setRefreshing(false);

                    // Failures are passed to L0 with the full response; the icon is left as it
                    // was.
                    final Context context = this.fragment.requireContext();
                    h0.u.c.i.b(context, "requireContext()");
                    CoroutineUtils.showNetworkError(context, it);
                    break;

                default:
                    break;
            }
        }
    }
}
