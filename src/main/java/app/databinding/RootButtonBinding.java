/*
 * Pairs a root ConstraintLayout with one MaterialButton as two final references, both supplied by
 * the caller with no lookup or null check.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class RootButtonBinding {
    public final ConstraintLayout root;
    public final MaterialButton button;
    public RootButtonBinding(
        final ConstraintLayout root,
        final MaterialButton button
    ){
        this.root = root;
        this.button = button;
    }
}
