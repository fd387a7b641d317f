/*
 * Handles a swipe-to-refresh on the jobs fragment. It shows the spinner, hides and empties the
 * list, then invalidates the data source that the view model's repository currently publishes, so
 * paging loads the jobs again. Each step that needs the fragment's adapter or view model is
 * skipped when that field is null.
 */
package app.ui.fragments;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.JobsAdapter;
import app.paging.JobsDataSource;
import app.viewmodel.JobsViewModel2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.utils.CoroutineUtils;

public final class JobsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final JobsFragment fragment;

    @Override
    public final void onRefresh() {
        SwipeRefreshLayout swipeToRefresh = this.fragment.getBinding().refreshLayout;
        Intrinsics.checkNotNullExpressionValue(swipeToRefresh, "binding.jobsSwipeToRefresh");
        swipeToRefresh.setRefreshing(true);
        RecyclerView recyclerView = this.fragment.getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.jobsRecyclerView");
        CoroutineUtils.hide(recyclerView);
        JobsAdapter adp = this.fragment.adapter;
        if (adp != null) {
            // submitList(null) drops the paged list. The clear and notify below also empty the
            // adapter's own item list, so no stale rows remain while the reload runs.
            adp.submitList(null);
        }
        if (adp != null) {
            adp.getCurrentItems().clear();
            adp.notifyDataSetChanged();
        }
        JobsViewModel2 it = this.fragment.viewModel;
        if (it != null) {
            // Only the data source currently held by the factory's LiveData is invalidated; if
            // none has been created yet, nothing is reloaded.
            JobsDataSource dataSource = (JobsDataSource) it.repository.dataSourceFactory.dataSourceLiveData.getValue();
            if (dataSource != null) {
                dataSource.invalidate();
            }
        }

    }

    public JobsRefreshListener(JobsFragment fragment, Ref.BooleanRef listLoaded) {
        this.fragment = fragment;
    }
}
