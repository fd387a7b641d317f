/*
 * Maps each network state emitted for the recommended videos screen onto the fragment's views: the
 * empty-state icon, the swipe-to-refresh spinner and a network error message. The ordinal of the
 * status enum picks the branch. Ordinals 1, 2 and 3 stop the spinner, while 0 leaves it alone.
 * Ordinals 0 and 1 hide the icon, and only ordinal 2 can show it, and then only for page 1. Only
 * ordinal 3 reports an error, passing the whole response to showNetworkError.
 */
package app.ui.fragments;

import app.utils.CoroutineUtils;
import android.content.Context;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.model.ApiResponse2;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.ui.text.ViewTextHelper;

public final class NetworkStateObserver6 implements Observer<ApiResponse2> {
    public final RecommendedVideosFragment fragment;

    public NetworkStateObserver6(final RecommendedVideosFragment fragment) {
        this.fragment = fragment;
    }

    public void onChanged(ApiResponse2 networkState) {
        ApiResponse2 it = networkState;
        // A null state fails Kotlin's parameter check and throws, so every branch below may
        // dereference it freely.
        if (it == null) {
            Intrinsics.checkNotNullParameter(null, "networkState");
            throw null;
        } else {

            // Joins status, response and request failure metadata into one text line before any
            // view changes.
            ViewTextHelper.appendResponseAndStartBuilder(
                    ViewTextHelper.appendAndStartBuilder(
                            ViewTextHelper.newBuilder("onChanged NetworkState: "),
                            it.status,
                            "onChanged getResponse: "),
                    it.response,
                    "onChanged getRequestFailure: ")
                    .append(it.metadata)
                    .toString();

            // Branches depend on the declaration order of the status enum, so reordering its
            // constants would change which views are updated here.
            switch (it.status.ordinal()) {
                // Ordinal 0 hides the icon but leaves the spinner as it is, so a refresh already
                // in progress keeps spinning.
                case 0:

                    // Hide the No More Recommended Videos Icon
                    final ImageView noRecommendedVideosIcon0 =
                            this.fragment.getBinding().noRecommendedVideosIcon;

                    Intrinsics.checkNotNullExpressionValue(noRecommendedVideosIcon0,
                            "binding.noRecommendedVideosIcon");

                    CoroutineUtils.hide(noRecommendedVideosIcon0);
                    break;

                // Ordinal 1 both hides the icon and stops the spinner.
                case 1:

                    // Hide the No More Recommended Videos Icon
                    final ImageView noRecommendedVideosIcon1 =
                            this.fragment.getBinding().noRecommendedVideosIcon;

                    Intrinsics.checkNotNullExpressionValue(noRecommendedVideosIcon1,
                            "binding.noRecommendedVideosIcon");

                    CoroutineUtils.hide(noRecommendedVideosIcon1);

                    // Turn off the SwipeRefreshLayout
                    final SwipeRefreshLayout swipeRecommendedVideos1 =
                            this.fragment.getBinding().recommendedVideosSwipeToRefresh;

                    Intrinsics.checkNotNullExpressionValue(swipeRecommendedVideos1,
                            "binding.recommendedVideosSwipeToRefresh");

                    swipeRecommendedVideos1.setRefreshing(false);
                    break;

                // Only in this case can noRecommendedVideosIcon be changed by the page test. Cases
                // 0 and 1 hide it.
                case 2:

                    // Turn off the SwipeRefreshLayout
                    final SwipeRefreshLayout swipeRecommendedVideos2 =
                            this.fragment.getBinding().recommendedVideosSwipeToRefresh;
                    Intrinsics.checkNotNullExpressionValue(swipeRecommendedVideos2,
                            "binding.recommendedVideosSwipeToRefresh");
                    swipeRecommendedVideos2.setRefreshing(false);

                    //  If the request URL's page query parameter is 1, show the no recommended
                    //  videos icon
                    if (StringsKt.contains(
                            it.response.request().url().toString(),
                            "&page=",
                            false) && Intrinsics.areEqual(StringsKt.split(it.response
                            .request()
                            .url()
                            .toString(), new String[]{"&page="}, false, 0).get(1), "1")) {
                        // Reached only when the text after the first &page= is exactly 1. A URL
                        // ending in &page=1 passes. One ending in &page=1&limit=10 yields
                        // 1&limit=10 and fails. A URL with no &page= is rejected before split
                        // runs, so get(1) cannot go out of range.
                        final ImageView noRecommendedVideosIcon =
                                this.fragment.getBinding().noRecommendedVideosIcon;

                        Intrinsics.checkNotNullExpressionValue(noRecommendedVideosIcon,
                                "binding.noRecommendedVideosIcon");

                        CoroutineUtils.show(noRecommendedVideosIcon);
                    }
                    break;

                case 3:

                    // Turn off the SwipeRefreshLayout and report the failure
                    final SwipeRefreshLayout swipeRecommendedVideos3 =
                            this.fragment.getBinding().recommendedVideosSwipeToRefresh;
                    Intrinsics.checkNotNullExpressionValue(swipeRecommendedVideos3,
                            "binding.recommendedVideosSwipeToRefresh");
                    swipeRecommendedVideos3.setRefreshing(false);

                    // Failures are passed to showNetworkError with the full response; the icon is
                    // left as it was.
                    final Context context = this.fragment.requireContext();
                    // requireContext throws when the fragment is not attached, so this branch
                    // needs an attached fragment.
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    CoroutineUtils.showNetworkError(context, it);
                    break;

                // Any other ordinal leaves every view unchanged.
                default:
                    break;
            }
        }
    }
}
