/*
 * Stores eighteen final references for a layout under a NestedScrollView. They are four
 * checkboxes, three cards, an EditText, an image view, a Flexbox container, three
 * MaterialRadioButtons, a spinner and three text views. The class does no lookup or wiring; the
 * caller finds each view, passes them in, and then reads or updates them through these fields.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class PreferencesBinding {
    public final NestedScrollView scrollView;
    /**
     * The four checkboxes are independent and their combined state is not tracked here, so each
     * must be read on its own.
     */
    public final MaterialCheckBox checkBoxOne;
    public final MaterialCheckBox checkBoxTwo;
    public final MaterialCheckBox checkBoxThree;
    public final MaterialCheckBox checkBoxFour;
    public final MaterialCardView cardOne;
    public final MaterialCardView cardTwo;
    public final MaterialCardView cardThree;
    public final EditText input;
    public final ImageView icon;
    public final FlexboxLayout flexLayout;
    /**
     * No RadioGroup is held, so whether the three radio buttons exclude each other depends on the
     * layout, not on this class.
     */
    public final MaterialRadioButton radioOne;
    public final MaterialRadioButton radioTwo;
    public final MaterialRadioButton radioThree;
    /**
     * A Spinner shows no entries until the caller sets an adapter on it; this class sets none.
     */
    public final Spinner spinner;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    /**
     * Copies the arguments unchanged. Runs of same-typed parameters (four checkboxes, three cards,
     * three radio buttons and three texts) mean a reordering compiles without error.
     */
    public PreferencesBinding(
        final NestedScrollView scrollView,
        final MaterialCheckBox checkBoxOne,
        final MaterialCheckBox checkBoxTwo,
        final MaterialCheckBox checkBoxThree,
        final MaterialCheckBox checkBoxFour,
        final MaterialCardView cardOne,
        final MaterialCardView cardTwo,
        final MaterialCardView cardThree,
        final EditText input,
        final ImageView icon,
        final FlexboxLayout flexLayout,
        final MaterialRadioButton radioOne,
        final MaterialRadioButton radioTwo,
        final MaterialRadioButton radioThree,
        final Spinner spinner,
        final TextView textOne,
        final TextView textTwo,
        final TextView textThree
    ){
        this.scrollView = scrollView;
        this.checkBoxOne = checkBoxOne;
        this.checkBoxTwo = checkBoxTwo;
        this.checkBoxThree = checkBoxThree;
        this.checkBoxFour = checkBoxFour;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.input = input;
        this.icon = icon;
        this.flexLayout = flexLayout;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.spinner = spinner;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }
}
