/*
 * Redraws the subject chips of RequestDemoClassSheet whenever the dialog it is attached to is
 * dismissed, so they match the picks made there.
 */
package app.qanda.editreport;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final RequestDemoClassSheet fragment;

    public DismissListener(RequestDemoClassSheet requestDemoDialog) {
        this.fragment = requestDemoDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        fragment.refreshSubjectChips();
    }
}
