/*
 * On swipe-to-refresh, invalidates the notifications data source currently held by the
 * repository's factory. Unlike the contacts refresh, it does not touch the spinner or the adapter
 * itself.
 */
package app.ui.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.data.paging.NotificationsFactory;
import app.paging.NotificationPageDataSource;
import app.viewmodel.NotificationsViewModel2;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class PagedRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NotificationsFragment fragment;

    public PagedRefreshListener(NotificationsFragment fragment, Ref.BooleanRef firstLoad) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        NotificationsViewModel2 viewModel = fragment.notificationsViewModel;
        if (viewModel != null) {
            NotificationsFactory factory = viewModel.repository.dataSourceFactory;
            // Throws UninitializedPropertyAccessException when the repository's dataSourceFactory
            // was never assigned. A missing view model, by contrast, just skips the refresh.
            if (factory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
                throw null;
            }

            // If the factory has not published a source yet, nothing is invalidated.
            NotificationPageDataSource source = (NotificationPageDataSource) factory.dataSourceLiveData.getValue();
            if (source != null) {
                source.invalidate();
            }
        }
    }

}
