/*
 * Collects the widgets of a scrolling form into one holder of final fields: four check boxes, six
 * EditText inputs, a CountryCodePicker, a spinner, a button, an image and two labels. The
 * constructor copies each argument into its matching field without checks. A null argument
 * therefore becomes a null field that fails only later, when it is used.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.hbb20.CountryCodePicker;

public final class RegistrationFormBinding {

  public final MaterialCheckBox checkBox1;

  public final MaterialCheckBox checkBox2;

  public final MaterialCheckBox checkBox3;

  public final MaterialCheckBox checkBox4;

  public final MaterialButton button;

  public final CountryCodePicker countryPicker;

  public final EditText editText1;

  public final EditText editText2;

  public final EditText editText3;

  public final EditText editText4;

  public final EditText editText5;

  public final EditText editText6;

  public final ImageView imageView;

  public final Spinner spinner;

  public final NestedScrollView scrollView;

  public final TextView textView;

  public final TextView textView2;

  /**
   * The argument order interleaves types. The image view sits between the first and second
   * EditText, and the TextView, Spinner and button come after the sixth EditText. Swapping any two
   * of the six EditText or four check box arguments still compiles but wires the wrong widget into
   * each field.
   */
  public RegistrationFormBinding(NestedScrollView scrollView,
      MaterialCheckBox checkBox1,
      MaterialCheckBox checkBox2,
      MaterialCheckBox checkBox3,
      MaterialCheckBox checkBox4,
      CountryCodePicker countryPicker,
      EditText editText1,
      ImageView imageView,
      EditText editText2,
      EditText editText3,
      EditText editText4,
      EditText editText5,
      EditText editText6,
      TextView textView,
      Spinner spinner,
      MaterialButton button,
      TextView textView2) {
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.button = button;
    this.countryPicker = countryPicker;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.editText6 = editText6;
    this.imageView = imageView;
    this.spinner = spinner;
    this.scrollView = scrollView;
    this.textView = textView;
    this.textView2 = textView2;
  }
}
