/*
 * Groups the controls of a scrolling filter panel inside a NestedScrollView: four
 * MaterialCheckBoxes, three MaterialCardViews, a FlexboxLayout, an ImageView, minimum and maximum
 * price EditTexts, three MaterialRadioButtons and five label TextViews. The constructor takes
 * twenty arguments and assigns each to the field of the same name. The class only holds
 * references, so reading a filter means querying checked states and text from these fields.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class ProfileFilterBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialCheckBox checkBoxOne;

  @NonNull
  public final MaterialCheckBox checkBoxTwo;

  @NonNull
  public final MaterialCheckBox checkBoxThree;

  @NonNull
  public final MaterialCheckBox checkBoxFour;

  @NonNull
  public final MaterialCardView cardOne;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final MaterialCardView cardThree;

  /**
   * FlexboxLayout wraps its children onto new lines as space runs out, so it can hold a varying
   * number of child views.
   */
  @NonNull
  public final FlexboxLayout tagLayout;

  @NonNull
  public final ImageView clearIcon;

  /**
   * Both price inputs return text as typed; any parsing, or any check that the minimum is not
   * above the maximum, happens outside this class.
   */
  @NonNull
  public final EditText minPriceInput;

  @NonNull
  public final EditText maxPriceInput;

  @NonNull
  public final MaterialRadioButton radioOne;

  @NonNull
  public final MaterialRadioButton radioTwo;

  @NonNull
  public final MaterialRadioButton radioThree;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  public ProfileFilterBinding(@NonNull NestedScrollView scrollView,
      @NonNull MaterialCheckBox checkBoxOne, @NonNull MaterialCheckBox checkBoxTwo,
      @NonNull MaterialCheckBox checkBoxThree, @NonNull MaterialCheckBox checkBoxFour,
      @NonNull MaterialCardView cardOne, @NonNull MaterialCardView cardTwo,
      @NonNull MaterialCardView cardThree, @NonNull FlexboxLayout tagLayout,
      @NonNull ImageView clearIcon, @NonNull EditText minPriceInput,
      @NonNull EditText maxPriceInput, @NonNull MaterialRadioButton radioOne,
      @NonNull MaterialRadioButton radioTwo, @NonNull MaterialRadioButton radioThree,
      @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree,
      @NonNull TextView labelFour, @NonNull TextView labelFive) {
    // Twenty assignments in parameter order; runs of same-typed parameters (four checkboxes, three
    // cards, three radio buttons, five labels) mean a reordered argument compiles silently.
    this.scrollView = scrollView;
    this.checkBoxOne = checkBoxOne;
    this.checkBoxTwo = checkBoxTwo;
    this.checkBoxThree = checkBoxThree;
    this.checkBoxFour = checkBoxFour;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.tagLayout = tagLayout;
    this.clearIcon = clearIcon;
    this.minPriceInput = minPriceInput;
    this.maxPriceInput = maxPriceInput;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioThree = radioThree;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
  }

}
