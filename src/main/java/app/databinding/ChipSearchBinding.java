/*
 * Holds the views of a search screen under a NestedScrollView: three chip groups, search, clear
 * and filter icons, a search button, a query field, and two text views. The constructor is the way
 * in, and the caller supplies every view.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public final class ChipSearchBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ChipGroup subjectChips;

  @NonNull
  public final ChipGroup levelChips;

  @NonNull
  public final ChipGroup tagChips;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final MaterialButton searchButton;

  @NonNull
  public final EditText queryInput;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView countText;

  /**
   * Three ChipGroup, three ImageView and two TextView parameters sit next to each other, so a call
   * that swaps two of them compiles; check the argument order against these names when editing.
   */
  public ChipSearchBinding(@NonNull NestedScrollView scrollView, @NonNull ChipGroup subjectChips,
      @NonNull ChipGroup levelChips, @NonNull ChipGroup tagChips, @NonNull ImageView searchIcon,
      @NonNull ImageView clearIcon, @NonNull ImageView filterIcon,
      @NonNull MaterialButton searchButton, @NonNull EditText queryInput,
      @NonNull TextView resultText, @NonNull TextView countText) {
    this.scrollView = scrollView;
    this.subjectChips = subjectChips;
    this.levelChips = levelChips;
    this.tagChips = tagChips;
    this.searchIcon = searchIcon;
    this.clearIcon = clearIcon;
    this.filterIcon = filterIcon;
    this.searchButton = searchButton;
    this.queryInput = queryInput;
    this.resultText = resultText;
    this.countText = countText;
  }
}
