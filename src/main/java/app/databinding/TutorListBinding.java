/*
 * Holds a list screen: a NestedScrollView, a TextView, a retry MaterialButton, a LinearLayout, the
 * tutor RecyclerView, a nested ShimmerBinding and the SwipeRefreshLayout. The constructor stores
 * all seven unchanged, with no null checks at runtime.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

public final class TutorListBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final RecyclerView tutorRecycler;

  /**
   * emptyState has the type ShimmerBinding, so its views are reached through that nested object
   * rather than through fields of this class; its field name and type name differ.
   */
  @NonNull
  public final ShimmerBinding emptyState;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public TutorListBinding(@NonNull NestedScrollView scrollView, @NonNull TextView emptyText,
      @NonNull MaterialButton retryButton, @NonNull LinearLayout listLayout,
      @NonNull RecyclerView tutorRecycler, @NonNull ShimmerBinding emptyState,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.scrollView = scrollView;
    this.emptyText = emptyText;
    this.retryButton = retryButton;
    this.listLayout = listLayout;
    this.tutorRecycler = tutorRecycler;
    this.emptyState = emptyState;
    this.refreshLayout = refreshLayout;
  }

}
