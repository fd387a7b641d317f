/*
 * Holds a scroll view, a list, a pull-to-refresh wrapper and an image as final fields, set once by
 * the constructor with no lookup or null check.
 */
package app.databinding;

import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ListRefreshBinding {
  public final NestedScrollView scrollView;

  public final RecyclerView recyclerView;

  /**
   * After a pull, SwipeRefreshLayout keeps showing its spinner until setRefreshing(false) is
   * called on it.
   */
  public final SwipeRefreshLayout refreshLayout;

  public final ImageView imageView;

  public ListRefreshBinding(NestedScrollView scrollView, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, ImageView imageView) {
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.imageView = imageView;
  }
}
