/*
 * Dialog dismiss callback that makes the requirement-posting fragment rebuild its timing chips
 * whenever the dialog closes, for any cause of dismissal.
 */
package app.ui.fragments;

import android.content.DialogInterface;

public final class PostRequirementDismissListener implements DialogInterface.OnDismissListener {

    public final PostRequirementFragment host;

    public PostRequirementDismissListener(PostRequirementFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface it) {
        this.host.refreshTimingChips();
    }
}
