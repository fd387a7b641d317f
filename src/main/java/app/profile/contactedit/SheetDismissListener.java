/*
 * Forwards a dialog's dismiss event to the owning preference fragment by calling its
 * onSheetDismissed, and does nothing else itself.
 */
package app.profile.contactedit;

import android.content.DialogInterface;

public final class SheetDismissListener implements DialogInterface.OnDismissListener {
    public final StudentPreferenceFragment owner;

    public SheetDismissListener(StudentPreferenceFragment studentPreferenceFragment) {
        this.owner = studentPreferenceFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.owner.onSheetDismissed();
    }
}
