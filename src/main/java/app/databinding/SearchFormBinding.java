/*
 * Holds the views of a search form under an outer NestedScrollView with a second one inside:
 * keyword, price range, location, rating, note and extra text fields, a subject chip group,
 * labels, an error text and a search button. A nested ProgressOverlayBinding is kept whole as
 * dateRangeBinding. Views arrive through the constructor, and nothing is looked up here.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public final class SearchFormBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText keywordInput;

  @NonNull
  public final NestedScrollView innerScrollView;

  @NonNull
  public final ChipGroup subjectChips;

  @NonNull
  public final EditText minPriceInput;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final EditText maxPriceInput;

  @NonNull
  public final EditText locationInput;

  @NonNull
  public final EditText ratingInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout filterLayout;

  /**
   * A binding rather than a view, so its own children are reached through it.
   */
  @NonNull
  public final ProgressOverlayBinding dateRangeBinding;

  @NonNull
  public final EditText noteInput;

  @NonNull
  public final MaterialButton searchButton;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final EditText extraInput;

  /**
   * Eighteen arguments, including two NestedScrollView, seven EditText and four TextView. A
   * swapped pair such as minPriceInput and maxPriceInput compiles but reads the range from the
   * wrong fields, so keep the order matched to the fields.
   */
  public SearchFormBinding(@NonNull NestedScrollView scrollView, @NonNull EditText keywordInput,
      @NonNull NestedScrollView innerScrollView, @NonNull ChipGroup subjectChips,
      @NonNull EditText minPriceInput, @NonNull ImageView clearIcon,
      @NonNull EditText maxPriceInput, @NonNull EditText locationInput,
      @NonNull EditText ratingInput, @NonNull TextView titleText, @NonNull TextView labelText,
      @NonNull TextView hintText, @NonNull LinearLayout filterLayout,
      @NonNull ProgressOverlayBinding dateRangeBinding, @NonNull EditText noteInput,
      @NonNull MaterialButton searchButton, @NonNull TextView errorText,
      @NonNull EditText extraInput) {
    this.scrollView = scrollView;
    this.keywordInput = keywordInput;
    this.innerScrollView = innerScrollView;
    this.subjectChips = subjectChips;
    this.minPriceInput = minPriceInput;
    this.clearIcon = clearIcon;
    this.maxPriceInput = maxPriceInput;
    this.locationInput = locationInput;
    this.ratingInput = ratingInput;
    this.titleText = titleText;
    this.labelText = labelText;
    this.hintText = hintText;
    this.filterLayout = filterLayout;
    this.dateRangeBinding = dateRangeBinding;
    this.noteInput = noteInput;
    this.searchButton = searchButton;
    this.errorText = errorText;
    this.extraInput = extraInput;
  }
}
