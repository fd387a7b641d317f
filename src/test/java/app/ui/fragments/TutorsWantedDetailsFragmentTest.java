/*
 * Tests the requirement details a tutor reaches from the tutors-wanted list. Before each
 * requirement is opened, the tutor's account row in the backend store is edited to set the plan
 * and the profile state. The result can be the details with an apply button, an alert leading to
 * the plans, or an alert leading to the profile. @After puts the row back each time, and the
 * navigation and wait helpers come from TutorsWantedFragmentTest.
 */
package app.ui.fragments;

import static app.ui.fragments.TutorsWantedFragmentTest.clickText;
import static app.ui.fragments.TutorsWantedFragmentTest.tapJob;
import static app.ui.fragments.TutorsWantedFragmentTest.tutorHome;
import static app.ui.fragments.TutorsWantedFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import in.galrorix.ui.activities.MainActivityTutor;
import standin.StandInRunner;
import standin.TestAccounts;
import standin.backend.StandInBackend;

@RunWith(StandInRunner.class)
public class TutorsWantedDetailsFragmentTest {

    static JsonObject tutor() {
        // Looks the tutor's account row up again on each call.
        return StandInBackend.startOnce().store.find("accounts", "account_key", TestAccounts.TUTOR);
    }

    @After
    public void restoreTutor() {
        // Resets package_type to "0" and is_profile_completed to "t" after every test, so a plan
        // or profile change made by one test does not reach the next.
        tutor().addProperty("package_type", "0");
        tutor().addProperty("is_profile_completed", "t");
    }

    static MainActivityTutor openJob(String jobId) {
        MainActivityTutor activity = tutorHome();
        activity.openFragment("TutorsWantedFragment", null);
        ShadowLooper.idleMainLooper();
        tapJob(activity, jobId);
        return activity;
    }

    static TutorsWantedDetailsFragment details(MainActivityTutor activity) {
        // Waits for the details tag, then for its view, since the binding is read right after.
        waitFor(() -> "TutorsWantedDetailsFragment".equals(activity.currentFragmentTag));
        TutorsWantedDetailsFragment fragment = (TutorsWantedDetailsFragment) activity.getSupportFragmentManager().findFragmentByTag("TutorsWantedDetailsFragment");
        waitFor(() -> fragment.getView() != null);
        return fragment;
    }

    /**
     * Counts every application row for this job and the test tutor. Duplicates are counted too, so
     * 1 means exactly one row.
     */
    static int applications(String jobId) {
        int n = 0;
        for (JsonElement a : StandInBackend.startOnce().store.table("job_applications")) {
            JsonObject row = a.getAsJsonObject();
            if (row.get("job_id").getAsString().equals(jobId) && row.get("tutor_key").getAsString().equals(TestAccounts.TUTOR)) n++;
        }
        return n;
    }

    @Test
    public void subscribedTutorOpensARequirementAndAppliesOnce() {
        // package_type "2" lets the tutor reach the details of job 103 instead of the plans alert.
        tutor().addProperty("package_type", "2");
        MainActivityTutor activity = openJob("103");
        TutorsWantedDetailsFragment fragment = details(activity);
        assertEquals("Chemistry", fragment.getBinding().subjectName.getText().toString());
        assertEquals("Class 12", fragment.getBinding().className.getText().toString());

        fragment.getBinding().contactStudent.performClick();
        // The apply button disables itself once the application is accepted.
        waitFor(() -> !fragment.getBinding().contactStudent.isEnabled());
        assertEquals(1, applications("103"));

        // Applying a second time from the same details is refused, and the app says why.
        new TutorsWantedDetailsFragment.ApplyClickListener(fragment).onClick(null);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && TutorsWantedFragmentTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Sorry!") != null);
        assertEquals(1, applications("103"));

        // Reopened, the requirement shows the application.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        tapJob(activity, "103");
        TutorsWantedDetailsFragment again = details(activity);
        // A fresh details screen for the same job reads the application back and shows "Already
        // Applied".
        waitFor(() -> "Already Applied".contentEquals(again.getBinding().contactStudent.getText()));
        assertFalse(again.getBinding().contactStudent.isEnabled());
    }

    @Test
    public void freePlanTutorIsSentToThePlans() {
        // With package_type at its restored "0", opening job 102 shows an alert whose "Subscribe"
        // button leads to the plans screen.
        MainActivityTutor activity = openJob("102");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog alert = ShadowDialog.getLatestDialog();
        clickText(alert.getWindow().getDecorView(), "Subscribe");
        assertEquals("PlansFragment", activity.currentFragmentTag);
    }

    @Test
    public void incompleteProfileIsSentToTheProfile() {
        tutor().addProperty("package_type", "2");
        // A subscribed tutor whose profile is marked "f" is sent to the profile screen by the
        // alert's OK button.
        tutor().addProperty("is_profile_completed", "f");
        MainActivityTutor activity = openJob("101");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        assertEquals("ProfileTutorFragment", activity.currentFragmentTag);
    }
}
