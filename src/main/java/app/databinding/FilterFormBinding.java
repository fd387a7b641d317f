/*
 * Collects fifteen final references for a layout under a NestedScrollView: three ChipGroups, a
 * checkbox, four EditTexts, a button, three image views and two labels. The class only stores
 * them; resolving each view is the caller's job.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.chip.ChipGroup;

public final class FilterFormBinding {
    public final NestedScrollView scrollView;
    public final ChipGroup chipGroupOne;
    public final ChipGroup chipGroupTwo;
    public final ChipGroup chipGroupThree;
    public final MaterialCheckBox checkBox;
    /**
     * The four inputs are plain EditTexts; reading or validating their text happens outside this
     * class, which must cope with empty input.
     */
    public final EditText inputOne;
    public final EditText inputTwo;
    public final EditText inputThree;
    public final EditText inputFour;
    public final MaterialButton button;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    /**
     * These labels are plain TextViews, unlike the TvMandatory labels that several other bindings
     * in this package hold.
     */
    public final TextView labelOne;
    public final TextView labelTwo;
    /**
     * Assigns each parameter to the field of the same name with no validation, so nulls are kept
     * and surface only when a field is used.
     */
    public FilterFormBinding(
        final NestedScrollView scrollView,
        final ChipGroup chipGroupOne,
        final ChipGroup chipGroupTwo,
        final ChipGroup chipGroupThree,
        final MaterialCheckBox checkBox,
        final EditText inputOne,
        final EditText inputTwo,
        final EditText inputThree,
        final EditText inputFour,
        final MaterialButton button,
        final ImageView iconOne,
        final ImageView iconTwo,
        final ImageView iconThree,
        final TextView labelOne,
        final TextView labelTwo
    ){
        this.scrollView = scrollView;
        this.chipGroupOne = chipGroupOne;
        this.chipGroupTwo = chipGroupTwo;
        this.chipGroupThree = chipGroupThree;
        this.checkBox = checkBox;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.inputFour = inputFour;
        this.button = button;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }
}
