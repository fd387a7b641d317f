/*
 * Reports a failure of the permission request library itself by showing a short toast with the
 * generic error string. The DexterError value is not examined, so every kind of error looks the
 * same to the user.
 */
package app.ui.findtutor;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

import in.galrorix.R;

public final class PermissionErrorListener implements PermissionRequestErrorListener {
    public final FindTutorLocationFragment fragment;

    public PermissionErrorListener(FindTutorLocationFragment findTutorLocationFragment) {
        this.fragment = findTutorLocationFragment;
    }

    @Override
    public final void onError(DexterError dexterError) {
        Toast.makeText(this.fragment.requireContext(), this.fragment.getString(R.string.error_occurred), 0).show();
    }
}
