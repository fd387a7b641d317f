/*
 * Handles taps in a question's popup menu in the Q&A listing fragment. Item id 1 is consumed with
 * no action. Item id 2 opens the edit-and-report bottom sheet with forEdit false, carrying the
 * question id and, when one exists, the first answer's id. Any other id returns false, so the
 * click is not consumed.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.PopupMenu;

import app.qanda.editreport.QuestionAndAnswerEditAndReportBottomSheet;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final QAndAListingFragment fragment;
    public final QAndAListingFragment.ListingEvent item;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        boolean handled;
        Intrinsics.checkNotNullExpressionValue(menuItem, "item");
        switch (menuItem.getItemId()) {
            case 1:
                handled = true;
                break;
            case 2:
                QuestionAndAnswerEditAndReportBottomSheet prodBottomSheetFragment3 = new QuestionAndAnswerEditAndReportBottomSheet();
                Bundle bundle = new Bundle();
                bundle.putBoolean("forEdit", false);
                bundle.putString("question", "");
                // The cast assumes item is a ShowOptions event; any other ListingEvent throws
                // ClassCastException here, before the sheet opens.
                bundle.putString("questionID", ((QAndAListingFragment.ListingEvent.ShowOptions) this.item).getQuestion().questionId);

                // A question with no answers makes get(0) throw. The throwable is passed to
                // Crashlytics, any error there is ignored, answerID stays unset, and the sheet still
                // opens.
                try {
                    bundle.putString("answerID", ((QAndAListingFragment.ListingEvent.ShowOptions) this.item).getQuestion().answers.get(0).answerId);
                } catch (Throwable throwable) {
                    try {
                        FirebaseCrashlytics.getInstance().recordException(throwable);
                    } catch (Exception ignored) {
                    }

                    throwable.getMessage();
                }

                // The question and answer texts are sent empty, so only the ids tell the sheet
                // what it acts on.
                bundle.putString("answer", "");
                prodBottomSheetFragment3.setArguments(bundle);
                // Shown through the child fragment manager, so the sheet belongs to the listing
                // fragment; the tag names it for later lookup.
                prodBottomSheetFragment3.show(this.fragment.getChildFragmentManager(), "QuestionAndAnswerEditAndReportBottomSheet");
                handled = true;
                break;
            default:
                handled = false;
        }

        // Returning true tells PopupMenu that the click was consumed.
        return handled;
    }

    public QuestionMenuListener(QAndAListingFragment fragment, QAndAListingFragment.ListingEvent item) {
        this.fragment = fragment;
        this.item = item;
    }
}
