/*
 * Restarts the testimonials paging source on swipe. It requires both the fragment's view model and
 * its repository's dataSource to have been assigned.
 */
package app.ui.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.SettingsViewModel2;

import kotlin.jvm.internal.Intrinsics;

import androidx.paging.PagingSource;

/**
 * Swipe-to-refresh for testimonials. It shows the spinner first, then invalidates the
 * repository's data source.
 */
public final class TestimonialsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TestimonialsFragment fragment;

    public TestimonialsRefreshListener(TestimonialsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        SwipeRefreshLayout refreshLayout = fragment.getBinding().testimonialsSwipeToRefresh;
        Intrinsics.checkExpressionValueIsNotNull(refreshLayout, "binding.testimonialsSwipeToRefresh");
        // The spinner is switched on before the checks, so it is already showing if either check
        // below throws.
        refreshLayout.setRefreshing(true);

        SettingsViewModel2 viewModel = fragment.viewModel;
        // Unlike the contacts and notifications refresh, a missing view model throws
        // UninitializedPropertyAccessException instead of being skipped.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        PagingSource dataSource = viewModel.repository.dataSource;
        if (dataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataSource");
            throw null;
        }
        // Invalidating an androidx.paging PagingSource makes the pager request a fresh source and
        // load the first page again.
        dataSource.invalidate();
    }

}
