/*
 * Holds six final references, a NestedScrollView, two MaterialButtons, a LinearLayout and two text
 * views, all supplied by the caller, since the class does no lookup of its own.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

public final class DialogButtonsBinding {
    public final NestedScrollView scrollView;
    public final MaterialButton buttonOne;
    public final MaterialButton buttonTwo;
    public final LinearLayout container;
    public final TextView textOne;
    public final TextView textTwo;
    /**
     * Stores the arguments unchanged and unchecked. buttonOne and buttonTwo share a type, so
     * passing them swapped compiles and silently exchanges which button callers configure.
     */
    public DialogButtonsBinding(
        final NestedScrollView scrollView,
        final MaterialButton buttonOne,
        final MaterialButton buttonTwo,
        final LinearLayout container,
        final TextView textOne,
        final TextView textTwo
    ){
        this.scrollView = scrollView;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.container = container;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }
}
