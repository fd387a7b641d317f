/*
 * Stateless button handler that only cancels the dialog it belongs to; the single shared INSTANCE
 * serves every dialog that uses it.
 */
package app.ui.findtutor;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public static final CancelDialogListener INSTANCE = new CancelDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
