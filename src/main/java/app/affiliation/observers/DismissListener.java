/*
 * Dismiss listener that calls refreshDayChips on the held edit fragment each time its dialog is
 * dismissed, including a dismissal that follows a cancel.
 */
package app.affiliation.observers;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final TutorPreferenceEditFragment fragment;

    public DismissListener(TutorPreferenceEditFragment tutorPreferenceEditFragment) {
        this.fragment = tutorPreferenceEditFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.fragment.refreshDayChips();
    }
}
