package app.databinding;

import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Keeps direct references to one scroll, list, refresh and image view so callers skip repeated
 * lookups. The constructor stores each argument as given and checks none for null.
 */
public final class RefreshListBinding2 {
  public final NestedScrollView scrollView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final ImageView imageView;

  public RefreshListBinding2(NestedScrollView scrollView, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, ImageView imageView) {
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.imageView = imageView;
  }
}
