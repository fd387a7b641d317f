/*
 * Binds a refreshable list screen. bind looks up a RecyclerView, a SwipeRefreshLayout and an
 * ImageView under a NestedScrollView root and returns them in final fields, with the root itself
 * as the scroll view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.galrorix.R;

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

  /**
   * Binds jobs_fragment (the dashboard's Jobs tab); a missing view throws NullPointerException
   * naming its id.
   */
  public static RefreshListBinding2 bind(View rootView) {
    // id is set before each lookup, so when one returns null the throw below names that view. For
    // example, if the list is found but the refresh layout is absent, id stays at
    // jobsSwipeToRefresh.
    int id = R.id.jobsRecyclerView;
    RecyclerView recyclerView = rootView.findViewById(id);
    if (recyclerView != null) {
      id = R.id.jobsSwipeToRefresh;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout != null) {
        id = R.id.noJobsIcon;
        ImageView imageView = rootView.findViewById(id);
        if (imageView != null) {
          // The root is cast only after all three views are found; a root of another class throws
          // ClassCastException here, not the missing-view exception.
          return new RefreshListBinding2((NestedScrollView) rootView, recyclerView, refreshLayout, imageView);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
