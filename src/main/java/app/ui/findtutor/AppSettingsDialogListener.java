/*
 * Handles the "go to settings" button of the location permission dialog. It cancels the dialog,
 * then opens this app's details page in system settings, with the package URI built from the
 * fragment's context. It starts that page for a result under request code 101, so the fragment can
 * react when the user returns.
 */
package app.ui.findtutor;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class AppSettingsDialogListener implements DialogInterface.OnClickListener {
    public final FindTutorLocationFragment fragment;

    public AppSettingsDialogListener(FindTutorLocationFragment findTutorLocationFragment) {
        this.fragment = findTutorLocationFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        Context requireContext = this.fragment.requireContext();
        intent.setData(Uri.fromParts("package", requireContext.getPackageName(), null));
        this.fragment.startActivityForResult(intent, 101);
    }
}
