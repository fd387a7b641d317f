/*
 * Stateless cancel listener shared through INSTANCE, with an empty callback, so cancelling its
 * dialog runs nothing further.
 */
package app.affiliation.observers;

import android.content.DialogInterface;

public final class NoOpCancelListenerE implements DialogInterface.OnCancelListener {
    public static final NoOpCancelListenerE INSTANCE = new NoOpCancelListenerE();

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
