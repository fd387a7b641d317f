/*
 * Cancel listener that ignores dialog cancellation; its shared INSTANCE can be handed to any
 * dialog, since the object holds no state.
 */
package app.ui.fragments;

import android.content.DialogInterface;

public final class DialogCancelNoOpAlt implements DialogInterface.OnCancelListener {

    public static final DialogCancelNoOpAlt INSTANCE = new DialogCancelNoOpAlt();

    @Override
    public final void onCancel(final DialogInterface dialog) {
        // Intentionally does nothing on cancel
    }
}
