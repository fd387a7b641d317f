/*
 * Covers a question's details screen as tutor and as student. openDetails writes the can-answer
 * flag and its message into the u_i SecurePreferences before the activity is built, then opens the
 * screen with the bundle the listing would pass. The tests post and edit an answer as a permitted
 * tutor, and check that a refused tutor loses the answer box and gets an IonAlert. They also check
 * that liking an older answer in the details leaves the cached latest answer of the listing
 * unchanged, by reading the question DAO on a worker thread.
 */
package app.ui.fragments;

import static app.ui.fragments.QAndAListingFragmentTest.layout;
import static app.ui.fragments.QAndAListingFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import app.adapters.AnswerAdapter;
import app.api.model.Answer;
import app.api.model.Question;
import app.qanda.editreport.QuestionAndAnswerEditAndReportBottomSheet;
import app.security.crypto.SecurePreferences;
import id.ionbit.ionalert.IonAlert;
import in.galrorix.App;
import in.galrorix.R;
import in.galrorix.ui.activities.MainActivityTutor;
import standin.StandInRunner;
import standin.TestAccounts;
import standin.backend.StandInBackend;

/** A question's answers; a tutor who may answer answers and edits the answer. */
@RunWith(StandInRunner.class)
public class QuestionDetailsFragmentTest {
    static QuestionDetailsFragment openDetails(String questionId, String canPostAnswer) {
        // cpa takes the "t" or "f" each test passes in; cpaD holds the accompanying message text.
        new SecurePreferences(App.getInstance(), "u_i").edit().putEncryptedString("cpa", canPostAnswer)
                .putEncryptedString("cpaD", "Complete your profile to answer questions").commit();
        MainActivityTutor activity = Robolectric.buildActivity(MainActivityTutor.class).setup().get();
        Bundle args = new Bundle();
        // seoUrl is built from the lower-cased id; for example, Q5003 gives question-q5003.
        args.putString("seoUrl", "question-" + questionId.toLowerCase());
        args.putString("question", "A question");
        args.putString("questionID", questionId);
        args.putString("studentShortName", "Ananya K.");
        args.putString("postDate", "2026-11-03 10:02:00");
        activity.openFragment("QandAListingDetailsFragment", args);
        shadowOf(Looper.getMainLooper()).idle();
        return (QuestionDetailsFragment) activity.getSupportFragmentManager().findFragmentByTag("QandAListingDetailsFragment");
    }

