/*
 * Dismiss listener that calls showBoardChips on the held experience fragment whenever its dialog
 * is dismissed, including a dismissal after a cancel.
 */
package app.affiliation.observers;

import android.content.DialogInterface;

public final class PreferenceDismissListener implements DialogInterface.OnDismissListener {
    public final TutorExperienceFragment fragment;

    public PreferenceDismissListener(TutorExperienceFragment tutorExperienceFragment) {
        this.fragment = tutorExperienceFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.fragment.showBoardChips();
    }
}
