/*
 * Stateless cancel listener shared through INSTANCE. Its callback is empty, so a cancel runs no
 * extra code.
 */
package app.affiliation.observers;

import android.content.DialogInterface;

public final class NoOpCancelListener2 implements DialogInterface.OnCancelListener {
    public static final NoOpCancelListener2 INSTANCE = new NoOpCancelListener2();

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
