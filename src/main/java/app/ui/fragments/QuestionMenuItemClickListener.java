/*
 * Handles the answer popup menu on the question details screen by opening
 * QuestionAndAnswerEditAndReportBottomSheet in one of two modes. Item id 1 sets forEdit true and
 * fills in the question, question id, answer id and answer text. Item id 2 sets forEdit false,
 * sends blank question and answer, and passes only the ids. Any other id returns false and is left
 * unhandled.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.PopupMenu;

import app.qanda.editreport.QuestionAndAnswerEditAndReportBottomSheet;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final QuestionDetailsFragment fragment;
    public final QuestionDetailsFragment.AnswerAction item;

    public QuestionMenuItemClickListener(QuestionDetailsFragment fragment, QuestionDetailsFragment.AnswerAction item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Intrinsics.checkExpressionValueIsNotNull(item, "item");
        switch(item.getItemId()) {
            // Edit mode sends the question text and the current answer. this.item must be a
            // ViewAction, or the cast throws ClassCastException.
            case 1:
                QuestionAndAnswerEditAndReportBottomSheet sheet = new QuestionAndAnswerEditAndReportBottomSheet();
                Bundle bundle = new Bundle();
                bundle.putBoolean("forEdit", true);
                if (QuestionDetailsFragment.Companion == null) {
                    throw null;
                }
                // question is read as a static field of QuestionDetailsFragment, so it holds
                // whatever value was last assigned there, shared across instances.
                String question = QuestionDetailsFragment.question;
                if (question == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("question");
                    throw null;
                }
                bundle.putString("question", question);
                bundle.putString("questionID", QuestionDetailsFragment.Companion.getQuestionId());
                bundle.putString("answerID", ((QuestionDetailsFragment.AnswerAction.ViewAction)this.item).mAnswer.answerId);
                bundle.putString("answer", ((QuestionDetailsFragment.AnswerAction.ViewAction)this.item).mAnswer.answer);
                sheet.setArguments(bundle);
                // Showing the sheet through the child fragment manager ties it to this fragment
                // rather than to the activity.
                sheet.show(fragment.getChildFragmentManager(), "QuestionAndAnswerEditAndReportBottomSheet");
                return true;

            // Id 2 skips the Companion and question checks, sends blanks instead, and relies on
            // the same ViewAction cast for the answer id.
            case 2:
                sheet = new QuestionAndAnswerEditAndReportBottomSheet();
                bundle = new Bundle();
                bundle.putBoolean("forEdit", false);
                bundle.putString("question", "");
                bundle.putString("questionID", QuestionDetailsFragment.Companion.getQuestionId());
                bundle.putString("answerID", ((QuestionDetailsFragment.AnswerAction.ViewAction)this.item).mAnswer.answerId);
                bundle.putString("answer", "");
                sheet.setArguments(bundle);
                sheet.show(fragment.getChildFragmentManager(), "QuestionAndAnswerEditAndReportBottomSheet");
                return true;

            default:
                // Returning false lets other handlers process ids other than 1 and 2.
                return false;
        }

    }

}
