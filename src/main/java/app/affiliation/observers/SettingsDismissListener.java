/*
 * Whenever its dialog is dismissed, by any route, calls refreshLanguageChips on the owning
 * EditPersonalInfoFragment.
 */
package app.affiliation.observers;

import android.content.DialogInterface;

public final class SettingsDismissListener implements DialogInterface.OnDismissListener {
    public final EditPersonalInfoFragment owner;

    public SettingsDismissListener(EditPersonalInfoFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.owner.refreshLanguageChips();
    }
}
