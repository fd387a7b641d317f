package in.galrorix.ui.activities;

import static app.affiliation.observers.TutorProfileTest.newTutor;
import static app.affiliation.observers.TutorProfileTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.affiliation.observers.CoachingAddressFragment;
import app.affiliation.observers.EditPersonalInfoFragment;
import app.security.crypto.SecurePreferences;
import app.ui.fragments.ProfilePictureFragment;
import in.galrorix.R;
import standin.StandInRunner;

/**
 * The new tutor's profile wizard, opened by the start while the profile is incomplete: each
 * slide keeps the tutor until it is filled in, and a saved slide moves on to the next.
 */
@RunWith(StandInRunner.class)
public class CompleteTutorProfileTest {

    static Fragment currentSlide(CompleteTutorProfile wizard) {
        for (Fragment slide : wizard.getSupportFragmentManager().getFragments()) {
            if (slide.isResumed()) return slide;
        }
        throw new AssertionError("no slide shown");
    }

    @Test
    public void aSlideIsLeftOnlyOnceItIsFilledIn() {
        JsonObject tutor = newTutor("TUT7101", "9810071001");
        // A new tutor with the personal details filled in, whose profile is not complete yet.
        tutor.addProperty("dob", "1990-04-23");
        tutor.addProperty("profile_summary", "I have taught mathematics to school students for eight years.");
        tutor.addProperty("tutor_tagline", "Maths made simple");
        tutor.addProperty("languages_descr", "English");
        tutor.addProperty("display_name", "Arjun Sir");
        new SecurePreferences(RuntimeEnvironment.getApplication(), "u_i").edit().putEncryptedString("ipc", "f").commit();
        // The start opens the wizard with the tutor's profile.
        Robolectric.buildActivity(SplashScreen.class).setup();
        Intent intent = AccountActivitiesTest.nextStarted();
        CompleteTutorProfile wizard = AccountActivitiesTest.open(intent, CompleteTutorProfile.class);
        ShadowLooper.idleMainLooper();
        assertTrue(currentSlide(wizard) instanceof ProfilePictureFragment);

        wizard.findViewById(R.id.next).performClick();
        assertEquals("Update your profile picture.", ShadowToast.getTextOfLatestToast());
        assertTrue(currentSlide(wizard) instanceof ProfilePictureFragment);

        // A picture already on the profile lets the tutor go on.
        new SecurePreferences(wizard, "u_i").edit().putEncryptedString("simU", "http://127.0.0.1/S-PTUT7101.png").commit();
        wizard = Robolectric.buildActivity(CompleteTutorProfile.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        wizard.findViewById(R.id.next).performClick();
        ShadowLooper.idleMainLooper();
        EditPersonalInfoFragment personal = (EditPersonalInfoFragment) currentSlide(wizard);
        waitFor(() -> personal.searchActive && !personal.selectedLanguages.isEmpty());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        personal.requireView().findViewById(R.id.editPersonalInfoSaveButton).performClick();
        CompleteTutorProfile shown = wizard;
        waitFor(() -> currentSlide(shown) instanceof CoachingAddressFragment);
        // Saved: the backend worked out the age from the date of birth.
        assertTrue(tutor.has("age"));
    }
}
