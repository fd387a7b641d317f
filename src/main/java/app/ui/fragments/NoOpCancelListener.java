/*
 * Shared, stateless dialog cancel listener whose callback does nothing, so cancelling triggers no
 * further action.
 */
package app.ui.fragments;

import android.content.DialogInterface;

public final class NoOpCancelListener implements DialogInterface.OnCancelListener {

    public static final NoOpCancelListener INSTANCE = new NoOpCancelListener();

    @Override
    public final void onCancel(DialogInterface it) {
    }
}
