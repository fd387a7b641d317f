/*
 * Holds final references to a root scroll view, an image view, a RecyclerView and a
 * SwipeRefreshLayout. The constructor sets them once so list code can reach them together.
 */
package app.databinding;

import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RecyclerRefreshAltBinding {

    public final ImageView imageView;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final NestedScrollView scrollView;

    /**
     * Takes the scroll view first, then the image, the list and the refresh layout, in the same
     * order as RecyclerRefreshBinding.
     */
    public RecyclerRefreshAltBinding(NestedScrollView scrollView, ImageView imageView,
            RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
    }
}
