/*
 * Shared, stateless cancel listener that does nothing when a dialog is cancelled.
 */
package app.ui.fragments;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public static final CancelListener INSTANCE = new CancelListener();

    @Override
    public final void onCancel(DialogInterface it) {
    }
}
