/*
 * A shared listener that does nothing when a dialog is cancelled, so a cancel closes the dialog
 * with no other effect.
 */
package app.ui.fragments;

import android.content.DialogInterface;

public final class NoOpCancelListener implements DialogInterface.OnCancelListener {
    public static final NoOpCancelListener INSTANCE = new NoOpCancelListener();

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
