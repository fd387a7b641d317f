/*
 * Restarts the contacts list on swipe-to-refresh. It shows the spinner, hides the RecyclerView and
 * empties the adapter, then invalidates the paging data source the factory currently holds so
 * loading starts again from a new source.
 */
package app.ui.fragments;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.ContactsAdapter;
import app.utils.CoroutineUtils;
import app.data.paging.MyContactsFactory;
import app.paging.ContactsDataSource;
import app.viewmodel.MyContactsViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ContactsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ContactsFragment fragment;

    public ContactsRefreshListener(ContactsFragment fragment, Ref.BooleanRef marker) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        SwipeRefreshLayout refreshLayout = fragment.getBinding().contactsSwipeToRefresh;
        Intrinsics.checkExpressionValueIsNotNull(refreshLayout, "binding.contactsSwipeToRefresh");
        refreshLayout.setRefreshing(true);

        RecyclerView recyclerView = fragment.getBinding().contactsRecyclerView;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.contactsRecyclerView");
        CoroutineUtils.hide(recyclerView);
        ContactsAdapter adapter = fragment.adapter;
        if (adapter != null) {
            // submitList(null) drops the paged list, and items.clear empties the adapter's own
            // list. Clearing both leaves no stale rows from the earlier load.
            adapter.submitList(null);
        }

        adapter = fragment.adapter;
        if (adapter != null) {
            adapter.items.clear();
            adapter.notifyDataSetChanged();
        }

        // A missing view model skips the invalidation, but the spinner and emptied list set above
        // stay as they are.
        MyContactsViewModel viewModel = fragment.viewModel;
        if (viewModel != null) {
            MyContactsFactory factory = viewModel.repository.dataSourceFactory;
            // A null factory means the repository's lateinit property was never assigned. This
            // throws UninitializedPropertyAccessException instead of skipping the refresh.
            if (factory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
                throw null;
            }

            // Only the source the factory has currently published is invalidated. If it has not
            // created one yet, the method ends without invalidating anything.
            ContactsDataSource dataSource = (ContactsDataSource) factory.dataSourceLiveData.getValue();
            if (dataSource != null) {
                dataSource.invalidate();
            }
        }
    }

}
