/*
 * Handles a pull-to-refresh on LeadsFragment. It shows the spinner and hides the list, then
 * empties the adapter both as a paged list and through its own items list. Last, it invalidates
 * the current paging DataSource so the factory can build a fresh one and load again from the
 * start. This method sets refreshing to true and never resets it.
 */
package app.ui.fragments;

import androidx.paging.DataSource;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.LeadsAdapter;
import app.utils.CoroutineUtils;
import app.data.paging.MyLeadsFactory;
import app.viewmodel.MyLeadsViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class LeadsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final LeadsFragment fragment;

    @Override
    public final void onRefresh() {
        SwipeRefreshLayout swipeRefreshLayout = this.fragment.getBinding().leadsSwipeToRefresh;
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "binding.leadsSwipeToRefresh");
        swipeRefreshLayout.setRefreshing(true);
        RecyclerView recyclerView = this.fragment.getBinding().leadsRecyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.leadsRecyclerView");
        CoroutineUtils.hide(recyclerView);
        LeadsAdapter leadsAdapter = this.fragment.adapter;
        if (leadsAdapter != null) {
            // submitList(null) drops the current PagedList. Clearing items separately also empties
            // the adapter's own list, and notifyDataSetChanged redraws it.
            leadsAdapter.submitList(null);
        }
        LeadsAdapter leadsAdapter2 = this.fragment.adapter;
        if (leadsAdapter2 != null) {
            leadsAdapter2.items.clear();
            leadsAdapter2.notifyDataSetChanged();
        }
        MyLeadsViewModel myLeadsViewModel = this.fragment.viewModel;
        // A null viewModel skips the reload without any signal, but a null dataSourceFactory
        // throws UninitializedPropertyAccessException.
        if (myLeadsViewModel != null) {
            MyLeadsFactory dataSourceFactory = myLeadsViewModel.repository.dataSourceFactory;
            if (dataSourceFactory != null) {
                DataSource dataSource = dataSourceFactory.dataSourceLiveData.getValue();
                if (dataSource != null) {
                    // Invalidation is how the paging library asks for a new DataSource. If none
                    // has been created yet, nothing is invalidated.
                    dataSource.invalidate();
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
                throw null;
            }
        }
    }

    public LeadsRefreshListener(LeadsFragment leadsFragment, Ref.BooleanRef marker) {
        this.fragment = leadsFragment;
    }
}
