/*
 * Handles the outcome of a multiple-permission request for the tutor location screen. If every
 * permission is granted and GPS is available, it fetches the current location straight away. If
 * GPS is not available, it asks the Play services settings client whether a high-accuracy location
 * request can be met, and wires LocationSettingsSuccessListener and
 * LocationResolutionFailureListener to the result. Separately, if any permission is permanently
 * denied, it shows a dialog offering to open app settings through AppSettingsDialogListener or to
 * cancel through CancelDialogListener.
 */
package app.ui.findtutor;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import in.galrorix.R;

import io.nlopez.smartlocation.SmartLocation;
import io.nlopez.smartlocation.location.utils.LocationState;

import java.util.ArrayList;
import java.util.List;

public final class LocationPermissionListener implements MultiplePermissionsListener {
    public final FindTutorLocationFragment fragment;

    public LocationPermissionListener(FindTutorLocationFragment findTutorLocationFragment) {
        this.fragment = findTutorLocationFragment;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        // Continuing at once, with no rationale UI of its own, lets the request go on to the
        // system prompt.
        permissionToken.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        // A partial grant skips this block entirely, so nothing fetches location unless every
        // requested permission was granted.
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            // look up the shared location state to see whether GPS is on
            Context context = this.fragment.requireContext();
            // LocationState is created lazily once and cached in a static field, built on the
            // application context so the cache does not keep this fragment's context alive.
            LocationState locationState = SmartLocation.with(context).location().state();
            // Only the GPS provider is checked, so network location alone still leads to the
            // settings check.
            if (locationState.isGpsAvailable()) {
                this.fragment.fetchCurrentLocation();
            } else {
                FindTutorLocationFragment findTutorLocationFragment = this.fragment;
                // The request asks for updates every 10 seconds, at most every 5 seconds, at high
                // accuracy. In this method it is only passed to the settings check.
                LocationRequest locationRequest = new LocationRequest();
                locationRequest.setInterval(10000L);
                locationRequest.setFastestInterval(5000L);
                locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                ArrayList<LocationRequest> arrayList = new ArrayList<>();
                arrayList.add(locationRequest);
                // ask the settings client whether the request can be satisfied
                SettingsClient settingsClient = LocationServices.getSettingsClient(findTutorLocationFragment.requireActivity());
                LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(arrayList).build();
                // checkLocationSettings runs asynchronously, and its outcome arrives on the
                // listeners registered below.
                Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(settingsRequest);
                // Passing the activity ties both listeners to its lifecycle, so Play services
                // removes them when the activity stops and a late result is not delivered.
                FragmentActivity activity = findTutorLocationFragment.requireActivity();
                LocationSettingsSuccessListener successListener = LocationSettingsSuccessListener.INSTANCE;
                // register the success listener, bound to the activity
                task.addOnSuccessListener(activity, successListener);
                // register the failure listener, bound to the activity
                FragmentActivity failureActivity = findTutorLocationFragment.requireActivity();
                LocationResolutionFailureListener failureListener = new LocationResolutionFailureListener(findTutorLocationFragment);
                task.addOnFailureListener(failureActivity, failureListener);
            }
        }
        // This check is evaluated on its own, not as an else of the grant check. A permanently
        // denied permission is no longer prompted for by the system, so the user is pointed to the
        // app settings screen instead.
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            FindTutorLocationFragment findTutorLocationFragment2 = this.fragment;
            Context requireContext = findTutorLocationFragment2.requireContext();
            // Every string is read through requireContext, so the fragment must be attached when
            // the report arrives.
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext);
            String string = findTutorLocationFragment2.requireContext().getString(R.string.need_location_permission);
            builder.setTitle(string);
            builder.setMessage(findTutorLocationFragment2.requireContext().getString(R.string.need_location_permission_to_work));
            builder.setPositiveButton(findTutorLocationFragment2.requireContext().getString(R.string.goto_settings), new AppSettingsDialogListener(findTutorLocationFragment2));
            builder.setNegativeButton(findTutorLocationFragment2.requireContext().getString(R.string.cancel), CancelDialogListener.INSTANCE);
            builder.show();
        }
    }
}
