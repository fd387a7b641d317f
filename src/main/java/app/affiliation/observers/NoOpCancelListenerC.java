/*
 * Stateless cancel listener shared through INSTANCE. The callback is empty, so a cancel adds no
 * behavior of its own.
 */
package app.affiliation.observers;

import android.content.DialogInterface;

public final class NoOpCancelListenerC implements DialogInterface.OnCancelListener {
    public static final NoOpCancelListenerC INSTANCE = new NoOpCancelListenerC();

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
