/*
 * Makes EditPreferenceFragment rebuild its board chips each time the dialog this listener is
 * attached to is dismissed.
 */
package app.institute.coaching.address;

import android.content.DialogInterface;

public final class ActivityDismissListener implements DialogInterface.OnDismissListener {
    public final EditPreferenceFragment activity;

    public ActivityDismissListener(EditPreferenceFragment editPreferenceFragment) {
        this.activity = editPreferenceFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Runs on every dismissal, so chips match the selections made in the dialog.
        this.activity.refreshBoardChips();
    }
}
