/*
 * Tests of the student profile screens that sign in as a fresh copy of the seeded student, open
 * MainActivityStudent's profile fragment and drive its edit screens, then check the overview or
 * the row in StandInBackend's store. waitFor polls a condition while draining the main looper, so
 * asynchronous loads and saves settle before the asserts. newStudent must run before the activity
 * is built, and openProfile sets the shared activity field that openEdit reads. Tests that reopen
 * the overview reset App.flagTwo to false first and wait for it to become true after the save
 * click.
 */
package app.profile.contactedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.api.model.ApiResponse2;
import app.api.model.RequestStatus;
import app.paging.StudentProfileUpdater;
import in.galrorix.App;
import app.viewmodel.ChatViewModel;

import in.galrorix.ui.activities.MainActivityStudent;
import standin.StandInRunner;
import standin.TestAccounts;
import standin.backend.StandInBackend;

/**
 * The student's own profile: the overview opened from the student home by its tag, its edit
 * screens, and the CompleteStudentProfile wizard. Each test signs in as a student of its own.
 */
@RunWith(StandInRunner.class)
public class StudentProfileTest {

    /**
     * Polls against a 15 second deadline taken on entry; each failed check runs the main looper's
     * pending tasks and sleeps 20 ms so background replies can post, and a condition already true
     * returns at once without idling.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            // The deadline is checked only after a failed condition, so a condition that turns
            // true late still passes on that pass.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes an AssertionError so the test fails instead of looping on
                // with the flag lost.
                throw new AssertionError(e);
            }
        }
    }

    /** A copy of the seeded student under key, signed in. */
    public static JsonObject newStudent(String key, String mobile) {
        StandInBackend.Store store = StandInBackend.startOnce().store;
        // deepCopy keeps the seeded row untouched, so each test's edits stay on its own account.
        JsonObject row = store.find("accounts", "account_key", TestAccounts.STUDENT).deepCopy();
        // The key makes the account_key, the token ("tok-" plus key) and the email (lowercased key
        // at example.com) unique per test, which overviewShowsTheProfile then expects on screen.
        row.addProperty("account_key", key);
        row.addProperty("access_token", "tok-" + key);
        row.addProperty("email", key.toLowerCase() + "@example.com");
        row.addProperty("mobile_no", mobile);
        // The row has to be in the store before signIn, which signs in by this key.
        store.insert("accounts", row);
        TestAccounts.signIn(key);
        return row;
    }

    /**
     * Set by openProfile or by a test building the activity itself; openEdit looks fragments up in
     * it, so it must be set first.
     */
    MainActivityStudent activity;

    ProfileStudentFragment openProfile() {
        // setup() takes the activity through create, start and resume before a fragment is opened
        // in it.
        activity = Robolectric.buildActivity(MainActivityStudent.class).setup().get();
        activity.openFragment("ProfileStudentFragment", null);
        // Idling lets the fragment transaction commit, or the tag lookup below would return null.
        ShadowLooper.idleMainLooper();
        ProfileStudentFragment profile = (ProfileStudentFragment) activity.getSupportFragmentManager().findFragmentByTag("ProfileStudentFragment");
        // Waits until the profile load has filled studentProfileResponse; a refused load leaves it
        // empty, so this would time out, which is why aRefusedLoadKeepsTheEditScreensClosed opens
        // the fragment by hand.
        waitFor(() -> !profile.studentProfileResponse.isEmpty());
        return profile;
    }

    @Test
    public void overviewShowsTheProfile() {
        newStudent("STU7001", "9810071001");
        ProfileStudentFragment profile = openProfile();
        assertEquals("Priya Sharma", profile.binding.subtitleText.getText().toString());
        // The email shown is the lowercased key written by newStudent.
        assertEquals("stu7001@example.com", profile.binding.questionSection.titleText.getText().toString());
    }

