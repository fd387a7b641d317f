/*
 * Holds a NestedScrollView, a RecyclerView and a SwipeRefreshLayout. The caller attaches the
 * refresh listener to refreshLayout and must call setRefreshing(false) when loading ends, or the
 * spinner stays visible.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public RefreshListBinding(@NonNull NestedScrollView scrollView,
      @NonNull RecyclerView listRecycler, @NonNull SwipeRefreshLayout refreshLayout) {
    this.scrollView = scrollView;
    this.listRecycler = listRecycler;
    this.refreshLayout = refreshLayout;
  }

}
