/*
 * Rebuilds the question-post fragment's class chips each time the dialog this listener is attached
 * to closes, whether it was cancelled or dismissed.
 */
package app.ui.fragments;

import android.content.DialogInterface;

public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final QuestionPostFragment fragment;

    public DismissHandler(QuestionPostFragment questionPostFragment) {
        this.fragment = questionPostFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        this.fragment.refreshClassChips();
    }
}
