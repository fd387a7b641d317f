/*
 * Cancel listener whose callback does nothing, so cancelling a dialog has no extra effect.
 */
package app.institute.coaching.address;

import android.content.DialogInterface;

public final class NoOpCancelListener implements DialogInterface.OnCancelListener {
    /**
     * The listener holds no state, so this single shared instance serves every dialog.
     */
    public static final NoOpCancelListener INSTANCE = new NoOpCancelListener();

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
