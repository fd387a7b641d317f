/*
 * Holds final references to a root scroll view, a RecyclerView, a SwipeRefreshLayout and an image
 * view. The constructor sets them once and does no checking.
 */
package app.databinding;

import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RecyclerRefreshFooterBinding {

  public final ImageView imageView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final NestedScrollView scrollView;

  /**
   * Unlike RecyclerRefreshBinding, the image view is the last argument here, after the list and
   * the refresh layout.
   */
  public RecyclerRefreshFooterBinding(NestedScrollView scrollView, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, ImageView imageView) {
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
  }
}
