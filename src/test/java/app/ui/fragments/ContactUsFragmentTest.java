/*
 * Tests the tutor's contact-us form. The @Before method opens the form from the drawer, checks the
 * prefilled mobile number and email, and chooses a message type, a spinner entry, a subject and a
 * body. Each test changes one field and submits. It then compares the tutor's rows in the
 * backend's "contact_messages" table against a count taken first.
 */
package app.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.databinding.TutorProfileEditBinding;
import in.galrorix.ui.activities.MainActivityTutor;
import standin.StandInRunner;
import standin.TestAccounts;
import standin.backend.StandInBackend;

@RunWith(StandInRunner.class)
public class ContactUsFragmentTest {
    private TutorProfileEditBinding form;

    /** Contact us from the drawer, with the map on screen, a message type and a topic chosen. */
    @Before
    public void openContactUs() {
        TestAccounts.signIn(TestAccounts.TUTOR);
        MainActivityTutor activity = Robolectric.buildActivity(MainActivityTutor.class).setup().get();
        // Selecting drawer item 20 with its listener fired opens ContactUsFragment. Idling commits
        // that transaction before the fragment is looked up by tag.
        activity.drawerLayout.setSelection(20L, true);
        ShadowLooper.idleMainLooper();
        ContactUsFragment fragment = (ContactUsFragment) activity.getSupportFragmentManager().findFragmentByTag("ContactUsFragment");
        form = fragment.binding;
        assertEquals("9810000001", form.editText3.getText().toString());
        assertEquals("arjun.tutor@example.com", form.editText1.getText().toString());
        // The assertion confirms that tapping this layout checks radio2.
        form.layout2.performClick();
        assertTrue(form.radio2.isChecked());
        form.spinner.setSelection(1);
        form.editText5.setText("Invoice");
        form.editText2.setText("Please send my last invoice again.");
    }

    private static List<JsonObject> sent() {
        // Only this tutor's messages are counted. tutorSendsAMessage reads the new one at index
        // before.
        return StandInBackend.startOnce().store.findAll("contact_messages", "account_key", TestAccounts.TUTOR);
    }

    @Test
    public void tutorSendsAMessage() {
        int before = sent().size();
        form.editText1.setText("arjun@mehta.academy");
        form.button.performClick();
        // The send is asynchronous, so the test waits for the success toast using
        // PlansPaymentTest.waitFor, which has a 15 s limit.
        PlansPaymentTest.waitFor(() -> "Successfully message submitted".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject message = sent().get(before);
        assertEquals("Invoice", message.get("subject").getAsString());
        assertEquals("arjun@mehta.academy", message.get("email").getAsString());
        assertEquals("2", message.get("case-type").getAsString());
        assertEquals("1", message.get("service-type").getAsString());
        // After a successful send the subject is cleared, while the name field holds the account's
        // name.
        assertEquals("", form.editText5.getText().toString());
        assertEquals("Arjun Mehta", form.editText4.getText().toString());
    }

    @Test
    public void shortMobileNumberIsNotSent() {
        int before = sent().size();
        // Nine digits, one short of the ten the form requires.
        form.editText3.setText("981000000");
        form.button.performClick();
        // Lets queued work run, so an attempted send would reach the table before the count check.
        ShadowLooper.idleMainLooper();
        assertEquals("Mobile number should contains 10 digit number", form.editText3.getError().toString());
        assertEquals(before, sent().size());
    }
}
