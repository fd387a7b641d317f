package app.ui.findtutor;

import android.app.PendingIntent;
import android.content.IntentSender;

public final class LocationResolutionFailureListener implements z.l.b.c.m.g {
    public final FindTutorLocationFragment fragment;

    public LocationResolutionFailureListener(FindTutorLocationFragment findTutorLocationFragment) {
        this.fragment = findTutorLocationFragment;
    }

    /**
     * Failures of any other type are ignored. The resolution result returns to the fragment under
     * its requestCode. If the intent cannot be sent, nothing happens.
     */
    @Override
    public final void onFailure(Exception exc) {
        // a resolvable failure lets the user turn on location settings
        if (exc instanceof z.l.b.c.e.n.i) {
            try {
                FindTutorLocationFragment findTutorLocationFragment = this.fragment;
                PendingIntent pendingIntent = ((z.l.b.c.e.n.i) exc).a.n;
                findTutorLocationFragment.startIntentSenderForResult(pendingIntent.getIntentSender(), this.fragment.requestCode, null, 0, 0, 0, null);
            } catch (IntentSender.SendIntentException unused) {
            }
        }
    }
}
