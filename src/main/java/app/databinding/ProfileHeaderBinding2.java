/*
 * Keeps eleven final references rooted in a ConstraintLayout, including a second ConstraintLayout,
 * three image views, two EditTexts, a button, two text views and an included LocationFragment
 * reference, all supplied by the caller.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ProfileHeaderBinding2 {
    public final ConstraintLayout root;
    /**
     * Held as a LocationFragment reference; this class calls nothing on it, and the caller must
     * supply it already built.
     */
    public final LocationFragment includedBinding;
    public final TextView titleText;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ConstraintLayout layout;
    public final ImageView imageThree;
    public final MaterialButton button;
    public final EditText inputOne;
    public final EditText inputTwo;
    public final TextView text;
    /**
     * Copies each argument unchanged. root and layout are both ConstraintLayouts, so passing them
     * swapped compiles but makes root point at the other layout.
     */
    public ProfileHeaderBinding2(
        final ConstraintLayout root,
        final LocationFragment includedBinding,
        final TextView titleText,
        final ImageView imageOne,
        final ImageView imageTwo,
        final ConstraintLayout layout,
        final ImageView imageThree,
        final MaterialButton button,
        final EditText inputOne,
        final EditText inputTwo,
        final TextView text
    ){
        this.root = root;
        this.includedBinding = includedBinding;
        this.titleText = titleText;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.layout = layout;
        this.imageThree = imageThree;
        this.button = button;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.text = text;
    }
}
