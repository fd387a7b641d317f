/*
 * Dialog dismiss callback that makes its question-posting fragment rebuild its subject chips every
 * time the dialog closes, whatever caused the dismissal.
 */
package app.ui.fragments;

import android.content.DialogInterface;

public final class ConversationDismissListener implements DialogInterface.OnDismissListener {

    public final QuestionPostFragment host;

    public ConversationDismissListener(QuestionPostFragment fragment) {
        host = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface it) {
        host.refreshSubjectChips();
    }
}
