/*
 * Shared, stateless cancel listener that does nothing when a dialog is cancelled. Its single
 * INSTANCE can be reused by any dialog.
 */
package app.ui.fragments;

import android.content.DialogInterface;

public final class EmptyCancelListener implements DialogInterface.OnCancelListener {
    public static final EmptyCancelListener INSTANCE = new EmptyCancelListener();

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
