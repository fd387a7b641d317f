package app.databinding;

import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Holds the views of a filterable list screen. headerBinding is a nested ShimmerBinding, not a
 * view.
 */
public final class CheckboxListBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final MaterialCheckBox firstCheckBox;

  @NonNull
  public final MaterialCheckBox secondCheckBox;

  @NonNull
  public final MaterialCheckBox thirdCheckBox;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Spinner sortSpinner;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ShimmerBinding headerBinding;

  @NonNull
  public final TextView footerText;

  /**
   * The three MaterialCheckBoxes can be swapped without a compile error, and so can emptyText and
   * footerText. Callers must keep this order.
   */
  public CheckboxListBinding(@NonNull NestedScrollView scrollView,
      @NonNull LinearLayout filterLayout, @NonNull MaterialCheckBox firstCheckBox,
      @NonNull MaterialCheckBox secondCheckBox, @NonNull MaterialCheckBox thirdCheckBox,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull Spinner sortSpinner, @NonNull TextView emptyText,
      @NonNull ShimmerBinding headerBinding, @NonNull TextView footerText) {
    this.scrollView = scrollView;
    this.filterLayout = filterLayout;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.thirdCheckBox = thirdCheckBox;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sortSpinner = sortSpinner;
    this.emptyText = emptyText;
    this.headerBinding = headerBinding;
    this.footerText = footerText;
  }
}
