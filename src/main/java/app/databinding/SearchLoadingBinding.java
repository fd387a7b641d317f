/*
 * Holds a search screen's views as final fields: an EditText, a TextInputLayout, two ImageViews,
 * an AVLoadingIndicatorView, a second ConstraintLayout, a RecyclerView, a SwipeRefreshLayout and a
 * nested ReadMoreCardBinding. The constructor only stores each argument; it looks nothing up.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.wang.avi.AVLoadingIndicatorView;

public final class SearchLoadingBinding {
  /**
   * rootLayout and emptyLayout are both ConstraintLayouts, so swapping them by position compiles
   * without error.
   */
  public final ConstraintLayout rootLayout;

  public final ScrollView scrollView;

  public final EditText searchInput;

  /**
   * TextInputLayout shows the hint, error and helper text for an input; errors are set on the
   * layout, not on the EditText.
   */
  public final TextInputLayout inputLayout;

  public final ImageView clearIcon;

  public final AVLoadingIndicatorView loadingIndicator;

  public final ConstraintLayout emptyLayout;

  public final RecyclerView resultsRecycler;

  public final SwipeRefreshLayout refreshLayout;

  public final ImageView searchIcon;

  /**
   * A nested binding for another part of the layout; its views are reached through it, not through
   * fields of this class.
   */
  public final ReadMoreCardBinding contentBinding;

  public SearchLoadingBinding(ConstraintLayout rootLayout, ScrollView scrollView,
      EditText searchInput, TextInputLayout inputLayout, ImageView clearIcon,
      AVLoadingIndicatorView loadingIndicator, ConstraintLayout emptyLayout,
      RecyclerView resultsRecycler, SwipeRefreshLayout refreshLayout, ImageView searchIcon,
      ReadMoreCardBinding contentBinding) {
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.searchInput = searchInput;
    this.inputLayout = inputLayout;
    this.clearIcon = clearIcon;
    this.loadingIndicator = loadingIndicator;
    this.emptyLayout = emptyLayout;
    this.resultsRecycler = resultsRecycler;
    this.refreshLayout = refreshLayout;
    this.searchIcon = searchIcon;
    this.contentBinding = contentBinding;
  }
}
