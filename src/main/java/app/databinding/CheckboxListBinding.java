/*
 * Binds a scrolling screen that has a filter panel of three check boxes, a sort spinner, a
 * refreshable list, an empty-state text, a shimmer header and a footer text. bind finds the ten
 * children by id in one array-driven loop, casts each slot of the result to its field type, and
 * wraps the shimmer view in its own ShimmerBinding. getRoot returns the NestedScrollView that bind
 * received.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.checkbox.MaterialCheckBox;

import in.galrorix.R;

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

  @NonNull
  public NestedScrollView getRoot() {
    return scrollView;
  }

  /**
   * Binds chat_conversation_fragment: the my-posts box, the students' hidden and blocked boxes in
   * their panel, the jobs spinner, the list in its refresh layout, the empty text, the shimmer and
   * the footer. A missing view throws with its id's name.
   */
  @NonNull
  public static CheckboxListBinding bind(@NonNull View rootView) {
    // Each id's position is the index read back in the constructor call: 0 is filterLayout, 1 to 3
    // are the check boxes, 8 is the shimmer root. Reordering this array without changing the casts
    // pairs views with the wrong fields or throws ClassCastException.
    int[] ids = {R.id.actionPanelForStudents, R.id.cbMyPosts, R.id.cbHidden, R.id.cbBlocked,
        R.id.chatConversationRecyclerView, R.id.chatConversationSwipeToRefresh, R.id.jobsSpinner,
        R.id.noConversationText, R.id.shimmer_effect_view, R.id.chatConversationFooterText};
    View[] views = new View[ids.length];
    // Stops at the first absent id in array order. For example, if only the spinner is missing,
    // views 0 to 5 are found, i is 6, and the message names jobsSpinner.
    for (int i = 0; i < ids.length; i++) {
      views[i] = rootView.findViewById(ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    // Slot 8 is handed to ShimmerBinding.bind instead of being cast, so headerBinding is whatever
    // that call builds from the shimmer subtree.
    return new CheckboxListBinding((NestedScrollView) rootView, (LinearLayout) views[0],
        (MaterialCheckBox) views[1], (MaterialCheckBox) views[2], (MaterialCheckBox) views[3],
        (RecyclerView) views[4], (SwipeRefreshLayout) views[5], (Spinner) views[6],
        (TextView) views[7], ShimmerBinding.bind(views[8]), (TextView) views[9]);
  }
}
