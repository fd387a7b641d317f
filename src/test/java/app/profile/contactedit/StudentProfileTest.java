package app.profile.contactedit;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import in.galrorix.ui.activities.MainActivityStudent;
import standin.StandInRunner;
import standin.TestAccounts;
import standin.backend.StandInBackend;

/**
 * The student's own profile (J42): the overview opened from the student home by its tag, its edit
 * screens, and the CompleteStudentProfile wizard. Each test signs in as a student of its own.
 */
@RunWith(StandInRunner.class)
public class StudentProfileTest {

    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A copy of the seeded student under key, signed in. */
    static JsonObject newStudent(String key, String mobile) {
        StandInBackend.Store store = StandInBackend.startOnce().store;
        JsonObject row = store.find("accounts", "account_key", TestAccounts.STUDENT).deepCopy();
        row.addProperty("account_key", key);
        row.addProperty("access_token", "tok-" + key);
        row.addProperty("email", key.toLowerCase() + "@example.com");
        row.addProperty("mobile_no", mobile);
        store.insert("accounts", row);
        TestAccounts.signIn(key);
        return row;
    }

    MainActivityStudent activity;

    ProfileStudentFragment openProfile() {
        activity = Robolectric.buildActivity(MainActivityStudent.class).setup().get();
        activity.openFragment("ProfileStudentFragment", null);
        ShadowLooper.idleMainLooper();
        ProfileStudentFragment profile = (ProfileStudentFragment) activity.getSupportFragmentManager().findFragmentByTag("ProfileStudentFragment");
        waitFor(() -> !profile.studentProfileResponse.isEmpty());
        return profile;
    }

    @Test
    public void overviewShowsTheProfile() {
        newStudent("STU7001", "9810071001");
        ProfileStudentFragment profile = openProfile();
        assertEquals("Priya Sharma", profile.binding.subtitleText.getText().toString());
        assertEquals("stu7001@example.com", profile.binding.questionSection.titleText.getText().toString());
    }
}
