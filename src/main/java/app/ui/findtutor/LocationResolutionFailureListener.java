package app.ui.findtutor;

import android.app.PendingIntent;
import android.content.IntentSender;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;

public final class LocationResolutionFailureListener implements OnFailureListener {
    public final FindTutorLocationFragment fragment;

    public LocationResolutionFailureListener(FindTutorLocationFragment findTutorLocationFragment) {
        this.fragment = findTutorLocationFragment;
    }

    /**
     * Failures of any other type are ignored. The resolution result returns to the fragment under
     * its locationRequestCode. If the intent cannot be sent, nothing happens.
     */
    @Override
    public final void onFailure(Exception exc) {
        // a resolvable failure lets the user turn on location settings
        if (exc instanceof ResolvableApiException) {
            try {
                FindTutorLocationFragment findTutorLocationFragment = this.fragment;
                PendingIntent pendingIntent = ((ResolvableApiException) exc).getResolution();
                findTutorLocationFragment.startIntentSenderForResult(pendingIntent.getIntentSender(), this.fragment.getLocationRequestCode(), null, 0, 0, 0, null);
            } catch (IntentSender.SendIntentException unused) {
            }
        }
    }
}
