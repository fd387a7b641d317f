/*
 * Swipe-to-refresh handler for the recommended videos list. It turns the refresh spinner on, then
 * invalidates the view model's paging source so Paging creates a new one and reloads the list from
 * the start.
 */
package app.ui.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.ListingViewModel;

import androidx.paging.PagingSource;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendedVideosRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final RecommendedVideosFragment fragment;

    public RecommendedVideosRefreshListener(RecommendedVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        SwipeRefreshLayout swipeRefreshLayout = fragment.getBinding().recommendedVideosSwipeToRefresh;
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "binding.recommendedVideosSwipeToRefresh");
        // This listener never turns the spinner off.
        swipeRefreshLayout.setRefreshing(true);
        ListingViewModel viewModel = fragment.viewModel;
        // If either the view model or the data source is unset, Kotlin's uninitialized-property
        // error is thrown, naming that property, so onRefresh must not run before both are
        // assigned.
        if (viewModel != null) {
            PagingSource dataSource = viewModel.repository.dataSource;
            if (dataSource == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataSource");
                throw null;
            }
            dataSource.invalidate();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
