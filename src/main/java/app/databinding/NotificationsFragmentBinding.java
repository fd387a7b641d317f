package app.databinding;

import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Views of notifications_fragment: the no-notifications icon and the list in its refresh layout.
 * NotificationsFragment looks them up itself and builds this holder.
 */
public final class NotificationsFragmentBinding {
    public final NestedScrollView rootView;
    public final ImageView noNotificationIcon;
    public final RecyclerView notificationsRecyclerView;
    public final SwipeRefreshLayout notificationsSwipeToRefresh;

    public NotificationsFragmentBinding(NestedScrollView rootView, ImageView noNotificationIcon,
            RecyclerView notificationsRecyclerView, SwipeRefreshLayout notificationsSwipeToRefresh) {
        this.rootView = rootView;
        this.noNotificationIcon = noNotificationIcon;
        this.notificationsRecyclerView = notificationsRecyclerView;
        this.notificationsSwipeToRefresh = notificationsSwipeToRefresh;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }
}
