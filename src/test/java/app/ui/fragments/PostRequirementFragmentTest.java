/*
 * Drives the student's post-requirement form end to end. openForm signs the student in, opens the
 * form through MainActivityStudent, waits for the subject chips to load, and ticks the first
 * timing in the picker dialog. Each test then types a description and taps post. The first test
 * waits for a matching row in StandInBackend's jobs table and checks its fields; the second checks
 * that a short text is refused with a toast and that no row is written. job finds rows by
 * description, so each test's text must be unique in that table.
 */
package app.ui.fragments;

import static app.ui.fragments.TutorsWantedFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.lifecycle.ViewIds;
import in.galrorix.ui.activities.MainActivityStudent;
import standin.StandInRunner;
import standin.TestAccounts;
import standin.backend.StandInBackend;

@RunWith(StandInRunner.class)
public class PostRequirementFragmentTest {

    /**
     * About 73 characters, well over the 50-character minimum that the short-description test runs
     * into.
     */
    static final String MESSAGE = "Looking for a patient maths tutor for class 10 board exams, twice a week.";

    /** The student's form, filled from her profile and the constant lists, with a timing picked. */
    static PostRequirementFragment openForm() {
        TestAccounts.signIn(TestAccounts.STUDENT);
        MainActivityStudent activity = Robolectric.buildActivity(MainActivityStudent.class).setup().get();
        activity.openFragment("PostRequirementFragment", null);
        ShadowLooper.idleMainLooper();
        PostRequirementFragment form = (PostRequirementFragment) activity.getSupportFragmentManager().findFragmentByTag("PostRequirementFragment");
        // The chips exist only once the subject list has loaded, so this wait puts the subject
        // selection that the first test checks in place before the picker is touched.
        waitFor(() -> form.getView() != null && form.getBinding().chipGroupLayoutSubjects.getChildCount() > 0);
        ShadowLooper.idleMainLooper();

        // The first timing, ticked in the picker and closed with Done.
        form.getBinding().preferredTimeIv.performClick();
        // The picker is the latest dialog. Its checkbox is waited for because the rows may bind
        // only after the dialog is shown.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(() -> picker.findViewById(ViewIds.checkBox) != null);
        picker.findViewById(ViewIds.checkBox).performClick();
        picker.findViewById(in.galrorix.R.id.done).performClick();
        ShadowLooper.idleMainLooper();
        return form;
    }

    static JsonObject job(String description) {
        return StandInBackend.startOnce().store.find("jobs", "requirement_desc", description);
    }

    @Test
    public void studentPostsARequirement() {
        PostRequirementFragment form = openForm();
        form.getBinding().requirementMessage.setText(MESSAGE);
        form.getBinding().postButton.performClick();
        // The post completes asynchronously, so the row is polled for rather than read right after
        // the click.
        waitFor(() -> job(MESSAGE) != null);
        JsonObject job = job(MESSAGE);
        assertEquals(TestAccounts.STUDENT, job.get("account_key").getAsString());
        assertEquals("1", job.get("job_status").getAsString());
        // These arrays come from the student's profile and the constant lists, not from anything
        // picked in this test.
        assertEquals("[\"1\"]", job.get("subject_ids").toString());
        assertEquals("[\"2\",\"5\"]", job.get("class_location_codes").toString());
    }

    @Test
    public void aShortDescriptionIsNotSent() {
        PostRequirementFragment form = openForm();
        form.getBinding().requirementMessage.setText("Maths tutor needed.");
        form.getBinding().postButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Requirement message should minimum 50 characters long.", ShadowToast.getTextOfLatestToast());
        // Checks that nothing reached the store, not only that the toast appeared.
        assertNull(job("Maths tutor needed."));
    }
}
