/*
 * When the dialog it is attached to is dismissed, by any means, it calls refreshBoardChips on the
 * QuestionPostFragment it holds.
 */
package app.ui.fragments;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final QuestionPostFragment listener;

    public DialogDismissListener(QuestionPostFragment listener) {
        this.listener = listener;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        listener.refreshBoardChips();
    }

}
