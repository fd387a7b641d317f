/*
 * Holds the views of a filter sheet: a chip group, an icon, an apply button, a title, three radio
 * options, and a label with its value, under a NestedScrollView. There is no lookup code here, so
 * the caller finds each view and passes it to the constructor.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public final class ChipFilterBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ChipGroup filterChips;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RadioButton optionOneRadio;

  @NonNull
  public final RadioButton optionTwoRadio;

  @NonNull
  public final RadioButton optionThreeRadio;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  /**
   * Fields are assigned in parameter order. The three RadioButton arguments share a type, as do
   * the three TextView ones, so passing them in the wrong order compiles and silently swaps which
   * view each field names.
   */
  public ChipFilterBinding(@NonNull NestedScrollView scrollView, @NonNull ChipGroup filterChips,
      @NonNull ImageView iconImage, @NonNull MaterialButton applyButton,
      @NonNull TextView titleText, @NonNull RadioButton optionOneRadio,
      @NonNull RadioButton optionTwoRadio, @NonNull RadioButton optionThreeRadio,
      @NonNull TextView labelText, @NonNull TextView valueText) {
    this.scrollView = scrollView;
    this.filterChips = filterChips;
    this.iconImage = iconImage;
    this.applyButton = applyButton;
    this.titleText = titleText;
    this.optionOneRadio = optionOneRadio;
    this.optionTwoRadio = optionTwoRadio;
    this.optionThreeRadio = optionThreeRadio;
    this.labelText = labelText;
    this.valueText = valueText;
  }
}
