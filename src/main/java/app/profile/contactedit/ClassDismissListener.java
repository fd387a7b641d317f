/*
 * Dismiss callback for a StudentConnectFragment dialog: whenever the dialog closes, by any means,
 * it calls refreshTimeChips on that fragment.
 */
package app.profile.contactedit;

import android.content.DialogInterface;

public final class ClassDismissListener implements DialogInterface.OnDismissListener {
    public final StudentConnectFragment fragment;

    public ClassDismissListener(StudentConnectFragment studentConnectFragment) {
        this.fragment = studentConnectFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.fragment.refreshTimeChips();
    }
}
