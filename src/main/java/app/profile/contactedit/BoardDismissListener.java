/*
 * Dismiss callback for a StudentConnectFragment dialog: whenever the dialog closes, by any means,
 * it calls refreshDayChips on that fragment.
 */
package app.profile.contactedit;

import android.content.DialogInterface;

public final class BoardDismissListener implements DialogInterface.OnDismissListener {
    public final StudentConnectFragment fragment;

    public BoardDismissListener(StudentConnectFragment studentConnectFragment) {
        this.fragment = studentConnectFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.fragment.refreshDayChips();
    }
}
