/*
 * Drives the signed-out screens (start, first page, sign-in, sign-up with OTP, forgotten password)
 * through Robolectric against the test backend, checking both what the screens show and the
 * records the backend stores. Each test builds a screen, types into its fields and clicks, then
 * polls with waitFor until the server's reply has been handled on the main looper. nextStarted
 * takes the next queued screen start and open builds that screen, so each step hands on to the
 * next in order. The profile wizard tests reuse nextStarted and open for the same routing.
 */
package in.galrorix.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import in.galrorix.App;
import in.galrorix.R;
import standin.StandInRunner;
import standin.TestAccounts;
import standin.backend.StandInBackend;

/**
 * The start and the signed-out screens against the stand-in backend.
 */
@RunWith(StandInRunner.class)
public class AccountActivitiesTest {

    /**
     * Polls the condition until it holds, idling the main looper between tries so replies posted
     * back to the UI thread get handled, and sleeping 20 ms so background threads can progress;
     * fails with "timed out" after 10 seconds of wall-clock time and turns an interrupt into an
     * assertion failure.
     */
    static void waitFor(BooleanSupplier condition) {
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

    /** The next screen some screen started, once one has. */
    static Intent nextStarted() {
        // Peeks so that waiting consumes nothing; the get on the next line then removes the intent
        // from the queue, so a second call waits for a later start.
        waitFor(() -> Shadows.shadowOf(App.getInstance()).peekNextStartedActivity() != null);
        return Shadows.shadowOf(App.getInstance()).getNextStartedActivity();
    }

    static <T extends Activity> T open(Intent intent, Class<T> type) {
        // Checks that the intent names the expected screen before building it, so a wrong route
        // fails showing both class names.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup takes the activity through create, start, resume and visible, with the given
        // intent as its starting intent.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Looks up a record in the backend's "accounts" collection by one field; the tests read and
     * change the returned object as the stored record itself, as the password restore in the last
     * test relies on.
     */
    static JsonObject account(String field, String value) {
        return StandInBackend.startOnce().store.find("accounts", field, value);
    }

    @Test
    public void startOpensTheFirstPageSignedOutAndTheHomeWithThePushSignedIn() {
        // An empty apiKey makes the start treat the app as signed out, so the splash screen is
        // expected to start FirstPageActivity.
        App.apiKey = "";
        Robolectric.buildActivity(SplashScreen.class).setup();
        open(nextStarted(), FirstPageActivity.class);

        TestAccounts.signIn(TestAccounts.STUDENT);
        // Signed in, a launch carrying a push bundle under EXTRA_PUSH_DATA must be routed to the
        // student home with the same bundle passed on.
        Bundle push = new Bundle();
        push.putString("push_notification_type", "2");
        Intent tap = new Intent(App.getInstance(), SplashScreen.class).putExtra(CommonMainActivity.EXTRA_PUSH_DATA, push);
        Robolectric.buildActivity(SplashScreen.class, tap).setup();
        Intent home = nextStarted();
        assertEquals(MainActivityStudent.class.getName(), home.getComponent().getClassName());
        assertEquals("2", home.getBundleExtra(CommonMainActivity.EXTRA_PUSH_DATA).getString("push_notification_type"));
        // The device was registered: the token the server issued is the one the app now sends.
        assertEquals(account("account_key", TestAccounts.STUDENT).get("access_token").getAsString(), App.authToken);
    }

    @Test
    public void signInSavesTheAccountRegistersTheDeviceAndOpensItsHome() {
        FirstPageActivity first = Robolectric.buildActivity(FirstPageActivity.class).setup().get();
        first.findViewById(R.id.firstPageLoginButton).performClick();
        SignInActivity signIn = open(nextStarted(), SignInActivity.class);
        type(signIn, R.id.signInEmailOrMobile, "brightminds.institute@example.com");
        type(signIn, R.id.signInPasswordEt, "institute123");
        // Signing in with the institute's email must save its account key as App.apiKey, set
        // App.accessToken and take the token the server issued at device registration.
        signIn.findViewById(R.id.signInButton).performClick();
        assertEquals(MainActivityInstitute.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(TestAccounts.INSTITUTE, App.apiKey);
        assertEquals("C", App.accessToken);
        assertEquals(account("account_key", TestAccounts.INSTITUTE).get("access_token").getAsString(), App.authToken);
    }

    @Test
    public void signInRefusesAWrongPasswordAndEmptyFields() {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // With both fields empty the click is refused before any request is made, and each field
        // gets the "Required" error.
        signIn.findViewById(R.id.signInButton).performClick();
        assertEquals("Required", ((EditText) signIn.findViewById(R.id.signInEmailOrMobile)).getError().toString());
        assertEquals("Required", ((EditText) signIn.findViewById(R.id.signInPasswordEt)).getError().toString());

        type(signIn, R.id.signInEmailOrMobile, "9810000001");
        type(signIn, R.id.signInPasswordEt, "wrong-password");
        signIn.findViewById(R.id.signInButton).performClick();
        // A mobile number with a wrong password does reach the server; the refusal comes back as a
        // toast, and the queue of started screens stays empty.
        waitFor(() -> "Invalid email / mobile number or password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Shadows.shadowOf(App.getInstance()).getNextStartedActivity());
    }

    @Test
    public void signUpChecksTheOtpResendsItAndSignsTheNewAccountIn() {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        signUp.findViewById(R.id.signUpRegisterAsStudent).performClick();
        type(signUp, R.id.signUpFirstName, "Neha");
        type(signUp, R.id.signUpLastName, "Gupta");
        type(signUp, R.id.signUpEmail, "neha.gupta@example.com");
        type(signUp, R.id.signUpMobileNo, "9876500001");
        type(signUp, R.id.signUpPassword, "secret1");
        type(signUp, R.id.signUpConfirmPassword, "secret2");
        // The first submit has mismatched passwords and must be stopped by the confirm field's
        // error before anything is sent.
        signUp.findViewById(R.id.signUpSubmitBttn).performClick();
        assertEquals("Confirm password not matched!", ((EditText) signUp.findViewById(R.id.signUpConfirmPassword)).getError().toString());
        type(signUp, R.id.signUpConfirmPassword, "secret1");
        signUp.findViewById(R.id.signUpSubmitBttn).performClick();
        // The corrected submit creates the account and opens the OTP page; the new record has
        // account_type "15" and its key becomes App.apiKey.
        OTPPage otpPage = open(nextStarted(), OTPPage.class);
        JsonObject created = account("email", "neha.gupta@example.com");
        assertEquals("15", created.get("account_type").getAsString());
        assertEquals(created.get("account_key").getAsString(), App.apiKey);

        // Picks a code that cannot match the stored one: if the stored OTP is "0000" it enters
        // "1111", otherwise "0000".
        enterOtp(otpPage, "0000".equals(otp(created)) ? "1111" : "0000");
        waitFor(() -> "The OTP you have entered is incorrect".equals(ShadowToast.getTextOfLatestToast()));

        // When the two minutes are up the OTP can be sent again.
        ShadowLooper.idleMainLooper(121, TimeUnit.SECONDS);
        // Idling 121 seconds takes the countdown past its end, so the timer shows the expiry text
        // and the resend link is visible.
        assertEquals("Your OTP has expired", otpPage.binding.timerText.getText().toString());
        assertEquals(View.VISIBLE, otpPage.binding.resendOtp.getVisibility());
        otpPage.binding.resendOtp.performClick();
        waitFor(() -> "A new OTP has been sent to your mobile number".equals(ShadowToast.getTextOfLatestToast()));
        // otp is read again here, so it returns the code the backend stores after the resend.
        enterOtp(otpPage, otp(created));
        String next = nextStarted().getComponent().getClassName();
        // A new account's profile is incomplete: its wizard opens once it is declared, else the home.
        assertTrue(next, next.equals(MainActivityStudent.class.getName()) || next.endsWith(".CompleteStudentProfile"));
        // Verifying marks the stored mobile number as verified ("t"), and the app adopts the
        // account's access token.
        assertEquals("t", created.get("is_mobile_verified").getAsString());
        assertEquals(created.get("access_token").getAsString(), App.authToken);
    }

    /**
     * Reads the code from the backend's "otps" record that carries the account's key.
     */
    static String otp(JsonObject account) {
        return StandInBackend.startOnce().store.find("otps", "account_key", account.get("account_key").getAsString()).get("otp").getAsString();
    }

    /**
     * Puts one character of the code in each of the four boxes, then presses verify; a code
     * shorter than four characters makes substring throw StringIndexOutOfBoundsException.
     */
    static void enterOtp(OTPPage page, String otp) {
        page.binding.otpEditBox1.setText(otp.substring(0, 1));
        page.binding.otpEditBox2.setText(otp.substring(1, 2));
        page.binding.otpEditBox3.setText(otp.substring(2, 3));
        page.binding.otpEditBox4.setText(otp.substring(3, 4));
        page.binding.otpVerifyButton.performClick();
    }

    @Test
    public void forgotPasswordMailsANewPasswordToAKnownAccountOnly() {
        JsonObject tutor = account("account_key", TestAccounts.TUTOR);
        // Keeps the tutor's current password so it can be put back after the reset.
        String password = tutor.get("password").getAsString();
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        // An unknown email gets the not-registered toast and the screen stays open.
        type(forgot, R.id.forgot_pass_email, "nobody@example.com");
        forgot.findViewById(R.id.forgot_pass_buton).performClick();
        waitFor(() -> "No account is registered with this email or mobile number".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!forgot.isFinishing());

        type(forgot, R.id.forgot_pass_email, "arjun.tutor@example.com");
        forgot.findViewById(R.id.forgot_pass_buton).performClick();
        // For a known email, the screen finishing is the sign that the server's reply has been
        // handled.
        waitFor(forgot::isFinishing);
        assertEquals("A new password has been sent to your registered email address", ShadowToast.getTextOfLatestToast());
        assertNotNull(tutor.get("password"));
        // The reset has replaced the stored password with a temporary one starting with "tmp",
        // visible through the live record.
        assertTrue(tutor.get("password").getAsString().startsWith("tmp"));
        // Puts the old password back on the stored record, so this account's data in the backend
        // is as it was before the test.
        tutor.addProperty("password", password);
    }
}
