/*
 * Whenever its dialog closes, for any reason, calls refreshSubjectChips on the owning
 * EditPreferenceFragment.
 */
package app.institute.coaching.address;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final EditPreferenceFragment owner;

    public DismissListener(EditPreferenceFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.owner.refreshSubjectChips();
    }
}
