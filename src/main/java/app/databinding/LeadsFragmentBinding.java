/*
 * Keeps the leads screen's scroll root, list, pull-to-refresh layout and empty-state icon
 * together. Nothing is looked up here: the constructor stores what it is given, nulls included,
 * and getRoot returns the NestedScrollView.
 */
package app.databinding;

import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Views of leads_fragment; LeadsFragment looks them up and builds this itself.
 */
public final class LeadsFragmentBinding {
    public final NestedScrollView rootView;
    public final RecyclerView leadsRecyclerView;
    public final SwipeRefreshLayout leadsSwipeToRefresh;
    public final ImageView noLeadsIcon;

    /**
     * Each argument has its own type, so passing them in the wrong order fails to compile.
     */
    public LeadsFragmentBinding(NestedScrollView rootView, RecyclerView leadsRecyclerView,
            SwipeRefreshLayout leadsSwipeToRefresh, ImageView noLeadsIcon) {
        this.rootView = rootView;
        this.leadsRecyclerView = leadsRecyclerView;
        this.leadsSwipeToRefresh = leadsSwipeToRefresh;
        this.noLeadsIcon = noLeadsIcon;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }
}
