package app.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds the views of a tag picker screen.
 */
public final class FlexTagBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * This is an android.widget.ScrollView, not the NestedScrollView used by the other screens here.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FlexboxLayout tagFlexbox;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialCheckBox firstCheckBox;

  @NonNull
  public final MaterialCheckBox secondCheckBox;

  @NonNull
  public final MaterialCheckBox thirdCheckBox;

  @NonNull
  public final MaterialCheckBox fourthCheckBox;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView iconImage;

  /**
   * loadingIndicator and pageLoader are separate AVLoadingIndicatorView instances, so each must be
   * shown and hidden on its own.
   */
  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final AVLoadingIndicatorView pageLoader;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final RecyclerView tagRecycler;

  /**
   * Same-typed groups are two ConstraintLayouts, four MaterialCheckBoxes and two
   * AVLoadingIndicatorViews. A swap within a group compiles, so callers must keep this order.
   */
  public FlexTagBinding(@NonNull ConstraintLayout rootLayout, @NonNull ScrollView scrollView,
      @NonNull FlexboxLayout tagFlexbox, @NonNull TextView titleText,
      @NonNull MaterialCheckBox firstCheckBox, @NonNull MaterialCheckBox secondCheckBox,
      @NonNull MaterialCheckBox thirdCheckBox, @NonNull MaterialCheckBox fourthCheckBox,
      @NonNull EditText searchInput, @NonNull ImageView iconImage,
      @NonNull AVLoadingIndicatorView loadingIndicator,
      @NonNull AVLoadingIndicatorView pageLoader, @NonNull ConstraintLayout footerLayout,
      @NonNull RecyclerView tagRecycler) {
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.tagFlexbox = tagFlexbox;
    this.titleText = titleText;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.thirdCheckBox = thirdCheckBox;
    this.fourthCheckBox = fourthCheckBox;
    this.searchInput = searchInput;
    this.iconImage = iconImage;
    this.loadingIndicator = loadingIndicator;
    this.pageLoader = pageLoader;
    this.footerLayout = footerLayout;
    this.tagRecycler = tagRecycler;
  }
}
