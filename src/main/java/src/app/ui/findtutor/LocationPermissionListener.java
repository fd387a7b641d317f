package app.ui.findtutor;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.location.LocationRequest;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import in.galrorix.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import z.l.b.c.h.s0;
import z.l.b.c.m.l0_2;
import z.l.b.c.m.m0_2;

/**
 * On grant, it either fetches the location at once or first checks location settings. On permanent
 * denial, it offers a way to the app's settings page.
 */
public final class LocationPermissionListener implements MultiplePermissionsListener {
    public final FindTutorLocationFragment fragment;

    public LocationPermissionListener(FindTutorLocationFragment findTutorLocationFragment) {
        this.fragment = findTutorLocationFragment;
    }

    /**
     * Continues straight to the system prompt without showing any rationale of its own.
     */
    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        permissionToken.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        // The two checks are separate ifs rather than else branches, so both are evaluated on
        // every report.
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            // look up the shared location state to see whether GPS is on
            Context context = this.fragment.requireContext();
            d0.c.a.g.c locationConfig = new d0.c.a.g.c(null);
            d0.c.a.d_2 smartLocation = new d0.c.a.d_2(context, locationConfig, true, null);
            Context smartLocationContext = smartLocation.a;
            d0.c.a.f.d.b locationProvider = new d0.c.a.f.d.b(smartLocationContext);
            Context locationContext = new d0.c.a.d_2.b(smartLocation, locationProvider).a.a;
            // Created lazily once and cached in a static field. The application context is used so
            // the cache does not keep this fragment's context alive.
            if (d0.c.a.f.e.a.b == null) {
                Context applicationContext = locationContext.getApplicationContext();
                d0.c.a.f.e.a.b = new d0.c.a.f.e.a(applicationContext);
            }
            d0.c.a.f.e.a locationState = d0.c.a.f.e.a.b;
            // "gps" is the value of LocationManager.GPS_PROVIDER. Only that provider is checked,
            // so network location alone still leads to the settings check.
            if (locationState.a.isProviderEnabled("gps")) {
                this.fragment.fetchCurrentLocation();
            } else {
                FindTutorLocationFragment findTutorLocationFragment = this.fragment;
                LocationRequest locationRequest = new LocationRequest();
                locationRequest.h(10000L);
                locationRequest.g(5000L);
                locationRequest.k(100);
                // The settings check takes a list, and here it holds just this one request.
                ArrayList<LocationRequest> arrayList = new ArrayList<>();
                arrayList.add(locationRequest);
                // ask the settings client whether the request can be satisfied
                z.l.b.c.e.n.d_2 settingsClient = z.l.b.c.h.l.b(findTutorLocationFragment.requireActivity());
                z.l.b.c.h.m settingsRequest = new z.l.b.c.h.m(arrayList, false, false, null);
                z.l.b.c.e.n.p.v.a callBuilder = z.l.b.c.e.n.p.v.a();
                callBuilder.a_5 = new s0(settingsRequest);
                z.l.b.c.m.l task = settingsClient.doRead(callBuilder.a());
                FragmentActivity activity = findTutorLocationFragment.requireActivity();
                // The success listener only formats the response, so any settings resolution comes
                // from the failure listener below.
                LocationSettingsSuccessListener successListener = LocationSettingsSuccessListener.INSTANCE;
                l0_2 taskImpl = (l0_2) task;
                // register the success listener, bound to the activity
                Executor executor = z.l.b.c.m.n.a;
                m0_2.a(executor);
                z.l.b.c.m.d0_2 successCompletion = new z.l.b.c.m.d0_2<>(executor, successListener);
                taskImpl.b.b(successCompletion);
                l0_2.a.j(activity).k(successCompletion);
                taskImpl.s();
                // register the failure listener, bound to the activity
                FragmentActivity failureActivity = findTutorLocationFragment.requireActivity();
                LocationResolutionFailureListener failureListener = new LocationResolutionFailureListener(findTutorLocationFragment);
                Executor failureExecutor = z.l.b.c.m.n.a;
                z.l.b.c.m.c0 failureCompletion = new z.l.b.c.m.c0<>(failureExecutor, failureListener);
                taskImpl.b.b(failureCompletion);
                l0_2.a.j(failureActivity).k(failureCompletion);
                taskImpl.s();
            }
        }
        // After a permanent denial the system will not prompt again, so this dialog sends the user
        // to the app's settings instead.
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            FindTutorLocationFragment findTutorLocationFragment2 = this.fragment;
            Context requireContext = findTutorLocationFragment2.requireContext();
            y.b.k.h.a builder = new y.b.k.h.a(requireContext);
            String string = findTutorLocationFragment2.requireContext().getString(R.string.need_location_permission);
            builder.a.f = string;
            builder.a.h = findTutorLocationFragment2.requireContext().getString(R.string.need_location_permission_to_work);
            builder.c(findTutorLocationFragment2.requireContext().getString(R.string.goto_settings), new AppSettingsDialogListener(findTutorLocationFragment2));
            // Cancel only closes the dialog, and nothing is retried.
            builder.b(findTutorLocationFragment2.requireContext().getString(R.string.cancel), CancelDialogListener.INSTANCE);
            builder.e();
        }
    }
}
