/*
 * Dismiss listener that calls showSubjectsChips on the held experience fragment whenever its
 * dialog is dismissed, including a dismissal after a cancel.
 */
package app.affiliation.observers;

import android.content.DialogInterface;

public final class PreferenceDismissListenerC implements DialogInterface.OnDismissListener {
    public final TutorExperienceFragment fragment;

    public PreferenceDismissListenerC(TutorExperienceFragment tutorExperienceFragment) {
        this.fragment = tutorExperienceFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.fragment.showSubjectsChips();
    }
}
