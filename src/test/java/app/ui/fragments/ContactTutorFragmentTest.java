/*
 * Drives the student's contact-a-tutor form from start to finish. contactForm opens a tutor's
 * profile and taps its contact button. It then waits for the state spinner to fill, types a first
 * and last name and ticks the terms box. Each test counts the rows in the backend's
 * "tutor_contacts" table before the form opens and compares against that count rather than a fixed
 * size.
 */
package app.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import in.galrorix.App;
import in.galrorix.R;
import in.galrorix.ui.activities.MainActivityStudent;
import standin.StandInRunner;
import standin.backend.StandInBackend;

@RunWith(StandInRunner.class)
public class ContactTutorFragmentTest {

    /** The contact form of Arjun Mehta, opened from his profile, with the states loaded. */
    static Fragment contactForm(MainActivityStudent activity) {
        // The helper returns the profile fragment, whose contact button leads to the form.
        Fragment profile = TutorProfileDetailsFragmentTest.openArjunsProfile(activity);
        profile.requireView().findViewById(R.id.profileContactButton).performClick();
        // screen waits until the tagged fragment exists and has a view, so the requireView calls
        // below do not throw.
        Fragment form = FindTutorSteps.screen(activity, "ContactTutorFragment");
        Spinner states = form.requireView().findViewById(R.id.spState);
        // The states arrive asynchronously. Until the adapter holds at least one entry, the
        // spinner has no selection for the city picker or the submit to use.
        FindTutorSteps.waitFor(() -> states.getAdapter() != null && states.getAdapter().getCount() > 0);
        ((EditText) form.requireView().findViewById(R.id.etFirstName)).setText("Priya");
        ((EditText) form.requireView().findViewById(R.id.etLastName)).setText("Sharma");
        // performClick toggles the checkbox, so a second call would untick it.
        form.requireView().findViewById(R.id.cbAgreeTC).performClick();
        return form;
    }

    @Test
    public void studentContactsATutor() {
        MainActivityStudent activity = FindTutorSteps.studentHome();
        // The count is taken before the form opens, so the new row is expected at index before.
        int before = StandInBackend.startOnce().store.table("tutor_contacts").size();
        Fragment form = contactForm(activity);
        // The city picker lists the default state's (West Bengal's) cities.
        form.requireView().findViewById(R.id.editContactAddressEtCity).performClick();
        // The dialog opened by the city field's click is the latest one shown.
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        RecyclerView cities = picker.findViewById(R.id.list);
        // The cities load into the dialog's list after it opens, so the tap waits until a row with
        // that text exists.
        FindTutorSteps.waitFor(() -> FindTutorSteps.viewWithText(cities, "Kolkata") != null);
        FindTutorSteps.viewWithText(cities, "Kolkata").performClick();
        // Runs the work posted by the tap, which writes the chosen city back into the form's
        // field.
        ShadowLooper.idleMainLooper();
        assertEquals("Kolkata", ((EditText) form.requireView().findViewById(R.id.editContactAddressEtCity)).getText().toString());

        form.requireView().findViewById(R.id.submit).performClick();
        // Switching to PostRequirementFragment marks the end of the submit. Reading the table
        // before then could miss the new row.
        FindTutorSteps.waitFor(() -> "PostRequirementFragment".equals(activity.currentFragmentTag));
        JsonArray contacts = StandInBackend.startOnce().store.table("tutor_contacts");
        assertEquals(before + 1, contacts.size());
        // The new row sits at the old size. With 4 rows before, it is row 4.
        JsonObject contact = contacts.get(before).getAsJsonObject();
        assertEquals("TUT1001", contact.get("tutor_account_key").getAsString());
        // The stored city is a code, not the text "Kolkata" shown in the field.
        assertEquals("116", contact.get("city").getAsString());
        assertEquals("1", contact.get("share_mobile_no").getAsString());
        assertEquals("TUT1001", App.savedBundle.getString("recipientKey"));
        // The store is every test's: the new lead goes, so TUT1001's leads stay the seeded ones.
        StandInBackend.startOnce().store.delete("tutor_contacts", contact);
    }

    /** An empty first name is marked and nothing is sent. */
    @Test
    public void emptyFirstNameIsRefused() {
        MainActivityStudent activity = FindTutorSteps.studentHome();
        int before = StandInBackend.startOnce().store.table("tutor_contacts").size();
        Fragment form = contactForm(activity);
        EditText firstName = form.requireView().findViewById(R.id.etFirstName);
        // contactForm filled every other field, so the blank first name is the only thing left to
        // refuse.
        firstName.setText("");
        form.requireView().findViewById(R.id.submit).performClick();
        // Lets any queued work run, so a send, had one started, would show in the count below.
        ShadowLooper.idleMainLooper();
        assertNotNull(firstName.getError());
        // The screen has not moved on from the form.
        assertEquals("ContactTutorFragment", activity.currentFragmentTag);
        assertEquals(before, StandInBackend.startOnce().store.table("tutor_contacts").size());
    }
}
