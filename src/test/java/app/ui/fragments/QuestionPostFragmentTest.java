/*
 * Walks a student through asking a question. The listing is opened first so it sits behind the
 * post screen; then the post screen is opened and its subject list awaited. The test hits the
 * no-subject toast, ticks the second subject in the search dialog, hits the short-question toast,
 * and finally posts. After posting, the activity returns to the listing, and StandInBackend's
 * questions table holds the new question with the student's key and the picked subject.
 */
package app.ui.fragments;

import static app.ui.fragments.QAndAListingFragmentTest.layout;
import static app.ui.fragments.QAndAListingFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.lifecycle.ViewIds;
import in.galrorix.App;
import in.galrorix.ui.activities.MainActivityStudent;
import standin.StandInRunner;
import standin.TestAccounts;
import standin.backend.StandInBackend;

/** A student asks a question, which the listing then shows. */
@RunWith(StandInRunner.class)
public class QuestionPostFragmentTest {
    @Test
    public void studentAsksAQuestionOfTheSubjectPicked() {
        TestAccounts.signIn(TestAccounts.STUDENT);
        // This static flag is set before the activity is built, so a value left by an earlier test
        // does not carry over.
        App.flagThree = false;
        MainActivityStudent activity = Robolectric.buildActivity(MainActivityStudent.class).setup().get();
        activity.openFragment("QandAListingFragment", null);
        shadowOf(Looper.getMainLooper()).idle();
        QAndAListingFragment listing = (QAndAListingFragment) activity.getSupportFragmentManager().findFragmentByTag("QandAListingFragment");
        activity.openFragment("QandAPostQuestionFragment", null);
        shadowOf(Looper.getMainLooper()).idle();
        QuestionPostFragment post = (QuestionPostFragment) activity.getSupportFragmentManager().findFragmentByTag("QandAPostQuestionFragment");
        // searchActive together with a non-empty allListItems2 means the subjects are loaded and
        // the picker can open.
        waitFor(() -> post.searchActive && !post.allListItems2.isEmpty());

        post.getBinding().questionEditText.setText("What is the difference between mass and weight?");
        post.getBinding().editPostQuestionButton.performClick();
        // Valid text with no subject is refused with this toast.
        assertEquals("Select at least one subject", ShadowToast.getTextOfLatestToast());

        post.getBinding().editExperienceInfoSubjects.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        layout(post.searchDialog2.recyclerView);
        // Position 1 in the dialog is Physics, as the assertion below confirms.
        post.searchDialog2.recyclerView.findViewHolderForAdapterPosition(1).itemView
                .findViewById(ViewIds.checkBox).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Physics", post.selectedListItems2.get(0).title);
        assertEquals(1, post.getBinding().chipGroupLayoutSubjects.getChildCount());

        post.getBinding().questionEditText.setText("Why?");
        post.getBinding().editPostQuestionButton.performClick();
        // The toast text ends at "is", and the test matches it exactly.
        assertEquals("Minimum question length is", ShadowToast.getTextOfLatestToast());

        post.getBinding().questionEditText.setText("What is the difference between mass and weight?");
        post.getBinding().editPostQuestionButton.performClick();
        // Posted, the screen goes back to the listing, which lists the question.
        waitFor(() -> listing.adapter.snapshot().getItems().stream().anyMatch(q -> q.question.equals("What is the difference between mass and weight?")));
        assertEquals("QandAListingFragment", activity.currentFragmentTag);
        JsonObject asked = StandInBackend.startOnce().store.find("questions", "question", "What is the difference between mass and weight?");
        assertEquals(TestAccounts.STUDENT, asked.get("account_key").getAsString());
        // Physics is stored with subject_id "2".
        assertEquals("2", asked.get("subject_id").getAsString());
        assertEquals("Physics", asked.get("subject").getAsString());
        assertEquals("Posted", ShadowToast.getTextOfLatestToast());
    }
}
