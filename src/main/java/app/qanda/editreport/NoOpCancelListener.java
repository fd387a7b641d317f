/*
 * Single shared cancel listener whose callback does nothing when a dialog is cancelled.
 */
package app.qanda.editreport;

import android.content.DialogInterface;

public final class NoOpCancelListener implements DialogInterface.OnCancelListener {
    public static final NoOpCancelListener INSTANCE = new NoOpCancelListener();

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
