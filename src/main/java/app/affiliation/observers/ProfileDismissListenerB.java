/*
 * Dismiss listener that calls refreshLocationChips on the held edit fragment whenever its dialog
 * is dismissed, including a dismissal that follows a cancel.
 */
package app.affiliation.observers;

import android.content.DialogInterface;

public final class ProfileDismissListenerB implements DialogInterface.OnDismissListener {
    public final TutorPreferenceEditFragment fragment;

    public ProfileDismissListenerB(TutorPreferenceEditFragment tutorPreferenceEditFragment) {
        this.fragment = tutorPreferenceEditFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.fragment.refreshLocationChips();
    }
}
