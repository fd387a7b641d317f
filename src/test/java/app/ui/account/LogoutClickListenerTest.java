/*
 * Test that signs in as the seeded tutor, taps the logout view in MainActivityTutor's drawer
 * header and checks the outcome: FirstPageActivity is started, the home finishes and the account
 * key in the u_i secure preferences reads back as null. It then builds SplashScreen and expects it
 * to route to FirstPageActivity as well, since nothing signed in is left.
 */
package app.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import app.security.crypto.SecurePreferences;
import in.galrorix.App;
import in.galrorix.R;
import in.galrorix.ui.activities.FirstPageActivity;
import in.galrorix.ui.activities.MainActivityTutor;
import in.galrorix.ui.activities.SplashScreen;
import standin.StandInRunner;
import standin.TestAccounts;

/**
 * Log out from the drawer header of a home.
 */
@RunWith(StandInRunner.class)
public class LogoutClickListenerTest {

    @Test
    public void logoutForgetsTheAccountAndOpensTheFirstPage() {
        TestAccounts.signIn(TestAccounts.TUTOR);
        MainActivityTutor activity = Robolectric.buildActivity(MainActivityTutor.class).setup().get();
        ShadowLooper.idleMainLooper();
        activity.drawerHeader.findViewById(R.id.nav_header_userLogout).performClick();
        // The started activity is read from the application's shadow rather than the activity's.
        Intent next = Shadows.shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(FirstPageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // A fresh SecurePreferences reads the stored value, so null shows the key was removed from
        // storage and not only from memory.
        assertNull(new SecurePreferences(activity, "u_i").getDecryptedString("a_k"));
        // The app, still running, opens again on the first page.
        Robolectric.buildActivity(SplashScreen.class).setup();
        // The logout intent was already taken off the queue above, so this is the splash screen's
        // own start.
        next = Shadows.shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(FirstPageActivity.class.getName(), next.getComponent().getClassName());
    }
}
