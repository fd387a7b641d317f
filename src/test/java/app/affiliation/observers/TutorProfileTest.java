/*
 * Drives the tutor's profile overview and its edit screens inside MainActivityTutor against the
 * local backend store. newTutor clones the seeded tutor account under a new key, token, email and
 * mobile, inserts it and signs in. Tests keep the returned row and read saved fields from it,
 * expecting the backend to update that row in place. openProfile must run first in each test,
 * because it sets the activity field that edit, refresh and back use. waitFor, type,
 * pickFromLatestDialog and the upload helpers are shared steps that the tests combine.
 */
package app.affiliation.observers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import in.galrorix.R;
import in.galrorix.ui.activities.MainActivityTutor;
import in.galrorix.ui.activities.OTPPage;
import standin.StandInRunner;
import standin.TestAccounts;
import standin.backend.StandInBackend;

/**
 * The tutor's own profile and its edit screens, opened from the tutor home by their
 * tags; each test signs in as a tutor of its own so the saves do not meet.
 */
@RunWith(StandInRunner.class)
public class TutorProfileTest {

    /**
     * Polls the condition against wall-clock time, failing after 15 seconds. Between checks it
     * idles the main looper so posted callbacks and responses run, and sleeps 20 ms so background
     * threads can progress. An interrupt is turned into an AssertionError so the test fails rather
     * than hangs.
     */
    public static void waitFor(BooleanSupplier condition) {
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

    /** A copy of the seeded tutor under key, signed in. */
    public static JsonObject newTutor(String key, String mobile) {
        StandInBackend.Store store = StandInBackend.startOnce().store;
        // deepCopy keeps the seeded tutor row untouched; only the copy gets the new identity
        // fields below.
        JsonObject row = store.find("accounts", "account_key", TestAccounts.TUTOR).deepCopy();
        row.addProperty("account_key", key);
        // The token is derived from the key, so TUT7001 gets tok-TUT7001, and each test tutor
        // signs in with its own token.
        row.addProperty("access_token", "tok-" + key);
        // The email is the lowercased key at the example domain, so no two test tutors share one.
        row.addProperty("email", key.toLowerCase() + "@example.com");
        row.addProperty("mobile_no", mobile);
        store.insert("accounts", row);
        TestAccounts.signIn(key);
        return row;
    }

    /**
     * Set by openProfile and read by edit, refresh and back; null until openProfile has run.
     */
    MainActivityTutor activity;

    ProfileTutorFragment openProfile() {
        // Each call builds a fresh activity, so a test gets a new screen stack every time it opens
        // the profile.
        activity = Robolectric.buildActivity(MainActivityTutor.class).setup().get();
        activity.openFragment("ProfileTutorFragment", null);
        // Idling commits the fragment transaction, without which findFragmentByTag would return
        // null.
        ShadowLooper.idleMainLooper();
        ProfileTutorFragment profile = (ProfileTutorFragment) activity.getSupportFragmentManager().findFragmentByTag("ProfileTutorFragment");
        // An empty profileResponse means the profile has not arrived yet; the fragment fills it
        // once the response is in.
        waitFor(() -> !profile.profileResponse.isEmpty());
        return profile;
    }

    /** Taps an edit entry of the overview and hands back the screen it opened under tag. */
    Fragment edit(View entry, String tag) {
        entry.performClick();
        // The tap only queues the fragment transaction, so the looper must run before the tag
        // lookup.
        ShadowLooper.idleMainLooper();
        Fragment screen = activity.getSupportFragmentManager().findFragmentByTag(tag);
        // The tag is the failure message, so a wrong tag is named in the report.
        assertNotNull(tag, screen);
        return screen;
    }

    /** Back on the overview, a pull to refresh shows what was saved. */
    void refresh(ProfileTutorFragment profile) {
        // Clearing the response first makes the wait below see the new reply and not the one
        // already held.
        profile.profileResponse = "";
        // Marks the refresh as user-driven, so reloadProfile runs as it would after a pull.
        profile.binding.swipeRefresh.setRefreshing(true);
        profile.reloadProfile();
        waitFor(() -> !profile.profileResponse.isEmpty());
        // The reload's overlay, due 300 ms later, stays away once the profile has come.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(activity.progressShown);
    }

    /** Once the save is in, back to the overview shows what was saved. */
    void back(ProfileTutorFragment profile) {
        // Waits for the App.flagTwo flag before leaving, then clears the response so the wait sees
        // the reload that the return triggers.
        waitFor(() -> in.galrorix.App.flagTwo);
        profile.profileResponse = "";
        activity.onBackPressed();
        waitFor(() -> !profile.profileResponse.isEmpty());
    }

    /** Ticks the row at position of the SearchDialog on screen. */
    static void pickFromLatestDialog(int position) {
        // Idling first lets the dialog that the preceding click opened actually show before it is
        // looked up.
        ShadowLooper.idleMainLooper();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView list = dialog.findViewById(R.id.list);
        // A dialog's RecyclerView is not laid out under Robolectric, so an explicit 480 by 800
        // pixel measure and layout create its row views. getChildAt counts laid-out children,
        // which match item positions only because the fresh list is unscrolled.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.getChildAt(position).findViewById(R.id.checkBox).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Casts the found view, so an id that is not an EditText fails with ClassCastException.
     */
    static void type(View screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void overviewShowsTheProfileAndVerifiesEmailAndMobile() {
        JsonObject tutor = newTutor("TUT7001", "9810070001");
        // Changed on the stored row before openProfile, so the first profile load already shows
        // both as unverified.
        tutor.addProperty("is_email_verified", "f");
        tutor.addProperty("is_mobile_verified", "f");
        ProfileTutorFragment profile = openProfile();
        assertEquals("Arjun M", profile.binding.tutorName.getText().toString());
        // The mobile number is shown in the field the binding names priceText.
        assertEquals("9810070001", profile.binding.personalInfo.priceText.getText().toString());
        // Neither is verified yet: both strips offer to verify.
        assertEquals(View.VISIBLE, profile.binding.personalInfo.headerBinding.notVerifiedLayout.getVisibility());
        assertEquals(View.VISIBLE, profile.binding.personalInfo.footerBinding.notVerifiedLayout.getVisibility());

        // The header strip verifies the email: its button sends a mail and reports it with a
        // toast.
        profile.binding.personalInfo.headerBinding.verifyButton.performClick();
        waitFor(() -> "Verification mail sent".equals(ShadowToast.getTextOfLatestToast()));

        profile.binding.personalInfo.footerBinding.verifyButton.performClick();
        // The footer button starts OTPPage for a result. Robolectric only records that start, so
        // the intent is read back and the page is built from it by hand.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(OTPPage.class.getName(), started.intent.getComponent().getClassName());
        OTPPage otpPage = Robolectric.buildActivity(OTPPage.class, started.intent).setup().get();
        StandInBackend.Store store = StandInBackend.startOnce().store;
        // The OTP is generated on the backend after the page requests it, so the test waits for
        // its row before reading the code.
        waitFor(() -> store.find("otps", "account_key", "TUT7001") != null);
        String otp = store.find("otps", "account_key", "TUT7001").get("otp").getAsString();
        // The code is typed one character per box, four boxes in order.
        otpPage.binding.otpEditBox1.setText(otp.substring(0, 1));
        otpPage.binding.otpEditBox2.setText(otp.substring(1, 2));
        otpPage.binding.otpEditBox3.setText(otp.substring(2, 3));
        otpPage.binding.otpEditBox4.setText(otp.substring(3, 4));
        otpPage.binding.otpVerifyButton.performClick();
        waitFor(otpPage::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(otpPage).getResultCode());
        // Cleared before the result is delivered, so the wait sees the reload that the OK result
        // triggers.
        profile.profileResponse = "";
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(otpPage).getResultIntent());
        waitFor(() -> !profile.profileResponse.isEmpty());
        // After the reload the footer's not-verified strip is hidden and the verified layout on
        // the right shows.
        assertEquals(View.VISIBLE, profile.binding.personalInfo.rightFooter.verifiedLayout.getVisibility());
        assertEquals(View.GONE, profile.binding.personalInfo.footerBinding.notVerifiedLayout.getVisibility());
    }

    @Test
    public void savedPersonalDetailsShowOnTheOverview() {
        JsonObject tutor = newTutor("TUT7002", "9810070002");
        ProfileTutorFragment profile = openProfile();
        EditPersonalInfoFragment screen = (EditPersonalInfoFragment) edit(profile.binding.editPersonal, "EditTutorPersonalInfoFragment");
        // The form is filled only after the screen's searchActive flag is set.
        waitFor(() -> screen.searchActive);
        View view = screen.requireView();
        type(view, R.id.editPersonalInfoEtDisplayName, "Arjun Sir");
        // The date is typed day-month-year; the save stores it as year-month-day, as the dob
        // assertion below checks.
        type(view, R.id.editPersonalInfoEtAge, "23-04-1990");
        type(view, R.id.editPersonalInfoEtTagLine, "Maths made simple");
        type(view, R.id.editPersonalInfoEtProfileSummary, "I have taught mathematics to school students for eight years.");
        // Calls the language picker's callback directly with the first language, standing for a
        // pick in its dialog; the overview later shows that language.
        screen.onItemClicked(0, screen.allLanguages.get(0));
        view.findViewById(R.id.editPersonalInfoSaveButton).performClick();
        // The stored row changes only when the backend accepts the save, so this wait marks the
        // save as done.
        waitFor(() -> "Arjun Sir".equals(tutor.get("display_name").getAsString()));
        assertEquals("1990-04-23", tutor.get("dob").getAsString());

        back(profile);
        assertEquals("Arjun Sir", profile.binding.tutorName.getText().toString());
        assertEquals("Maths made simple", profile.binding.tutorTagline.getText().toString());
        assertEquals("English", profile.binding.personalInfo.ratingText.getText().toString());
    }

    @Test
    public void aSummaryShorterThanFiftyCharactersIsNotSaved() {
        JsonObject tutor = newTutor("TUT7003", "9810070003");
        ProfileTutorFragment profile = openProfile();
        EditPersonalInfoFragment screen = (EditPersonalInfoFragment) edit(profile.binding.editPersonal, "EditTutorPersonalInfoFragment");
        waitFor(() -> screen.searchActive);
        View view = screen.requireView();
        type(view, R.id.editPersonalInfoEtDisplayName, "Arjun Sir");
        type(view, R.id.editPersonalInfoEtAge, "23-04-1990");
        type(view, R.id.editPersonalInfoEtTagLine, "Maths");
        // Fewer than 50 characters, so the summary check rejects the form.
        type(view, R.id.editPersonalInfoEtProfileSummary, "Too short");
        screen.onItemClicked(0, screen.allLanguages.get(0));
        view.findViewById(R.id.editPersonalInfoSaveButton).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Please enter at least 50 characters",
                String.valueOf(((EditText) view.findViewById(R.id.editPersonalInfoEtProfileSummary)).getError()));
        // The cloned row has no dob until a save succeeds, so its absence shows nothing reached
        // the backend.
        assertTrue(!tutor.has("dob"));
    }

    @Test
    public void aQualificationWithoutItsUniversityIsNotSaved() {
        JsonObject tutor = newTutor("TUT7009", "9810070009");
        ProfileTutorFragment profile = openProfile();
        EditQualificationFragment screen = (EditQualificationFragment) edit(profile.binding.editQualification, "EditTutorQualificationFragment");
        // The first qualification card is the one the screen already shows, so no add tap is
        // needed.
        View card = screen.qualificationViews.get(0);
        type(card, R.id.edit_qualification_info_et_degree_name, "M.Sc");
        type(card, R.id.edit_qualification_info_et_passed_on, "2012");
        // buttonTwo is the screen's save action; with the university missing it shows a toast
        // instead of saving.
        screen.binding.buttonTwo.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("University name cannot be empty", ShadowToast.getTextOfLatestToast());
        assertTrue(!tutor.has("qualification"));
    }

    @Test
    public void savedTeachingAddressShowsOnTheOverview() {
        JsonObject tutor = newTutor("TUT7004", "9810070004");
        // Country and state are set before the profile loads, so the address screen loads the city
        // list for that state.
        tutor.addProperty("country_code", "IN");
        tutor.addProperty("state_id", "WB");
        ProfileTutorFragment profile = openProfile();
        CoachingAddressFragment screen = (CoachingAddressFragment) edit(profile.binding.editCoachingAddress, "EditTutorCoachingAddressFragment");
        // The city picker can only offer cities once they have arrived, so the test waits for the
        // list.
        waitFor(() -> !screen.cityItems.isEmpty());
        View view = screen.requireView();
        type(view, R.id.editCoachingTeachingEtStreetHouseName, "12 Park Street");
        type(view, R.id.editCoachingTeachingEtLandmark, "Near the museum");
        type(view, R.id.editCoachingTeachingEtDistrict, "Kolkata");
        type(view, R.id.editCoachingTeachingEtPincode, "700016");
        // The city comes from the picker of the state's cities.
        view.findViewById(R.id.editContactAddressIvCity).performClick();
        pickFromLatestDialog(0);
        // Picking a row writes that city's title into the city field.
        assertEquals(screen.cityItems.get(0).title, ((EditText) view.findViewById(R.id.editCoachingTeachingEtCity)).getText().toString());
        view.findViewById(R.id.editCoachingTeachingSaveButton).performClick();
        // address_1 appears on the row only after the save reaches the backend.
        waitFor(() -> tutor.has("address_1"));
        assertEquals("12 Park Street", tutor.get("address_1").getAsString());
        assertEquals("IN", tutor.get("country_code").getAsString());

        refresh(profile);
        // The overview joins street, landmark, district, state code and country name with commas;
        // the pincode is not part of that line.
        assertEquals("12 Park Street, Near the museum, Kolkata, WB, India", profile.binding.coachingAddressInfo.nameText.getText().toString());
    }

    @Test
    public void savedQualificationsShowOnTheOverview() {
        JsonObject tutor = newTutor("TUT7005", "9810070005");
        ProfileTutorFragment profile = openProfile();
        EditQualificationFragment screen = (EditQualificationFragment) edit(profile.binding.editQualification, "EditTutorQualificationFragment");
        View card = screen.qualificationViews.get(0);
        type(card, R.id.edit_qualification_info_et_degree_name, "M.Sc");
        type(card, R.id.edit_qualification_info_et_subject, "Mathematics");
        type(card, R.id.edit_qualification_info_et_boards_or_universities, "University of Calcutta");
        type(card, R.id.edit_qualification_info_et_passed_on, "2012");
        screen.binding.buttonTwo.performClick();
        waitFor(() -> tutor.has("qualification"));

        refresh(profile);
        // The first row of the qualifications section shows degree and subject joined by " - ",
        // with the year in a separate field.
        View row = profile.binding.qualifications.contentLayout.getChildAt(0);
        assertEquals("M.Sc - Mathematics", ((android.widget.TextView) row.findViewById(R.id.p_info_qualification_degree_subject)).getText().toString());
        assertEquals("2012", ((android.widget.TextView) row.findViewById(R.id.p_info_qualification_year)).getText().toString());
    }

    @Test
    public void savedExperienceShowsOnTheOverview() {
        JsonObject tutor = newTutor("TUT7006", "9810070006");
        ProfileTutorFragment profile = openProfile();
        TutorExperienceFragment screen = (TutorExperienceFragment) edit(profile.binding.editExperience, "EditTutorExperienceFragment");
        // Class and subject items load asynchronously, and the picks below index into these lists.
        waitFor(() -> !screen.subjectItems.isEmpty());
        // The boards picker, once closed, shows what was picked as chips.
        screen.requireView().findViewById(R.id.editExperienceInfoBoardsOrUniversities).performClick();
        pickFromLatestDialog(0);
        // Dismissing the boards dialog is what turns the ticked entries into chips: one pick gives
        // one chip.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        ShadowLooper.idleMainLooper();
        assertEquals(1, screen.getBinding().chipGroupLayoutBoardsOrUniversities.getChildCount());
        // The listeners are built over the screen and called directly, standing for picks of the
        // first class and first subject in their dialogs.
        new PreferenceSearchListener(screen).onItemClicked(0, screen.classItems.get(0));
        new PreferenceSearchListenerB(screen).onItemClicked(0, screen.subjectItems.get(0));
        screen.requireView().findViewById(R.id.editExperienceSaveButton).performClick();
        waitFor(() -> tutor.has("pref_subjects"));

        refresh(profile);
        assertEquals("Mathematics", profile.binding.experienceInfo.titleText.getText().toString());
        assertEquals("CBSE", profile.binding.experienceInfo.noteText.getText().toString());
    }

    @Test
    public void savedPreferencesShowOnTheOverview() {
        JsonObject tutor = newTutor("TUT7007", "9810070007");
        ProfileTutorFragment profile = openProfile();
        TutorPreferenceEditFragment screen = (TutorPreferenceEditFragment) edit(profile.binding.editPreference, "EditTutorPreferenceSettingsFragment");
        // The day options are the last list the picks below need.
        waitFor(() -> !screen.dayOptions.isEmpty());
        View view = screen.requireView();
        // Two of each are kept, not only the first.
        for (int i : new int[]{2, 4}) new SearchListener(screen).onItemClicked(i, screen.whereOptions.get(i));
        for (int i : new int[]{3, 5}) new SearchSelectionListenerB(screen).onItemClicked(i, screen.timingOptions.get(i));
        for (int i : new int[]{1, 6}) new SearchSelectionListener(screen).onItemClicked(i, screen.dayOptions.get(i));
        type(view, R.id.editPreferenceSettingsEtYourHourlyChargesInr, "400");
        view.findViewById(R.id.editPreferenceSettingsSaveButton).performClick();
        waitFor(() -> tutor.has("pref_days"));
        // Location picks 2 and 4 are stored as five flags with t at those zero-based places.
        // Timing picks 3 and 5 are stored as one-based numbers, which gives {4,6}.
        assertEquals("{f,f,t,f,t}", tutor.get("pref_class_location").getAsString());
        assertEquals("{4,6}", tutor.get("pref_time").getAsString());

        refresh(profile);
        // Day picks 1 and 6 come back as two day names joined by a comma.
        assertEquals("Monday, Saturday", profile.binding.preferenceInfo.preferredDaysText.getText().toString());
        // The rate is shown after the rupee sign and a space.
        assertEquals("\u20b9 400", profile.binding.preferenceInfo.hourlyPriceText.getText().toString());
    }

    /** A small PDF in the app's cache, as a document picker hands it over. */
    static Uri pdf(String name) throws java.io.IOException {
        // Writes a few lines of PDF text into the cache directory, replacing any earlier file of
        // that name, and returns a file Uri for it.
        java.io.File file = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), name);
        java.nio.file.Files.write(file.toPath(), "%PDF-1.4\n1 0 obj << >> endobj\n%%EOF\n".getBytes());
        return Uri.fromFile(file);
    }

    /** The device is online, so the upload's network constraint is met. */
    static void networkIsValidated() {
        // Gives the active network the INTERNET and VALIDATED capabilities on the shadow manager,
        // so a network-constrained work request counts as connected.
        android.net.ConnectivityManager manager = org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /**
     * WorkManager for this application's own process (as it starts in the app, the in-process
     * scheduler takes the test's process for another one and never runs the work).
     */
    static void workManagerForThisApplication() throws ReflectiveOperationException {
        // WorkManager.initialize throws if an instance already exists, so both static singletons
        // are cleared by reflection before a new one is built.
        for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
            java.lang.reflect.Field field = androidx.work.impl.WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // With the package name as the default process name, the scheduler sees the test's process
        // as the app's main process.
        androidx.work.WorkManager.initialize(app, new androidx.work.Configuration.Builder().setDefaultProcessName(app.getPackageName()).build());
    }

    @Test
    public void documentsUploadInTheBackground() throws Exception {
        newTutor("TUT7008", "9810070008");
        // Network and WorkManager are prepared before the profile opens, so the upload is queued
        // on the new instance with its network constraint already met.
        networkIsValidated();
        workManagerForThisApplication();
        ProfileTutorFragment profile = openProfile();
        UploadDocumentsFragment screen = (UploadDocumentsFragment) edit(profile.binding.editDocuments, "ProfileTutorEditDocumentsUpload");
        assertEquals("0/1 File chosen", screen.binding.chooseIdProofFilesCount.getText().toString());
        // Results go straight to onActivityResult, as a document picker would return them; only
        // the 1011 result moves the ID-proof counter, as the next assertion shows.
        screen.onActivityResult(1011, Activity.RESULT_OK, new Intent().setData(pdf("aadhaar.pdf")));
        screen.onActivityResult(1010, Activity.RESULT_OK, new Intent().setData(pdf("msc.pdf")));
        assertEquals("1/1 File chosen", screen.binding.chooseIdProofFilesCount.getText().toString());
        screen.binding.uploadButton.performClick();
        StandInBackend.Store store = StandInBackend.startOnce().store;
        // Both documents must reach the backend as rows for this key.
        waitFor(() -> store.findAll("documents", "account_key", "TUT7008").size() == 2);
        // AppCache's messages value turning COMPLETED marks the background work as finished, so
        // the overview's reload then sees both documents.
        waitFor(() -> "COMPLETED".equals(app.cache.AppCache.getInstance().messages.getValue()));

        refresh(profile);
        assertEquals("Your photo ID proof has been submitted for verification.", profile.binding.docsInfo.titleText.getText().toString());
        assertEquals("1 qualification certificate(s) uploaded.", profile.binding.docsInfo.subtitleText.getText().toString());
    }
}
