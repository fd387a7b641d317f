/*
 * Holds a NestedScrollView root, a RecyclerView, its SwipeRefreshLayout and an empty-state image,
 * all passed to the constructor.
 */
package app.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListScreenBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView emptyImage;

  /**
   * Unlike EmptyListScreenBinding and ImageListScreenBinding, the image comes last here, after the
   * list and the refresh layout.
   */
  public RefreshListScreenBinding(@NonNull NestedScrollView scrollView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ImageView emptyImage) {
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyImage = emptyImage;
  }
}
