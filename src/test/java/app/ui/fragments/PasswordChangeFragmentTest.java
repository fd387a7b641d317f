/*
 * Changes the institute account's password through ChangePasswordFragment with three attempts in
 * turn: a mismatched confirmation, a wrong old password, then the right one. It checks the toast
 * after each attempt and the password field of the account object returned by signIn. At the end
 * it puts the old password back into that object.
 */
package app.ui.fragments;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import in.galrorix.R;
import in.galrorix.ui.activities.MainActivityInstitute;
import standin.StandInRunner;
import standin.TestAccounts;

/**
 * Change password from the institute home's "ChangePasswordFragment" tag.
 */
@RunWith(StandInRunner.class)
public class PasswordChangeFragmentTest {

    /**
     * Polls the condition for up to 10 s, idling the main looper and sleeping 20 ms between
     * checks. An interrupt becomes a test failure.
     */
    static void waitFor(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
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

    /**
     * Fills the three fields and taps save. It does not wait for any result, so callers wait or
     * assert as each case needs.
     */
    static void change(View screen, String oldPassword, String newPassword, String confirmPassword) {
        ((EditText) screen.findViewById(R.id.oldPassword)).setText(oldPassword);
        ((EditText) screen.findViewById(R.id.newPassword)).setText(newPassword);
        ((EditText) screen.findViewById(R.id.confirmPassword)).setText(confirmPassword);
        screen.findViewById(R.id.saveButton).performClick();
    }

    @Test
    public void passwordChangesOnlyWithTheRightOldPassword() {
        JsonObject account = TestAccounts.signIn(TestAccounts.INSTITUTE);
        String password = account.get("password").getAsString();
        MainActivityInstitute activity = Robolectric.buildActivity(MainActivityInstitute.class).setup().get();
        activity.openFragment("ChangePasswordFragment", null);
        ShadowLooper.idleMainLooper();
        View screen = activity.getSupportFragmentManager().findFragmentByTag("ChangePasswordFragment").requireView();

        change(screen, password, "newpass1", "newpass2");
        // The mismatch is reported at once, with no waiting, because it is caught before any
        // request.
        assertEquals("Confirm password not matched!", ShadowToast.getTextOfLatestToast());
        change(screen, "not-my-password", "newpass1", "newpass1");
        // A wrong old password is reported only after the backend answers, hence the wait.
        waitFor(() -> "The old password you have entered is incorrect".equals(ShadowToast.getTextOfLatestToast()));
        // The refused attempt left the stored password unchanged.
        assertEquals(password, account.get("password").getAsString());

        change(screen, password, "newpass1", "newpass1");
        waitFor(() -> "Password Updated Successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("newpass1", account.get("password").getAsString());
        // A successful change clears the old-password field.
        assertEquals("", ((EditText) screen.findViewById(R.id.oldPassword)).getText().toString());
        // Puts the old password back into the account object.
        account.addProperty("password", password);
    }
}
