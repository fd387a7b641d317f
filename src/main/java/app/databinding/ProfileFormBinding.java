/*
 * Holds eight final references for a layout under a NestedScrollView: two EditTexts, a
 * RelativeLayout, a spinner, a button, a PCompoundIconTextView and a label. The caller resolves
 * and passes them all; this class only keeps them.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

import in.galrorix.views.PCompoundIconTextView;

public final class ProfileFormBinding {
    public final NestedScrollView scrollView;
    public final EditText firstInput;
    public final EditText secondInput;
    public final RelativeLayout layout;
    public final Spinner spinner;
    public final MaterialButton button;
    /**
     * Only the reference is kept; nothing here calls into this view.
     */
    public final PCompoundIconTextView iconTextView;
    public final TextView label;
    /**
     * Stores each argument as given, without null checks. firstInput and secondInput share a type,
     * so swapping them compiles.
     */
    public ProfileFormBinding(
        final NestedScrollView scrollView,
        final EditText firstInput,
        final EditText secondInput,
        final RelativeLayout layout,
        final Spinner spinner,
        final MaterialButton button,
        final PCompoundIconTextView iconTextView,
        final TextView label
    ){
        this.scrollView = scrollView;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.layout = layout;
        this.spinner = spinner;
        this.button = button;
        this.iconTextView = iconTextView;
        this.label = label;
    }
}
