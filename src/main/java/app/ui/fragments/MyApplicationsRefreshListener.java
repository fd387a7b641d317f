/*
 * Clears what the applications list shows and restarts its paging from the data source that the
 * repository's factory currently holds. The spinner turned on here is turned off by
 * MyApplicationsNetworkStateObserver once a load succeeds, returns no content or fails. The
 * isLoaded argument is not kept.
 */
package app.ui.fragments;

import androidx.paging.DataSource;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.ApplicationsAdapter;
import app.data.paging.MyApplicationsFactory;
import app.utils.CoroutineUtils;
import app.viewmodel.MyApplicationsViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Pull-to-refresh for My applications: shows the spinner, empties the list, then invalidates the
 * current data source so the pages load again from the first.
 */
public final class MyApplicationsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MyApplicationsFragment fragment;

    public MyApplicationsRefreshListener(MyApplicationsFragment fragment, Ref.BooleanRef isLoaded) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.getBinding().refreshLayout.setRefreshing(true);
        CoroutineUtils.hide(fragment.getBinding().recyclerView);
        ApplicationsAdapter adapter = fragment.adapter;
        if (adapter != null) {
            // Both the submitted paged list and the adapter's own items are emptied before
            // redrawing, so old rows do not show while the first page loads.
            adapter.submitList(null);
            adapter.getItems().clear();
            adapter.notifyDataSetChanged();
        }
        MyApplicationsViewModel viewModel = fragment.viewModel;
        if (viewModel != null) {
            MyApplicationsFactory factory = viewModel.repository.dataSourceFactory;
            // A factory that was never set throws here instead of skipping the reload.
            if (factory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
                throw null;
            }
            DataSource dataSource = factory.dataSourceLiveData.getValue();
            // With no data source created yet there is nothing to invalidate.
            if (dataSource != null) {
                dataSource.invalidate();
            }
        }
    }
}
