/*
 * Holds the views of a tutor form under a NestedScrollView: name and email fields, an avatar
 * image, subject chips, class and board spinners, four radio options, a TvMandatory label, price
 * and rate texts, and a submit button. All of them are passed in through the constructor and kept
 * as final public fields.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

import in.galrorix.views.TvMandatory;

public final class TutorFormBinding2 {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ChipGroup subjectChips;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final Spinner classSpinner;

  @NonNull
  public final Spinner boardSpinner;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TvMandatory mandatoryText;

  @NonNull
  public final RadioButton maleRadio;

  @NonNull
  public final RadioButton femaleRadio;

  @NonNull
  public final RadioButton otherRadio;

  @NonNull
  public final RadioButton anyRadio;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView rateText;

  /**
   * Sixteen arguments, among them two EditText, two Spinner, four RadioButton and three TextView.
   * A swap inside any of these same-typed groups compiles, for example classSpinner and
   * boardSpinner, so follow the field order.
   */
  public TutorFormBinding2(@NonNull NestedScrollView scrollView, @NonNull ChipGroup subjectChips,
      @NonNull EditText nameInput, @NonNull EditText emailInput, @NonNull ImageView avatarImage,
      @NonNull MaterialButton submitButton, @NonNull Spinner classSpinner,
      @NonNull Spinner boardSpinner, @NonNull TextView titleText,
      @NonNull TvMandatory mandatoryText, @NonNull RadioButton maleRadio,
      @NonNull RadioButton femaleRadio, @NonNull RadioButton otherRadio,
      @NonNull RadioButton anyRadio, @NonNull TextView priceText, @NonNull TextView rateText) {
    this.scrollView = scrollView;
    this.subjectChips = subjectChips;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.avatarImage = avatarImage;
    this.submitButton = submitButton;
    this.classSpinner = classSpinner;
    this.boardSpinner = boardSpinner;
    this.titleText = titleText;
    this.mandatoryText = mandatoryText;
    this.maleRadio = maleRadio;
    this.femaleRadio = femaleRadio;
    this.otherRadio = otherRadio;
    this.anyRadio = anyRadio;
    this.priceText = priceText;
    this.rateText = rateText;
  }
}
