/*
 * Exercises the institute's profile overview, its edit screens and its completion wizard inside
 * MainActivityInstitute. Before each test, signIn signs in as the seeded institute, keeps that
 * account's stored row and builds a fresh activity. A test opens the overview with openProfile,
 * taps an edit entry and gets the screen with editor. It then checks either the stored row or,
 * through backToProfile, the reloaded overview.
 */
package app.institute.coaching.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import in.galrorix.ui.activities.CompleteInstituteProfile;
import in.galrorix.ui.activities.MainActivityInstitute;
import standin.StandInRunner;
import standin.TestAccounts;
import standin.backend.StandInBackend;

/** The institute's profile overview, its edit screens and its wizard, from the institute home shell. */
@RunWith(StandInRunner.class)
public class InstituteProfileTest {
    private MainActivityInstitute activity;
    /**
     * The backend's stored row for the institute, read after a save to see exactly what was
     * stored.
     */
    private JsonObject account;

    /**
     * Same polling as the tutor profile tests: idle the main looper, sleep 20 ms and give up after
     * 15 seconds; an interrupt becomes a RuntimeException here.
     */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Before
    public void signIn() {
        TestAccounts.signIn(TestAccounts.INSTITUTE);
        account = StandInBackend.startOnce().store.find("accounts", "account_key", TestAccounts.INSTITUTE);
        activity = Robolectric.buildActivity(MainActivityInstitute.class).setup().get();
    }

