/*
 * Groups twelve final references for a layout under a NestedScrollView: four ChipGroups, a
 * checkbox, a button, four image views and a text view. No lookup happens here; the caller
 * resolves each view and passes it in, after which the set cannot change.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.chip.ChipGroup;

public final class ChipFilterBinding3 {
    public final NestedScrollView scrollView;
    public final ChipGroup chipGroupOne;
    public final ChipGroup chipGroupTwo;
    public final ChipGroup chipGroupThree;
    public final ChipGroup chipGroupFour;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final MaterialButton button;
    public final MaterialCheckBox checkBox;
    /**
     * Separate from iconOne to iconThree although it has the same type, and the class relates them
     * in no way.
     */
    public final ImageView icon;
    public final TextView text;
    /**
     * Copies the references in parameter order without checks. The four ChipGroup parameters and
     * the four ImageView parameters share types, so the compiler cannot catch one being passed in
     * the wrong slot.
     */
    public ChipFilterBinding3(
        final NestedScrollView scrollView,
        final ChipGroup chipGroupOne,
        final ChipGroup chipGroupTwo,
        final ChipGroup chipGroupThree,
        final ChipGroup chipGroupFour,
        final ImageView iconOne,
        final ImageView iconTwo,
        final ImageView iconThree,
        final MaterialButton button,
        final MaterialCheckBox checkBox,
        final ImageView icon,
        final TextView text
    ){
        this.scrollView = scrollView;
        this.chipGroupOne = chipGroupOne;
        this.chipGroupTwo = chipGroupTwo;
        this.chipGroupThree = chipGroupThree;
        this.chipGroupFour = chipGroupFour;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.button = button;
        this.checkBox = checkBox;
        this.icon = icon;
        this.text = text;
    }
}
