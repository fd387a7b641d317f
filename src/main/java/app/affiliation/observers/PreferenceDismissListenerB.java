/*
 * Dismiss listener that calls showClassesChips on the held experience fragment whenever its dialog
 * is dismissed, including a dismissal after a cancel.
 */
package app.affiliation.observers;

import android.content.DialogInterface;

public final class PreferenceDismissListenerB implements DialogInterface.OnDismissListener {
    public final TutorExperienceFragment fragment;

    public PreferenceDismissListenerB(TutorExperienceFragment tutorExperienceFragment) {
        this.fragment = tutorExperienceFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.fragment.showClassesChips();
    }
}