    /** Opens the overview and waits for the stand-in backend's profile to be shown. */
    ProfileInstituteFragment openProfile() {
        // Opening by tag needs a looper pass before the fragment can be found.
        activity.openFragment("ProfileInstituteFragment", null);
        ShadowLooper.idleMainLooper();
        ProfileInstituteFragment profile = (ProfileInstituteFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("ProfileInstituteFragment");
        // profileJson stays empty until the profile response has been handled.
        waitFor(() -> !profile.profileJson.isEmpty());
        return profile;
    }

    /** The edit screen the overview opened for tag, once its view is up. */
    <T extends androidx.fragment.app.Fragment> T editor(String tag) {
        ShadowLooper.idleMainLooper();
        T fragment = (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
        waitFor(() -> fragment.getView() != null);
        return fragment;
    }

    /** Back to the overview, which reloads the changed profile. */
    ProfileInstituteFragment backToProfile(String expectedName) {
        // Going back reloads the overview. The wait is on the name text, so when the name was not
        // changed it only shows the screen is back, and the caller waits again for the field it
        // changed.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        ProfileInstituteFragment profile = (ProfileInstituteFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("ProfileInstituteFragment");
        waitFor(() -> expectedName.equals(profile.binding.tutorName.getText().toString()));
        return profile;
    }

    @Test
    public void overviewShowsTheInstitute() {
        ProfileInstituteFragment profile = openProfile();
        assertEquals("Bright Minds Academy", profile.binding.tutorName.getText().toString());
        assertEquals("12 Park Street, Near City Mall, Kolkata, Kolkata, WB, 700016",
                profile.binding.coachingAddressInfo.coachingAddress.getText().toString());
        assertEquals("6-10", profile.binding.coachingCentreInfo.numbersOfTutor.getText().toString());
        assertEquals("Male, 42 Years", profile.binding.ownerInfo.pInfoGenderDob.getText().toString());
        // The overview also writes c_t into the encrypted preferences, read back here decrypted.
        assertEquals("Kolkata", profile.preferences.getDecryptedString("c_t"));
    }

    @Test
    public void centreEditShowsOnTheOverview() {
        openProfile().binding.profileTutorEditCentreInfoIv.performClick();
        CentreInfoFragment centre = editor("EditInstituteCentreFragment");
        assertEquals("Bright Minds Academy", centre.getBinding().name.getText().toString());
        centre.getBinding().name.setText("Bright Future Academy");
        centre.getBinding().establishedYear.setText("2012");
        // Spinner index 3 is stored as 11-20, as the stored-row assertion below confirms.
        centre.getBinding().numberOfTutorsSpinner.setSelection(3);
        centre.getBinding().saveButton.performClick();
        // The toast appears only after the backend has accepted the save.
        waitFor(() -> "Centre info updated".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("11-20", account.get("coaching_tutors").getAsString());
        ProfileInstituteFragment profile = backToProfile("Bright Future Academy");
        assertEquals("2012", profile.binding.coachingCentreInfo.instituteEstablishedYear.getText().toString());
    }

    @Test
    public void centreYearLeftEmptyIsNotSent() {
        // The centre card itself is a second entry to the same edit screen.
        openProfile().binding.coachingCentreInfo.coachingInfoCard.performClick();
        CentreInfoFragment centre = editor("EditInstituteCentreFragment");
        // An empty year is rejected on the form, so nothing is sent and the stored year keeps its
        // seeded value.
        centre.getBinding().establishedYear.setText("");
        centre.getBinding().saveButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Enter valid year", centre.getBinding().establishedYear.getError().toString());
        assertEquals("2009", account.get("coaching_established").getAsString());
    }

    @Test
    public void addressEditShowsOnTheOverview() {
        openProfile().binding.profileInstituteEditCoachingAddressInfoIv.performClick();
        EditCoachingAddressFragment address = editor("EditInstituteCoachingAddressFragment");
        // The save is pressed only after the city list has arrived, so the form is complete.
        waitFor(() -> !address.cityItems.isEmpty());
        address.getBinding().editCoachingTeachingEtStreetHouseName.setText("44 Lake Road");
        address.getBinding().editCoachingTeachingSaveButton.performClick();
        waitFor(() -> account.get("address_1").getAsString().equals("44 Lake Road"));
        ProfileInstituteFragment profile = backToProfile("Bright Minds Academy");
        // The reload can land after the name already matches, so the address line gets its own
        // wait.
        waitFor(() -> profile.binding.coachingAddressInfo.coachingAddress.getText().toString().startsWith("44 Lake Road"));
    }

    @Test
    public void ownerEditShowsOnTheOverview() {
        openProfile().binding.profileTutorEditOwnerInfoIv.performClick();
        OwnerInfoFragment owner = editor("EditInstituteOwnerInfoFragment");
        // The form is used only after it has loaded the saved owner details.
        waitFor(() -> owner.loaded);
        // The saved gender is checked when the form opens, so Save sends it again.
        assertTrue(owner.getBinding().radioButtonMale.isChecked());
        owner.getBinding().editPersonalInfoEtFirstName.setText("Kiran Kumar");
        owner.getBinding().editPersonalInfoEtProfileSummary.setText("We coach school students for board exams and entrance tests since 2009.");
        owner.getBinding().editPersonalInfoSaveButton.performClick();
        waitFor(() -> account.get("first_name").getAsString().equals("Kiran Kumar"));
        // The birth date and gender were not touched but go out again with the save: the checked
        // male option is stored as 1.
        assertEquals("1984-05-12", account.get("dob").getAsString());
        assertEquals("1", account.get("gender").getAsString());
        ProfileInstituteFragment profile = backToProfile("Bright Minds Academy");
        waitFor(() -> profile.binding.aboutMe.getText().toString().startsWith("We coach school students"));
        assertTrue(profile.binding.ownerInfo.pInfoGenderDob.getText().toString().startsWith("Male, "));
    }

    @Test
    public void preferenceEditIsSaved() {
        openProfile().binding.profileInstituteEditPreferenceSettingsIv.performClick();
        EditPreferenceFragment preference = editor("EditInstitutePreferenceSettingsFragment");
        // The preference form depends on constants loaded in the background, so it is used only
        // once they are in.
        waitFor(() -> preference.getConstantsLoaded());
        preference.getBinding().editPreferenceSettingsCheckboxDemoClass.setChecked(false);
        preference.getBinding().editExperienceSaveButton.performClick();
        // Unticking demo classes is stored as f. The class and location values are sent again
        // unchanged, as the next two assertions show.
        waitFor(() -> account.get("is_demo_class_allowed").getAsString().equals("f"));
        assertEquals("Class 10", account.get("pref_classes_descr").getAsString());
        assertEquals("{f,f,f,t,t}", account.get("pref_class_location").getAsString());
    }

    @Test
    public void documentsScreenRefusesAnEmptyUpload() {
        openProfile().binding.profileInstituteEditUploadDocumentsIv.performClick();
        DocumentUploadFragment documents = editor("ProfileInstituteEditDocumentsUpload");
        // With no file picked, the upload button stops at a toast and sends nothing.
        documents.binding.secondaryButton.performClick();
        assertEquals("No file chosen!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wizardStartsFromTheProfile() {
        String profileJson = openProfile().profileJson;
        // The wizard is started the way the overview would, with the loaded profile JSON as the
        // instituteProfileResponse extra.
        Intent intent = new Intent(activity, CompleteInstituteProfile.class).putExtra("instituteProfileResponse", profileJson);
        CompleteInstituteProfile wizard = Robolectric.buildActivity(CompleteInstituteProfile.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        CentreInfoFragment centre = null;
        // The wizard's fragments are searched by type, and the test expects a CentreInfoFragment
        // among them whose policy check passes.
        for (androidx.fragment.app.Fragment fragment : wizard.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CentreInfoFragment) centre = (CentreInfoFragment) fragment;
        }
        assertTrue(centre != null && centre.isPolicyRespected());
    }
}
