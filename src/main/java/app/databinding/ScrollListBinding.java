/*
 * Holds four final references, a NestedScrollView, an ImageView, a RecyclerView and a
 * SwipeRefreshLayout, all resolved and supplied by the caller.
 */
package app.databinding;

import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ScrollListBinding {
    public final NestedScrollView scrollView;
    public final ImageView imageView;
    /**
     * The RecyclerView shows nothing until the caller sets its adapter and layout manager; this
     * class sets neither.
     */
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public ScrollListBinding(
        final NestedScrollView scrollView,
        final ImageView imageView,
        final RecyclerView recyclerView,
        final SwipeRefreshLayout refreshLayout
    ){
        this.scrollView = scrollView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