    /** The edit screens save through ChatViewModel's StudentProfileUpdater (update-student-account). */
    static JsonObject save(java.util.function.Consumer<StudentProfileUpdater> update, java.util.function.Function<StudentProfileUpdater, JsonObject> reply) {
        // A fresh ChatViewModel is built only to reach its repository's StudentProfileUpdater.
        StudentProfileUpdater updater = new ChatViewModel(RuntimeEnvironment.getApplication()).repository.service;
        // update starts the request; reply reads the result it produces, which stays null until
        // the reply arrives.
        update.accept(updater);
        waitFor(() -> reply.apply(updater) != null);
        // Reads the result again after the wait so the caller gets the value that ended it.
        return reply.apply(updater);
    }

    @Test
    public void savedContactDetailsShowOnTheOverview() {
        newStudent("STU7003", "9810071003");
        // The second address line is left empty; the save still goes through and yields a non-null
        // result.
        save(u -> u.updateAddress("12 Park Street", "", "new7003@example.com", "9810071033", "WB", "116", "Kolkata", "700016"),
                u -> u.getAddressResult().getValue());
        // Opened only after the save so the profile load reads the saved contact details.
        ProfileStudentFragment profile = openProfile();
        assertEquals("new7003@example.com", profile.binding.questionSection.titleText.getText().toString());
        // 0 is View.VISIBLE.
        assertEquals(0, profile.binding.questionSection.headerBinding.notVerifiedLayout.getVisibility());
    }

