/*
 * Holds final references to a root scroll view, an image view, a RecyclerView and a
 * SwipeRefreshLayout. The constructor sets them once and does no checking.
 */
package app.databinding;

import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RecyclerRefreshBinding {

    public final ImageView imageView;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final NestedScrollView scrollView;

    /**
     * Each parameter type appears only once, so an argument in the wrong position fails to compile
     * instead of silently landing in the wrong field.
     */
    public RecyclerRefreshBinding(NestedScrollView scrollView, ImageView imageView,
            RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
    }
}
