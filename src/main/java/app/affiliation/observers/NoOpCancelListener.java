/*
 * Supplies one shared dialog cancel listener whose onCancel ignores the event, so cancelling runs
 * no extra code.
 */
package app.affiliation.observers;

import android.content.DialogInterface;

public final class NoOpCancelListener implements DialogInterface.OnCancelListener {
    public static final NoOpCancelListener INSTANCE = new NoOpCancelListener();

    @Override 
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
