/*
 * Makes EditPreferenceFragment rebuild its class chips whenever the dialog this listener is
 * attached to is dismissed.
 */
package app.institute.coaching.address;

import android.content.DialogInterface;

public final class ExtraDismissListener implements DialogInterface.OnDismissListener {
    public final EditPreferenceFragment fragment;

    public ExtraDismissListener(EditPreferenceFragment editPreferenceFragment) {
        this.fragment = editPreferenceFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // This runs on every dismissal, so the chips match the class picks made in the dialog.
        this.fragment.refreshClassChips();
    }
}
