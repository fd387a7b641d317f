/*
 * Shared listener that ignores dialog cancellation, for dialogs that need a cancel listener but no
 * reaction to it.
 */
package app.affiliation.observers;

import android.content.DialogInterface;

public final class NoOpCancelListener3 implements DialogInterface.OnCancelListener {    public static final NoOpCancelListener3 INSTANCE = new NoOpCancelListener3();
    @Override
    public final void onCancel(DialogInterface dialog) {
    }
}
