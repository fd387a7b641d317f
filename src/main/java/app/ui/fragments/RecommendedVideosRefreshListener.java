package app.ui.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.ListingViewModel;

import h0.u.c.Intrinsics;

import y.v.u1;

public final class RecommendedVideosRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final RecommendedVideosFragment fragment;

    public RecommendedVideosRefreshListener(RecommendedVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        SwipeRefreshLayout swipeRefreshLayout = fragment.getBinding().recommendedVideosSwipeToRefresh;
        Intrinsics.b(swipeRefreshLayout, "binding.recommendedVideosSwipeToRefresh");
        // Refreshing is switched on before the null checks below, so a throw leaves it on, and
        // this listener never clears it.
        swipeRefreshLayout.setRefreshing(true);
        ListingViewModel viewModel = fragment.viewModel;
        // A missing view model or data source throws rather than skipping the refresh.
        if (viewModel != null) {
            u1 dataSource = viewModel.dataSourceFactory.dataSource;
            if (dataSource == null) {
                Intrinsics.g("dataSource");
                throw null;
            }
            dataSource.c();
        } else {
            Intrinsics.g("viewModel");
            throw null;
        }
    }
}
