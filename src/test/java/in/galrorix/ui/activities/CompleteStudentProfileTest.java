/*
 * Seeds a new student and the encrypted "u_i" preferences, lets the splash screen route, and
 * builds the wizard from the intent it started. The slide on screen is found as the resumed
 * fragment, and the main looper is idled after each step so fragment transactions commit. waitFor,
 * from StudentProfileTest, polls first for the data the personal slide loads and then for the
 * slide change after the save.
 */
package in.galrorix.ui.activities;

import static app.profile.contactedit.StudentProfileTest.newStudent;
import static app.profile.contactedit.StudentProfileTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import app.profile.contactedit.ContactAddressFragment;
import app.profile.contactedit.EditPersonalInfoFragment;
import app.security.crypto.SecurePreferences;
import app.ui.fragments.ProfilePictureFragment;
import in.galrorix.R;
import standin.StandInRunner;

/**
 * The new student's profile wizard, opened by the start while the profile is incomplete: the
 * picture slide first, then the personal details, whose save moves on to the contact details.
 */
@RunWith(StandInRunner.class)
public class CompleteStudentProfileTest {

    /**
     * Returns the first resumed fragment, taken as the slide on screen; fails when none is
     * resumed, for example before the looper has run the fragment transaction.
     */
    static Fragment currentSlide(CompleteStudentProfile wizard) {
        for (Fragment slide : wizard.getSupportFragmentManager().getFragments()) {
            if (slide.isResumed()) return slide;
        }
        throw new AssertionError("no slide shown");
    }

    @Test
    public void theStartOpensTheWizardAndASavedSlideMovesOn() {
        JsonObject student = newStudent("STU7101", "9810071101");
        // Written and committed before the splash screen runs, so the start reads these "u_i"
        // entries; "simU" holds a picture address, which the picture slide requires before it lets
        // the student go on.
        new SecurePreferences(RuntimeEnvironment.getApplication(), "u_i").edit()
                .putEncryptedString("ipc", "f").putEncryptedString("simU", "http://127.0.0.1/S-PSTU7101.png").commit();
        Robolectric.buildActivity(SplashScreen.class).setup();
        Intent intent = AccountActivitiesTest.nextStarted();
        CompleteStudentProfile wizard = AccountActivitiesTest.open(intent, CompleteStudentProfile.class);
        // Runs the posted fragment work so the first slide is resumed.
        ShadowLooper.idleMainLooper();
        assertTrue(currentSlide(wizard) instanceof ProfilePictureFragment);

        wizard.findViewById(R.id.next).performClick();
        ShadowLooper.idleMainLooper();
        EditPersonalInfoFragment personal = (EditPersonalInfoFragment) currentSlide(wizard);
        // The save is pressed only after the slide has finished loading: subjectMode set and at
        // least one subject selected.
        waitFor(() -> personal.subjectMode && !personal.selectedSubjects.isEmpty());
        personal.getBinding().editPersonalInfoEtLastName.setText("Sen");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        personal.getBinding().editPersonalInfoSaveButton.performClick();
        waitFor(() -> currentSlide(wizard) instanceof ContactAddressFragment);
        // The student record is read live, so the saved last name appears in it once the save has
        // reached the backend.
        assertEquals("Sen", student.get("last_name").getAsString());
    }
}
