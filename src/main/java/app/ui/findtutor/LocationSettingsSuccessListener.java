/*
 * Success callback for the location settings check, shared as a single INSTANCE. It casts the
 * result to LocationSettingsResponse and reads its settings states into a description string, and
 * takes no other action.
 */
package app.ui.findtutor;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;

public final class LocationSettingsSuccessListener<TResult> implements OnSuccessListener {
    public static final LocationSettingsSuccessListener INSTANCE = new LocationSettingsSuccessListener<>();

    @Override
    public void onSuccess(Object obj) {
        LocationSettingsResponse response = (LocationSettingsResponse) obj;
        StringBuilder sb = new StringBuilder();
        sb.append("createLocationRequest: locationSettingsResponse ");
        sb.append(response.getLocationSettingsStates());
        sb.toString();
    }
}
