/*
 * Holds final references to a root scroll view, an image view, a RecyclerView and a
 * SwipeRefreshLayout. The constructor copies each one unchanged.
 */
package app.databinding;

import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RecyclerRefreshPlainBinding {

  public final ImageView imageView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final NestedScrollView scrollView;

  /**
   * Uses the same argument order as RecyclerRefreshBinding: scroll view, image, list, then refresh
   * layout.
   */
  public RecyclerRefreshPlainBinding(NestedScrollView scrollView, ImageView imageView,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
  }
}
