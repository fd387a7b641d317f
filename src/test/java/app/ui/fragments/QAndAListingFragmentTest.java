/*
 * Exercises the question-and-answer listing against StandInBackend. The tests cover counts and
 * rows, liking and then disliking the latest answer of Q5012, reporting answer A7003 through the
 * popup and bottom sheet, and serving the listing from the local cache while the backend URL
 * points at a closed port. waitFor, openListing, layout and question are reused by other tests in
 * this package. Rows are found through adapter.snapshot(), and row lays the RecyclerView out at a
 * fixed size so a holder exists at a position before its buttons are clicked.
 */
package app.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPopupMenu;

import app.adapters.QuestionListAdapter;
import app.api.model.Question;
import app.qanda.editreport.QuestionAndAnswerEditAndReportBottomSheet;
import in.galrorix.R;
import in.galrorix.ui.activities.MainActivityStudent;
import standin.StandInRunner;
import standin.TestAccounts;
import standin.backend.StandInBackend;

/** The Q&A listing, its counts, like and dislike, report, and its local cache. */
@RunWith(StandInRunner.class)
public class QAndAListingFragmentTest {
    /**
     * Each pass advances the main looper by 100 ms of virtual time and sleeps 10 ms of real time,
     * so posted UI work and background threads both make progress. The wait fails with an
     * AssertionError after 40 seconds of wall-clock time.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 40000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interruption fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    public static QAndAListingFragment openListing() {
        MainActivityStudent activity = Robolectric.buildActivity(MainActivityStudent.class).setup().get();
        activity.openFragment("QandAListingFragment", null);
        // Running the looper executes the fragment transaction, so findFragmentByTag can see the
        // new fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return (QAndAListingFragment) activity.getSupportFragmentManager().findFragmentByTag("QandAListingFragment");
    }

    public static int questionsOnServer() {
        return StandInBackend.startOnce().store.table("questions").size();
    }

    /** The row of the question, laid out, after scrolling to it. */
    static QuestionListAdapter.QuestionViewHolder row(QAndAListingFragment listing, String questionId) {
        // This is a linear search from position 0. An id missing from the snapshot runs past the
        // end and get throws.
        List<Question> items = listing.adapter.snapshot().getItems();
        int position = 0;
        while (!items.get(position).questionId.equals(questionId)) position++;
        RecyclerView list = listing.getBinding().qAndAListingRecyclerView;
        // Scrolling and then laying out binds the row at that position, so the holder lookup below
        // finds it.
        list.scrollToPosition(position);
        layout(list);
        return (QuestionListAdapter.QuestionViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    /** Lays the view out at a phone's size, so a list binds its rows. */
    public static void layout(View view) {
        // EXACTLY specs of 1080 by 1920 fix the size whatever the view's own layout params are.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    static Question question(QAndAListingFragment listing, String questionId) {
        // Returns null when the question is not in the current snapshot; callers poll on that
        // null.
        for (Question q : listing.adapter.snapshot().getItems()) if (q.questionId.equals(questionId)) return q;
        return null;
    }

    @Test
    public void studentSeesEveryQuestionWithItsCountLikesThenDislikesAndReports() {
        TestAccounts.signIn(TestAccounts.STUDENT);
        QAndAListingFragment listing = openListing();
        // The count comes from its own query, so it may show after the rows.
        waitFor(() -> listing.adapter.getItemCount() == questionsOnServer()
                && !"No Questions found".contentEquals(listing.getBinding().totalQuestionsCount.getText()));
        assertEquals(questionsOnServer() + " Questions", listing.getBinding().totalQuestionsCount.getText().toString());
        assertEquals(View.VISIBLE, listing.getBinding().postNewQuestion.getVisibility());

        row(listing, "Q5012").getBinding().latestAnswerLayout.likeButton.performClick();
        // Liking sets isLike to "1" and raises totalLikes to "1".
        waitFor(() -> "1".equals(question(listing, "Q5012").answers.get(0).isLike));
        assertEquals("1", question(listing, "Q5012").answers.get(0).totalLikes);
        // A second of virtual time passes so that work posted by the like has run before the
        // dislike tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row(listing, "Q5012").getBinding().latestAnswerLayout.dislikeButton.performClick();
        // Disliking switches isLike to "2", takes the like back (totalLikes "0") and counts one
        // dislike, which the button label then shows.
        waitFor(() -> "2".equals(question(listing, "Q5012").answers.get(0).isLike));
        Question disliked = question(listing, "Q5012");
        assertEquals("0", disliked.answers.get(0).totalLikes);
        assertEquals("1", disliked.answers.get(0).totalDislikes);
        assertEquals("1", row(listing, "Q5012").getBinding().latestAnswerLayout.dislikeButton.getText().toString());

        row(listing, "Q5002").getBinding().latestAnswerLayout.moreButton.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The listener is called directly with item id 2, which opens the report sheet for that
        // answer.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(2));
        shadowOf(Looper.getMainLooper()).idle();
        QuestionAndAnswerEditAndReportBottomSheet sheet = (QuestionAndAnswerEditAndReportBottomSheet)
                listing.getChildFragmentManager().findFragmentByTag("QuestionAndAnswerEditAndReportBottomSheet");
        ((EditText) sheet.getView().findViewById(R.id.editText)).setText("Copied from a textbook");
        sheet.getView().findViewById(R.id.submitButton).performClick();
        // The report is written asynchronously, so the answer_reports table is polled.
        waitFor(() -> !StandInBackend.startOnce().store.findAll("answer_reports", "answer_id", "A7003").isEmpty());
        JsonObject report = StandInBackend.startOnce().store.findAll("answer_reports", "answer_id", "A7003").get(0);
        assertEquals(TestAccounts.STUDENT, report.get("account_key").getAsString());
        assertEquals("Copied from a textbook", report.get("report_txt").getAsString());
    }

    @Test
    public void listingComesFromTheLocalCacheWhileTheBackendIsDown() {
        TestAccounts.signIn(TestAccounts.STUDENT);
        QAndAListingFragment online = openListing();
        int questions = questionsOnServer();
        waitFor(() -> online.adapter.getItemCount() == questions);
        // A question the server gets meanwhile must not show: the listing below is the cache's.
        JsonObject later = new JsonObject();
        later.addProperty("question_id", "Q9999");
        StandInBackend.Store store = StandInBackend.startOnce().store;
        store.insert("questions", later);
        // StandInBackend.startOnce() points the setting back at the backend, so it is not called
        // while the setting points at a closed port.
        String baseUrl = System.getProperty(StandInBackend.BASE_URL_PROPERTY);
        // Nothing is expected to listen on port 1 of localhost, so requests fail and the listing
        // has to come from the cache.
        System.setProperty(StandInBackend.BASE_URL_PROPERTY, "http://127.0.0.1:1/mobile-app/");
        try {
            QAndAListingFragment offline = openListing();
            // The wait also covers the refresh spinner stopping, so the failed fetch has finished
            // before the count is checked.
            waitFor(() -> offline.adapter.getItemCount() == questions
                    && !offline.getBinding().qAndAListingSwipeToRefresh.isRefreshing()
                    && !"No Questions found".contentEquals(offline.getBinding().totalQuestionsCount.getText()));
            assertEquals(questions + " Questions", offline.getBinding().totalQuestionsCount.getText().toString());
            assertEquals(null, question(offline, "Q9999"));
            // The cache holds one answer for Q5001, although its details list two.
            assertEquals(1, question(offline, "Q5001").answers.size());
        } finally {
            // The URL is restored and Q9999 removed even when an assertion fails, so later tests
            // reach the backend and see the original question count.
            System.setProperty(StandInBackend.BASE_URL_PROPERTY, baseUrl);
            store.delete("questions", later);
        }
    }
}