    @Test
    public void aRefusedLoadKeepsTheEditScreensClosed() {
        newStudent("STU7005", "9810071005");
        activity = Robolectric.buildActivity(MainActivityStudent.class).setup().get();
        // Swapped after setup and before the profile opens, so the profile request carries a token
        // no account holds, since newStudent tokens are "tok-" plus a key.
        App.authToken = "tok-expired";
        activity.openFragment("ProfileStudentFragment", null);
        ShadowLooper.idleMainLooper();
        ProfileStudentFragment profile = (ProfileStudentFragment) activity.getSupportFragmentManager().findFragmentByTag("ProfileStudentFragment");
        // Waits on the view model's FAILED state instead, as the response text never fills.
        waitFor(() -> {
            ApiResponse2 state = profile.profileViewModel.getUserState().getValue();
            return state != null && state.status == RequestStatus.FAILED;
        });
        assertEquals("", profile.studentProfileResponse);
        // Opening an edit screen with no loaded profile shows a toast and adds no fragment.
        profile.openPersonalInfo();
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("profileStudentPersonalInfoFragment"));
    }

    /** The overview's edit icon opens the screen under its tag, handed the loaded profile. */
    <T> T openEdit(android.view.View icon, String tag) {
        // The click opens the edit fragment; idling commits it so the tag lookup finds it.
        icon.performClick();
        ShadowLooper.idleMainLooper();
        @SuppressWarnings("unchecked")
        T edit = (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return edit;
    }

    @Test
    public void preferencesEditedOnTheirScreenShowOnTheOverviewAfterReturn() {
        newStudent("STU7006", "9810071006");
        App.flagTwo = false;
        ProfileStudentFragment profile = openProfile();
        // closeIcon is the overview's icon that opens the preference screen under this tag.
        StudentPreferenceFragment edit = openEdit(profile.binding.closeIcon, "profileStudentPreferenceSettingsFragment");
        // Both the load and the bound saved choice must be in place before the edit, or the load
        // could overwrite the new selection.
        waitFor(() -> edit.isItemLoaded() && edit.getBinding().rbNoPreference.isChecked());
        edit.getBinding().rbMaleOnly.setChecked(true);
        edit.getBinding().editPreferenceSettingsSaveButton.performClick();
        waitFor(() -> App.flagTwo);
        activity.openFragment("ProfileStudentFragment", null);
        // The wait reads the binding of the profile reference taken before the edit screen opened.
        waitFor(() -> "Male only".equals(profile.binding.footerSection.textView1.getText().toString()));
        // The progress overlay shown for the reload is gone once the profile is bound.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(activity.progressShown);
    }

    @Test
    public void contactScreenRefusesAnEmptyAddressThenSavesIt() {
        newStudent("STU7007", "9810071007");
        ProfileStudentFragment profile = openProfile();
        ContactAddressFragment edit = openEdit(profile.binding.leftIcon, "profileStudentContactAndAddressFragment");
        // A filled email field shows the form has been bound from the loaded profile before the
        // first save.
        waitFor(() -> edit.getBinding().editContactAddressEtEmail.getText().length() > 0);
        edit.getBinding().editContactAddressSaveButton.performClick();
        // The first save runs with an empty first address line, so the field shows "Required".
        assertEquals("Required", edit.getBinding().editContactAddressEtAddress1.getError());
        edit.getBinding().editContactAddressEtAddress1.setText("12 Park Street");
        edit.getBinding().editContactAddressEtPincode.setText("700016");
        edit.getBinding().editContactAddressSaveButton.performClick();
        JsonObject row = StandInBackend.startOnce().store.find("accounts", "account_key", "STU7007");
        // Waits until the store's row for this account carries the saved first address line.
        waitFor(() -> row.has("address_1"));
        assertTrue(row.get("address_full").getAsString().startsWith("12 Park Street"));
    }

    @Test
    public void personalInfoEditedOnItsScreenShowsOnTheOverviewAfterReturn() {
        newStudent("STU7008", "9810071008");
        App.flagTwo = false;
        ProfileStudentFragment profile = openProfile();
        EditPersonalInfoFragment edit = openEdit(profile.binding.centerIcon, "profileStudentPersonalInfoFragment");
        // Waits for subject mode, the subject list and the gender radio to be bound before
        // editing, so the new first name is not overwritten by the load.
        waitFor(() -> edit.subjectMode && !edit.selectedSubjects.isEmpty() && edit.getBinding().rbFemale.isChecked());
        edit.getBinding().editPersonalInfoEtFirstName.setText("Riya");
        edit.getBinding().editPersonalInfoSaveButton.performClick();
        waitFor(() -> App.flagTwo);
        activity.openFragment("ProfileStudentFragment", null);
        waitFor(() -> "Riya Sharma".equals(profile.binding.subtitleText.getText().toString()));
    }

    @Test
    public void howToContactEditedOnItsScreenShowsOnTheOverviewAfterReturn() {
        newStudent("STU7009", "9810071009");
        App.flagTwo = false;
        ProfileStudentFragment profile = openProfile();
        StudentConnectFragment edit = openEdit(profile.binding.rightIcon, "profileStudentHowToConnectFragment");
        // Both saved days stay chosen: only the catch-all day ("1") replaces the others.
        waitFor(() -> edit.getBinding().chipGroupLayoutPreferredDays.getChildCount() == 2);
        // Child 1 is the second day chip.
        assertEquals("Wednesday", ((android.widget.TextView) edit.getBinding().chipGroupLayoutPreferredDays.getChildAt(1)).getText().toString());
        edit.getBinding().cbTutorsCanContactMeOnMyPhone.setChecked(false);
        edit.getBinding().cbTutorsCanContactMeViaWhatsapp.setChecked(true);
        edit.getBinding().editHowToConnectSaveButton.performClick();
        // Checked right after the first save, with WhatsApp on but no number: the stored choice is
        // still "n".
        assertEquals("n", StandInBackend.startOnce().store.find("accounts", "account_key", "STU7009").getAsJsonObject("how_to_contact").get("contact_via_whatsapp").getAsString());
        edit.getBinding().editWhatsAppNumber.setText("9810071099");
        // Saved again with a number, which is what the overview then shows as "Yes (number)".
        edit.getBinding().editHowToConnectSaveButton.performClick();
        waitFor(() -> App.flagTwo);
        activity.openFragment("ProfileStudentFragment", null);
        waitFor(() -> "Yes (9810071099)".equals(profile.binding.detailSection.dateText.getText().toString()));
        assertEquals("No", profile.binding.detailSection.subtitleText.getText().toString());
    }
}
