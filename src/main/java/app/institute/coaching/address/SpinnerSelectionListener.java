/*
 * Answers a Dexter multi-permission check for the upload screen. Full consent launches the system
 * document picker, and a permanent denial shows an alert whose buttons hand off to the fragment.
 * Any other outcome does nothing.
 */
package app.institute.coaching.address;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/**
 * Storage permission result for DocumentUploadFragment. With every permission granted, picker 1
 * opens the document chooser for the photo ID (request code 1011, read back in
 * onActivityResult); a permanent denial offers the app's settings page instead.
 */
public final class SpinnerSelectionListener implements MultiplePermissionsListener {
    public final DocumentUploadFragment fragment;
    /**
     * Selects the request code: 1 gives 1011 and every other value gives 1010, so the fragment's
     * onActivityResult can tell the two pickers apart.
     */
    public final int pickerType;

    public SpinnerSelectionListener(DocumentUploadFragment fragment, int pickerType) {
        this.fragment = fragment;
        this.pickerType = pickerType;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // A wildcard type plus EXTRA_MIME_TYPES lets the picker offer only the types listed in
            // allowedMimeTypes, which a single setType value could not express.
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, this.fragment.allowedMimeTypes);
            this.fragment.startActivityForResult(intent, this.pickerType == 1 ? 1011 : 1010);
        } else if (report.isAnyPermissionPermanentlyDenied()) {
            new AlertDialog.Builder(this.fragment.requireContext())
                    .setTitle("Need Permissions")
                    .setMessage("This app needs storage permission to choose your documents. You can grant it in app settings.")
                    .setPositiveButton("GOTO SETTINGS", this.fragment::openAppSettings)
                    .setNegativeButton("Cancel", DocumentUploadFragment::cancelDialog)
                    .show();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Resumes the request right away, so the system prompt reappears with no explanation shown
        // first; without this call Dexter would leave the request pending.
        token.continuePermissionRequest();
    }
}