    @Test
    public void tutorWhoMayAnswerAnswersAndEditsTheAnswer() {
        TestAccounts.signIn(TestAccounts.TUTOR);
        QuestionDetailsFragment details = openDetails("Q5003", "t");
        // Q5003 starts with no answers, so once the refresh ends the list is empty and the empty
        // icon is shown.
        waitFor(() -> !details.getBinding().conversationSwipeToRefresh.isRefreshing());
        assertEquals(0, details.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, details.getBinding().noAnswersIcon.getVisibility());

        details.getBinding().conversationEtMessage.setText("Too short");
        details.getBinding().conversationIvSend.performClick();
        // "Too short" is 9 characters, under the 10 the toast asks for.
        assertEquals("Please enter minimum 10 characters", ShadowToast.getTextOfLatestToast());
        details.getBinding().conversationEtMessage.setText("Ionic bonds transfer electrons; covalent bonds share them.");
        details.getBinding().conversationIvSend.performClick();
        // The posted answer appears as the only row, and the input is cleared.
        waitFor(() -> details.getAdapter().getItemCount() == 1);
        assertEquals(TestAccounts.TUTOR, details.getAdapter().snapshot().getItems().get(0).answerAccountKey);
        assertEquals("", details.getBinding().conversationEtMessage.getText().toString());
        waitFor(() -> details.getBinding().noAnswersIcon.getVisibility() == View.GONE);

        // The list has to be laid out before a holder exists at position 0.
        layout(details.getBinding().conversationRecyclerView);
        AnswerAdapter.AnswerViewHolder row = (AnswerAdapter.AnswerViewHolder)
                details.getBinding().conversationRecyclerView.findViewHolderForAdapterPosition(0);
        row.getBinding().moreButton.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // On the tutor's own answer the first menu item is Edit, and id 1 is passed to the
        // listener to pick it.
        assertEquals("Edit", menu.getMenu().getItem(0).getTitle().toString());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(1));
        shadowOf(Looper.getMainLooper()).idle();
        QuestionAndAnswerEditAndReportBottomSheet sheet = (QuestionAndAnswerEditAndReportBottomSheet)
                details.getChildFragmentManager().findFragmentByTag("QuestionAndAnswerEditAndReportBottomSheet");
        EditText text = sheet.getView().findViewById(R.id.editText);
        // The sheet is prefilled with the current answer text.
        assertEquals("Ionic bonds transfer electrons; covalent bonds share them.", text.getText().toString());
        text.setText("Ionic bonds transfer electrons, covalent bonds share electron pairs.");
        sheet.getView().findViewById(R.id.submitButton).performClick();
        waitFor(() -> "Answer Updated".equals(ShadowToast.getTextOfLatestToast()));
        List<JsonObject> answers = StandInBackend.startOnce().store.findAll("answers", "question_id", "Q5003");
        // The edit reaches the store row for Q5003, which holds just this one answer.
        assertEquals("Ionic bonds transfer electrons, covalent bonds share electron pairs.", answers.get(0).get("answer").getAsString());
    }

    @Test
    public void tutorWhoMayNotAnswerSeesWhyAndNoAnswerBox() {
        TestAccounts.signIn(TestAccounts.TUTOR);
        QuestionDetailsFragment details = openDetails("Q5001", "f");
        // Q5001 has two answers, so waiting for both means the load has finished before visibility
        // is checked.
        waitFor(() -> details.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, details.getBinding().conversationEtMessageLayout.getVisibility());
        assertEquals(View.GONE, details.getBinding().conversationIvSend.getVisibility());
        // The refusal is shown as an IonAlert dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof IonAlert);
    }

    @Test
    public void likingAnOlderAnswerLeavesTheListedLatestAnswerAlone() throws Exception {
        TestAccounts.signIn(TestAccounts.STUDENT);
        QAndAListingFragment listing = QAndAListingFragmentTest.openListing();
        // The listing must hold Q5001 before its latest answer is captured for comparison.
        waitFor(() -> QAndAListingFragmentTest.question(listing, "Q5001") != null);
        Answer latest = QAndAListingFragmentTest.question(listing, "Q5001").answers.get(0);
        Bundle args = new Bundle();
        args.putString("seoUrl", "question-q5001");
        args.putString("question", "A question");
        args.putString("questionID", "Q5001");
        args.putString("studentShortName", "Priya S.");
        args.putString("postDate", "2026-11-02 10:02:00");
        ((in.galrorix.ui.activities.CommonMainActivity) listing.requireActivity()).openFragment("QandAListingDetailsFragment", args);
        shadowOf(Looper.getMainLooper()).idle();
        QuestionDetailsFragment details = (QuestionDetailsFragment) listing.requireActivity().getSupportFragmentManager().findFragmentByTag("QandAListingDetailsFragment");
        waitFor(() -> details.getAdapter().getItemCount() == 2);
        // Picks whichever of the two positions is not the latest answer: if position 0 is the
        // latest, the older answer is at 1, otherwise at 0.
        int older = details.getAdapter().snapshot().getItems().get(0).answerId.equals(latest.answerId) ? 1 : 0;
        String olderId = details.getAdapter().snapshot().getItems().get(older).answerId;
        layout(details.getBinding().conversationRecyclerView);
        ((AnswerAdapter.AnswerViewHolder) details.getBinding().conversationRecyclerView.findViewHolderForAdapterPosition(older)).getBinding().likeButton.performClick();
        waitFor(() -> "1".equals(details.getAdapter().snapshot().getItems().get(older).isLike));
        // The row at that position is still the same answer after the like.
        assertEquals(olderId, details.getAdapter().snapshot().getItems().get(older).answerId);
        // The DAO is queried on a separate thread, and get() blocks until the result is back.
        Question cached = Executors.newSingleThreadExecutor().submit(() ->
                details.viewModel.getRepository().getDatabase().getQuestionDao().getQuestionById("Q5001")).get();
        // The cached latest answer keeps the id, like state and like count it had before the older
        // answer was liked.
        assertEquals(latest.answerId, cached.answers.get(0).answerId);
        assertEquals(latest.isLike, cached.answers.get(0).isLike);
        assertEquals(latest.totalLikes, cached.answers.get(0).totalLikes);
    }
}
