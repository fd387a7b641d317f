/*
 * Holds fourteen final references for a form layout, mixing plain views with a nested
 * ProgressOverlayBinding. The views are two linear layouts, submit and cancel buttons, an
 * EditText, a TvMandatory label, a TextInputLayout, a pair of radio buttons, a Flexbox container,
 * a rating bar, an avatar and a title. It only stores what the caller passes.
 */
package app.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.github.abdularis.civ.AvatarImageView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputLayout;

import in.galrorix.views.TvMandatory;

public final class FormBinding {
    public final LinearLayout headerLayout;
    public final LinearLayout contentLayout;
    /**
     * A nested binding, not a view; its views are reached through this field, and the caller must
     * create it before calling the constructor.
     */
    public final ProgressOverlayBinding progressOverlay;
    public final Button submitButton;
    public final EditText nameInput;
    public final TvMandatory mandatoryLabel;
    /**
     * No RadioGroup is held alongside radioYes and radioNo, so reading the choice through this
     * class means checking each button.
     */
    public final MaterialRadioButton radioYes;
    public final MaterialRadioButton radioNo;
    public final FlexboxLayout chipsLayout;
    public final RatingBar ratingBar;
    public final AvatarImageView avatar;
    public final TextView titleText;
    public final Button cancelButton;
    public final TextInputLayout inputLayout;
    /**
     * Copies the fourteen arguments in order without checks. submitButton and cancelButton are
     * both Buttons, so swapping them compiles but reverses which button callers wire up.
     */
    public FormBinding(
        final LinearLayout headerLayout,
        final LinearLayout contentLayout,
        final ProgressOverlayBinding progressOverlay,
        final Button submitButton,
        final EditText nameInput,
        final TvMandatory mandatoryLabel,
        final MaterialRadioButton radioYes,
        final MaterialRadioButton radioNo,
        final FlexboxLayout chipsLayout,
        final RatingBar ratingBar,
        final AvatarImageView avatar,
        final TextView titleText,
        final Button cancelButton,
        final TextInputLayout inputLayout
    ){
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.progressOverlay = progressOverlay;
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.mandatoryLabel = mandatoryLabel;
        this.radioYes = radioYes;
        this.radioNo = radioNo;
        this.chipsLayout = chipsLayout;
        this.ratingBar = ratingBar;
        this.avatar = avatar;
        this.titleText = titleText;
        this.cancelButton = cancelButton;
        this.inputLayout = inputLayout;
    }
}
