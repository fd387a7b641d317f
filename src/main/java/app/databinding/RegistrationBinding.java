/*
 * Stores twenty final references for a layout under a NestedScrollView. They are a checkbox, two
 * LinearLayouts, a RelativeLayout, six EditTexts, two image views, a button, a spinner, three
 * TvMandatory labels and two text views. The class performs no lookup; the caller gathers every
 * view and passes them once, and the references cannot be replaced afterwards.
 */
package app.databinding;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

import in.galrorix.views.TvMandatory;

public final class RegistrationBinding {
    public final NestedScrollView scrollView;
    /**
     * A plain CheckBox rather than the MaterialCheckBox used by other bindings here; its state is
     * read with the standard isChecked.
     */
    public final CheckBox checkBox;
    public final LinearLayout layoutOne;
    public final LinearLayout layoutTwo;
    public final EditText inputOne;
    public final EditText inputTwo;
    /**
     * icon sits between inputTwo and inputThree in the parameter list, so the argument order does
     * not keep the six inputs together.
     */
    public final ImageView icon;
    public final EditText inputThree;
    public final EditText inputFour;
    public final EditText inputFive;
    public final EditText inputSix;
    public final RelativeLayout layout;
    public final MaterialButton button;
    public final Spinner spinner;
    /**
     * The three labels are kept as references only, and nothing here ties a label to a particular
     * input.
     */
    public final TvMandatory labelOne;
    public final TvMandatory labelTwo;
    public final TvMandatory labelThree;
    public final ImageView image;
    public final TextView textOne;
    public final TextView textTwo;
    /**
     * Assigns all twenty parameters with no checks. The six EditText parameters are split by icon,
     * so misplacing one in the call compiles and silently binds a field to the wrong input.
     */
    public RegistrationBinding(
        final NestedScrollView scrollView,
        final CheckBox checkBox,
        final LinearLayout layoutOne,
        final LinearLayout layoutTwo,
        final EditText inputOne,
        final EditText inputTwo,
        final ImageView icon,
        final EditText inputThree,
        final EditText inputFour,
        final EditText inputFive,
        final EditText inputSix,
        final RelativeLayout layout,
        final MaterialButton button,
        final Spinner spinner,
        final TvMandatory labelOne,
        final TvMandatory labelTwo,
        final TvMandatory labelThree,
        final ImageView image,
        final TextView textOne,
        final TextView textTwo
    ){
        this.scrollView = scrollView;
        this.checkBox = checkBox;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.icon = icon;
        this.inputThree = inputThree;
        this.inputFour = inputFour;
        this.inputFive = inputFive;
        this.inputSix = inputSix;
        this.layout = layout;
        this.button = button;
        this.spinner = spinner;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.image = image;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }
}
