/*
 * Resets the student's given-reviews list and restarts its paging by reaching through the
 * fragment's adapter and view model. Besides the swipe gesture, ReviewsRatingsForStudentFragment
 * calls onRefresh directly, with a null flag, each time its Given tab is selected.
 */
package app.ui.fragments;

import androidx.paging.DataSource;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.ReviewsAdapter;
import app.data.paging.StudentApprovedReviewsFactory;
import app.utils.CoroutineUtils;
import app.viewmodel.MyReviewsViewModel;

import kotlin.jvm.internal.Ref;

/**
 * Pull-to-refresh for the reviews the student gave: shows the spinner, empties the list, then
 * invalidates the current data source so the pages load again from the first.
 */
public final class ReviewsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ReviewsRatingsApprovedFragment fragment;

    /**
     * isLoaded is not kept, so callers such as the tab pager may pass null.
     */
    public ReviewsRefreshListener(ReviewsRatingsApprovedFragment fragment, Ref.BooleanRef isLoaded) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.getBinding().refreshLayout.setRefreshing(true);
        CoroutineUtils.hide(fragment.getBinding().recyclerView);
        ReviewsAdapter adapter = fragment.adapter;
        // With no adapter yet there is nothing to clear; the spinner still shows and the source is
        // still invalidated.
        if (adapter != null) {
            // Drops the paged list, clears the extra item store and redraws, so old rows vanish
            // before the new first page arrives.
            adapter.submitList(null);
            adapter.items.clear();
            adapter.notifyDataSetChanged();
        }
        MyReviewsViewModel viewModel = fragment.viewModel;
        if (viewModel != null && viewModel.mRepository != null) {
            StudentApprovedReviewsFactory factory = viewModel.mRepository.dataSourceFactory;
            // Only the source the factory last published is invalidated, which makes the paging
            // setup ask the factory for a fresh one; a null factory or source skips this.
            DataSource dataSource = factory == null ? null : factory.dataSourceLiveData.getValue();
            if (dataSource != null) {
                dataSource.invalidate();
            }
        }
    }
}
