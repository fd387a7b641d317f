/*
 * Holds the four views of a list screen: a NestedScrollView root, an empty-state image, a
 * RecyclerView and its SwipeRefreshLayout.
 */
package app.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class EmptyListScreenBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Takes the views in the order scroll, image, list, refresh; RefreshListScreenBinding holds the
   * same types but with the image last.
   */
  public EmptyListScreenBinding(@NonNull NestedScrollView scrollView,
      @NonNull ImageView emptyImage, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.scrollView = scrollView;
    this.emptyImage = emptyImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
