/*
 * Same reset as the student's given-reviews refresh, applied to the tutor's received-reviews
 * binding, ReviewsAdapter2 and MyReviewRatingFactory. The swipe layout calls onRefresh, and the
 * spinner stays on until the network observer resets the fragment's views.
 */
package app.ui.fragments;

import androidx.paging.DataSource;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.ReviewsAdapter2;
import app.data.paging.MyReviewRatingFactory;
import app.utils.CoroutineUtils;
import app.viewmodel.MyReviewRatingViewModel;

import kotlin.jvm.internal.Ref;

/**
 * Pull-to-refresh for the reviews a tutor received: shows the spinner, empties the list, then
 * invalidates the current data source so the pages load again from the first.
 */
public final class TutorReviewsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ReviewsRatingsForTutorFragment fragment;

    /**
     * isLoaded is unused.
     */
    public TutorReviewsRefreshListener(ReviewsRatingsForTutorFragment fragment, Ref.BooleanRef isLoaded) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.getBinding().reviewsRatingsSwipeToRefresh.setRefreshing(true);
        // The list is hidden while empty, so no blank rows show during the reload.
        CoroutineUtils.hide(fragment.getBinding().reviewsRatingsRecyclerView);
        ReviewsAdapter2 adapter = fragment.adapter;
        if (adapter != null) {
            // Both the paged list and the adapter's items are emptied, then one full redraw.
            adapter.submitList(null);
            adapter.items.clear();
            adapter.notifyDataSetChanged();
        }
        MyReviewRatingViewModel viewModel = fragment.viewModel;
        // A missing view model or repository skips the invalidation, leaving the list empty with
        // the spinner on.
        if (viewModel != null && viewModel.mRepository != null) {
            MyReviewRatingFactory factory = viewModel.mRepository.dataSourceFactory;
            // Invalidating the current source makes a new one load from the first page.
            DataSource dataSource = factory == null ? null : factory.dataSourceLiveData.getValue();
            if (dataSource != null) {
                dataSource.invalidate();
            }
        }
    }
}
