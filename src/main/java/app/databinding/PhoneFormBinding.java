/*
 * Keeps twenty final references for a layout under a NestedScrollView. They are a
 * CountryCodePicker, a checkbox, eight EditTexts, a RadioGroup, three RadioButtons, a button, a
 * spinner, two TvMandatory labels and a text view. Nothing is looked up here; the caller resolves
 * each view and passes them in one constructor call, after which the set is fixed.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.hbb20.CountryCodePicker;

import in.galrorix.views.TvMandatory;

public final class PhoneFormBinding {
    public final NestedScrollView scrollView;
    /**
     * Held only as a view reference; any selected country code is read from it by the caller
     * through the picker's own API.
     */
    public final CountryCodePicker countryPicker;
    public final MaterialCheckBox checkBox;
    public final EditText inputOne;
    public final EditText inputTwo;
    public final EditText inputThree;
    public final EditText inputFour;
    public final EditText inputFive;
    public final EditText inputSix;
    public final EditText inputSeven;
    /**
     * radioGroup and radioOne to radioThree are stored independently; a RadioGroup's checked id
     * reflects only buttons that are its children in the layout.
     */
    public final RadioGroup radioGroup;
    public final MaterialButton button;
    public final Spinner spinner;
    public final TvMandatory labelOne;
    public final TvMandatory labelTwo;
    /**
     * An eighth EditText, separate from inputOne to inputSeven and placed after labelTwo in the
     * parameter list rather than next to them.
     */
    public final EditText input;
    public final RadioButton radioOne;
    public final RadioButton radioTwo;
    public final RadioButton radioThree;
    public final TextView text;
    /**
     * Assigns all twenty arguments in order with no checks. With eight EditText parameters and
     * three RadioButton parameters, a slot mix-up compiles silently, so match each argument
     * against the parameter order.
     */
    public PhoneFormBinding(
        final NestedScrollView scrollView,
        final CountryCodePicker countryPicker,
        final MaterialCheckBox checkBox,
        final EditText inputOne,
        final EditText inputTwo,
        final EditText inputThree,
        final EditText inputFour,
        final EditText inputFive,
        final EditText inputSix,
        final EditText inputSeven,
        final RadioGroup radioGroup,
        final MaterialButton button,
        final Spinner spinner,
        final TvMandatory labelOne,
        final TvMandatory labelTwo,
        final EditText input,
        final RadioButton radioOne,
        final RadioButton radioTwo,
        final RadioButton radioThree,
        final TextView text
    ){
        this.scrollView = scrollView;
        this.countryPicker = countryPicker;
        this.checkBox = checkBox;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.inputFour = inputFour;
        this.inputFive = inputFive;
        this.inputSix = inputSix;
        this.inputSeven = inputSeven;
        this.radioGroup = radioGroup;
        this.button = button;
        this.spinner = spinner;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.input = input;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.text = text;
    }
}
