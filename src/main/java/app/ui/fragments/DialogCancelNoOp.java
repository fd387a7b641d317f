/*
 * Cancel listener that ignores dialog cancellation; the shared INSTANCE lets every dialog reuse
 * one stateless object instead of allocating a new one.
 */
package app.ui.fragments;

import android.content.DialogInterface;

public final class DialogCancelNoOp implements DialogInterface.OnCancelListener {

    public static final DialogCancelNoOp INSTANCE = new DialogCancelNoOp();

    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        // Intentionally does nothing on cancel
    }
}
