/*
 * Holds a results screen: a NestedScrollView, an ImageView named emptyImage, the results
 * RecyclerView and a SwipeRefreshLayout. This is RefreshListBinding's set of views plus
 * emptyImage. Nothing here switches visibility between emptyImage and resultsRecycler, so that is
 * left to the caller.
 */
package app.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SearchResultsBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RecyclerView resultsRecycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public SearchResultsBinding(@NonNull NestedScrollView scrollView,
      @NonNull ImageView emptyImage, @NonNull RecyclerView resultsRecycler,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.scrollView = scrollView;
    this.emptyImage = emptyImage;
    this.resultsRecycler = resultsRecycler;
    this.refreshLayout = refreshLayout;
  }

}
