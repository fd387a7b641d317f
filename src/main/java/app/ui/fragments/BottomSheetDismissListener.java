/*
 * Calls refreshSubjectChips on the given post-requirement fragment whenever the dialog it is
 * registered on is dismissed, whatever caused the dismissal.
 */
package app.ui.fragments;

import android.content.DialogInterface;

public final class BottomSheetDismissListener implements DialogInterface.OnDismissListener {
    public final PostRequirementFragment fragment;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.fragment.refreshSubjectChips();
    }

    public BottomSheetDismissListener(PostRequirementFragment postRequirementFragment) {
        this.fragment = postRequirementFragment;
    }
}
