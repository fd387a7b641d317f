/*
 * Load-state callback for a recommended videos list. It mirrors the refresh load onto the
 * swipe-to-refresh spinner of the fragment captured at construction. Only the refresh state is
 * read from the combined states: Loading turns the spinner on, while NotLoading, Error or any
 * other state turns it off. Append and prepend loads never touch the spinner.
 */
package app.ui.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

public final class RecommendedVideosRefreshHandler extends Lambda implements Function1 {
    public final RecommendedVideosFragment $this_with;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        CombinedLoadStates combinedLoadStates = (CombinedLoadStates) obj;
        if (combinedLoadStates != null) {
            LoadState loadState = combinedLoadStates.getRefresh();
            // For example, a pull to refresh emits Loading and then NotLoading, so the spinner
            // appears and then hides. A failed refresh ends in Error, which also hides it, and
            // nothing else is shown here.
            if (loadState instanceof LoadState.Loading) {
                SwipeRefreshLayout swipeRefreshLayout = this.$this_with.getBinding().recommendedVideosSwipeToRefresh;
                Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "binding.recommendedVideosSwipeToRefresh");
                swipeRefreshLayout.setRefreshing(true);
            } else if (loadState instanceof LoadState.NotLoading) {
                SwipeRefreshLayout swipeRefreshLayout2 = this.$this_with.getBinding().recommendedVideosSwipeToRefresh;
                Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout2, "binding.recommendedVideosSwipeToRefresh");
                swipeRefreshLayout2.setRefreshing(false);
            } else if (loadState instanceof LoadState.Error) {
                SwipeRefreshLayout swipeRefreshLayout3 = this.$this_with.getBinding().recommendedVideosSwipeToRefresh;
                Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout3, "binding.recommendedVideosSwipeToRefresh");
                swipeRefreshLayout3.setRefreshing(false);
            } else {
                SwipeRefreshLayout swipeRefreshLayout4 = this.$this_with.getBinding().recommendedVideosSwipeToRefresh;
                Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout4, "binding.recommendedVideosSwipeToRefresh");
                swipeRefreshLayout4.setRefreshing(false);
            }
            return Unit.INSTANCE;
        }
        // A null argument is rejected by Kotlin's parameter check, which throws
        // NullPointerException.
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }

    public RecommendedVideosRefreshHandler(RecommendedVideosFragment recommendedVideosFragment) {
        // Declares arity one for the Lambda base class.
        super(1);
        this.$this_with = recommendedVideosFragment;
    }
}
