package app.ui.fragments;

import h0.Unit;
import h0.u.b.Function1;
import h0.u.c.Intrinsics;
import h0.u.c.Lambda;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import y.v.CombinedLoadStates;
import y.v.LoadState;

/**
 * Mirrors the paging refresh state onto the recommended videos swipe-to-refresh spinner.
 */
public final class RecommendedVideosRefreshHandler extends Lambda implements Function1 {
    public final RecommendedVideosFragment $this_with;

    @Override // h0.u.b.Function1
    public Object invoke(Object obj) {
        CombinedLoadStates combinedLoadStates = (CombinedLoadStates) obj;
        if (combinedLoadStates != null) {
            LoadState loadState = combinedLoadStates.refresh;
            // Only a refresh in progress shows the spinner. Every other state, including the
            // fallback branch, hides it, so the spinner stops however loading ends.
            if (loadState instanceof LoadState.Loading) {
                SwipeRefreshLayout swipeRefreshLayout = this.$this_with.getBinding().recommendedVideosSwipeToRefresh;
                Intrinsics.b(swipeRefreshLayout, "binding.recommendedVideosSwipeToRefresh");
                swipeRefreshLayout.setRefreshing(true);
            } else if (loadState instanceof LoadState.c) {
                SwipeRefreshLayout swipeRefreshLayout2 = this.$this_with.getBinding().recommendedVideosSwipeToRefresh;
                Intrinsics.b(swipeRefreshLayout2, "binding.recommendedVideosSwipeToRefresh");
                swipeRefreshLayout2.setRefreshing(false);
            } else if (loadState instanceof LoadState.a) {
                SwipeRefreshLayout swipeRefreshLayout3 = this.$this_with.getBinding().recommendedVideosSwipeToRefresh;
                Intrinsics.b(swipeRefreshLayout3, "binding.recommendedVideosSwipeToRefresh");
                swipeRefreshLayout3.setRefreshing(false);
            } else {
                SwipeRefreshLayout swipeRefreshLayout4 = this.$this_with.getBinding().recommendedVideosSwipeToRefresh;
                Intrinsics.b(swipeRefreshLayout4, "binding.recommendedVideosSwipeToRefresh");
                swipeRefreshLayout4.setRefreshing(false);
            }
            return Unit.INSTANCE;
        }
        // A null state never reaches the branches above, and this path always ends by throwing.
        Intrinsics.f("it");
        throw null;
    }

    public RecommendedVideosRefreshHandler(RecommendedVideosFragment recommendedVideosFragment) {
        super(1);
        this.$this_with = recommendedVideosFragment;
    }
}
