/*
 * Dismiss callback for an EditPersonalInfoFragment dialog: whenever the dialog closes, by any
 * means, it calls refreshChips on that fragment.
 */
package app.profile.contactedit;

import android.content.DialogInterface;

public final class MainDismissListener implements DialogInterface.OnDismissListener {
    public final EditPersonalInfoFragment fragment;

    public MainDismissListener(EditPersonalInfoFragment editPersonalInfoFragment) {
        this.fragment = editPersonalInfoFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.fragment.refreshChips();
    }
}
