/*
 * Rebuilds the post-requirement fragment's class chips each time the dialog this listener is
 * attached to closes, whether it was cancelled or dismissed.
 */
package app.ui.fragments;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final PostRequirementFragment fragment;

    public DismissListener(PostRequirementFragment postRequirementFragment) {
        this.fragment = postRequirementFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        this.fragment.refreshClassChips();
    }
}
