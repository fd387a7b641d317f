/*
 * Drives the tutor and institute home screens under Robolectric: a test account is signed in, the
 * matching main activity is built, fragments are opened by tag, and the test checks what they
 * load. The static helpers carry the shared steps. home builds the shell, open and tab reach a
 * fragment, waitFor pumps the main looper until asynchronous loads finish, and click with findText
 * presses dialog buttons by their label. Tests read results from the fragments' adapters and
 * bindings and also straight from the backend's store, so one assertion can cover both the screen
 * and what the app sent.
 */
package app.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.adapters.ApplicationsAdapter;
import app.api.model.MyApplications;
import app.api.model.MyContacts;
import app.api.model.MyLeads;
import app.api.model.RequestStatus;
import app.security.crypto.SecurePreferences;
import in.galrorix.App;
import in.galrorix.ui.activities.CommonMainActivity;
import in.galrorix.ui.activities.MainActivityInstitute;
import in.galrorix.ui.activities.MainActivityStudent;
import in.galrorix.ui.activities.MainActivityTutor;
import standin.StandInRunner;
import standin.TestAccounts;
import standin.backend.StandInBackend;

/**
 * The tutor and institute home: dashboard, its leads and jobs tabs, my applications, my contacts
 * and the reviews received, each opened from the home shell against the stand-in backend.
 */
@RunWith(StandInRunner.class)
public class TutorHomeTest {

    /**
     * Polls the condition, idling the main looper between checks so posted callbacks and LiveData
     * updates can run. It sleeps 20 ms between polls so work on other threads can progress. After
     * 15 seconds it fails with "timed out".
     */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        // The condition is checked before any idling, so a condition that is already true returns
        // at once without running the looper.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupted sleep becomes a test failure that carries the interruption.
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Signs the account in before the activity exists, then builds the given shell class through
     * setup(), which takes it through create, start and resume.
     */
    static <T extends CommonMainActivity> T home(String account, Class<T> shell) {
        TestAccounts.signIn(account);
        // As on a device, the clock is past the shells' 500 ms bottom-bar debounce, so the first
        // screen opens.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        T activity = Robolectric.buildActivity(shell).setup().get();
        // Lets the first fragment transaction queued during setup commit before the activity is
        // returned.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T open(CommonMainActivity activity, String tag, Bundle args) {
        // A null-args call for the tag already on screen does not reopen it; it only idles and
        // looks the fragment up. Any non-null args always force openFragment, as when another
        // account's reviews are shown under the same tag. The cast is unchecked, so a wrong T
        // fails at the caller's assignment.
        if (args != null || !tag.equals(activity.currentFragmentTag)) activity.openFragment(tag, args);
        ShadowLooper.idleMainLooper();
        return (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * The pager's child fragments are added asynchronously, so this waits until one of the type
     * exists and then returns that fragment.
     */
    static <T extends Fragment> T tab(DashboardFragment dashboard, Class<T> type) {
        waitFor(() -> find(dashboard, type) != null);
        return find(dashboard, type);
    }

    private static <T extends Fragment> T find(DashboardFragment dashboard, Class<T> type) {
        // Returns the first child that is an instance of the type, subclasses included, or null
        // when there is none.
        for (Fragment f : dashboard.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    static JsonObject store(String table, String field, String value) {
        return StandInBackend.startOnce().store.find(table, field, value);
    }

    /** Clicks the button of the dialog shown last whose text is the given one. */
    static void click(String text) {
        // Searches only the most recently shown dialog; no dialog at all fails the test here.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        View button = findText(dialog.getWindow().getDecorView(), text);
        // The button's text is used as the failure message, so a missing button names itself.
        assertNotNull(text, button);
        button.performClick();
        ShadowLooper.idleMainLooper();
    }

    static View findText(View view, String text) {
        // Only Button views match, so a TextView with the same words, such as a dialog title, is
        // passed over. contentEquals compares the characters of any CharSequence, styled text
        // included.
        if (view instanceof Button && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            // Searches depth-first in child order and returns the first match.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void dashboardGreetsLoadsCountersAndAccountAndHasLeadsAndJobsTabs() {
        MainActivityTutor activity = home(TestAccounts.TUTOR, MainActivityTutor.class);
        DashboardFragment dashboard = open(activity, "DashboardTutorFragment", null);
        assertEquals("Hello, Arjun Mehta", dashboard.binding.dashboardUserName.getText().toString());
        assertEquals(2, dashboard.binding.tutorDashboardTabLayout.getTabCount());
        tab(dashboard, LeadsFragment.class);
        tab(dashboard, JobsFragment.class);
        // Counters: TUT1001's unread notifications; account info: its package type is kept.
        waitFor(() -> dashboard.accountViewModel.repository.repository.dashboardData.getValue() != null);
        String unread = dashboard.accountViewModel.repository.repository.dashboardData.getValue().data.notificationCounter.unread;
        assertTrue(Integer.parseInt(unread) > 0);
        SecurePreferences prefs = new SecurePreferences(App.getInstance(), "u_i");
        // Account info is stored encrypted; the test waits until the "pty" entry of the "u_i"
        // preferences decrypts to "0".
        waitFor(() -> "0".equals(prefs.getDecryptedString("pty")));
        waitFor(() -> dashboard.dashboardViewModel.getItemDetails().getValue() != null);
        // Tapping the tabs moves the pager; the cards open their screens.
        dashboard.binding.tutorDashboardTabLayout.getTabAt(1).select();
        assertEquals(1, dashboard.binding.tutorDashboardViewPager.getCurrentItem());
        dashboard.binding.dashboardContactsCard.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("MyContactsFragment", activity.currentFragmentTag);
    }

    @Test
    public void leadsPageToTheEndAndOpenTheChat() {
        MainActivityTutor activity = home(TestAccounts.TUTOR, MainActivityTutor.class);
        LeadsFragment leads = tab(open(activity, "DashboardTutorFragment", null), LeadsFragment.class);
        // 17 seeded leads: page 1 (15), page 2 (2), then 204 ends the list; scrolling down asks
        // for the next page.
        waitFor(() -> {
            // Each poll scrolls to the last loaded item so the adapter asks for the next page.
            // NOCONTENT is the state the list ends in after the empty reply, and by then the list
            // must hold 15 + 2 = 17 items.
            if (leads.adapter.getItemCount() > 0) leads.getBinding().leadsRecyclerView.scrollToPosition(leads.adapter.getItemCount() - 1);
            return leads.adapter.networkState != null && leads.adapter.networkState.status == RequestStatus.NOCONTENT
                    && leads.adapter.items.size() == 17;
        });
        assertEquals("STU2017", leads.adapter.items.get(0).studentKey);
        assertEquals(View.GONE, leads.getBinding().noLeadsIcon.getVisibility());
        // A student who shared the mobile number can be called from the lead.
        MyLeads.TutorLead shared = null;
        // Keeps the last lead with a non-empty mobile number. If no lead had one, shared would
        // stay null and the test would fail where shared is read.
        for (MyLeads.TutorLead lead : leads.adapter.items) if (!lead.studentMobile.isEmpty()) shared = lead;
        new ContactActionListener(leads).onCallClick(0, shared);
        // The dial intent is read from the application's shadow, which records activities started
        // through the application context.
        Intent dial = Shadows.shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + shared.studentMobile, dial.getDataString());
    }

    @Test
    public void jobsTabShowsTheOpenRequirementsWithTheAppliedOnes() {
        MainActivityTutor activity = home(TestAccounts.TUTOR, MainActivityTutor.class);
        JobsFragment jobs = tab(open(activity, "DashboardTutorFragment", null), JobsFragment.class);
        waitFor(() -> jobs.adapter != null && jobs.adapter.getCurrentItems().size() >= 3);
        List<String> applied = new ArrayList<>();
        // A job counts as applied only when isApplied is the string "1". The list is printed as
        // the failure message.
        for (app.api.model.Jobs.Job job : jobs.adapter.getCurrentItems()) if ("1".equals(job.isApplied)) applied.add(job.jobId);
        assertTrue(applied.toString(), applied.contains("102") && !applied.contains("101"));
    }

    @Test
    public void cancelledApplicationLeavesTheList() {
        MainActivityTutor activity = home(TestAccounts.TUTOR, MainActivityTutor.class);
        MyApplicationsFragment fragment = open(activity, "MyApplicationsFragment", null);
        waitFor(() -> fragment.adapter != null && fragment.adapter.getItems().size() == 2);
        ApplicationsAdapter adapter = fragment.adapter;
        MyApplications.Data application = adapter.getItems().get(0);
        assertEquals("103", application.jobId);

        // Opens the cancel confirmation. "Cancel it!" sends the request, and the result dialog's
        // OK button is pressed once it appears.
        new ApplicationActionListener(fragment).onActionClick(0, application);
        click("Cancel it!");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK") != null);
        click("OK");
        assertEquals(1, adapter.getItems().size());
        assertEquals("102", adapter.getItems().get(0).jobId);
        // The cancel must also remove every application row for job 103 from the store, not only
        // the adapter item.
        assertTrue(StandInBackend.startOnce().store.findAll("job_applications", "job_id", "103").isEmpty());

        // A second cancel of the same application is refused and the alert says so.
        new CancelApplicationListener(fragment, application, 0).onClick(new id.ionbit.ionalert.IonAlert(fragment.requireContext(), 3));
        waitFor(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK") != null);
        assertEquals(1, adapter.getItems().size());
    }

    @Test
    public void contactFeedbackIsSentAndKept() {
        MainActivityTutor activity = home(TestAccounts.TUTOR, MainActivityTutor.class);
        ContactsFragment fragment = open(activity, "MyContactsFragment", null);
        waitFor(() -> fragment.adapter != null && fragment.adapter.items.size() == 5);
        MyContacts.Contact contact = fragment.adapter.items.get(0);
        new ChatActionHandler(fragment).onMoreClicked(0, contact);
        ShadowLooper.idleMainLooper();
        // The more action shows an AlertDialog whose list holds the feedback reasons.
        ListView reasons = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Clicking the reason at index 1 is expected to record feedback "2" on the contact and in
        // the store.
        reasons.performItemClick(reasons.getChildAt(1), 1, 1);
        waitFor(() -> "Thank you for your feedback.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", contact.tutorFeedback);
        // The changed contact is tracked in modifiedItems as well as updated in place.
        assertTrue(fragment.adapter.modifiedItems.contains(contact));
        JsonObject kept = null;
        // Keeps the last matching feedback row. If none were stored, kept stays null and the
        // following line fails.
        for (JsonObject row : StandInBackend.startOnce().store.findAll("contact_feedback", "student_key", contact.studentKey)) kept = row;
        assertEquals("2", kept.get("feedback").getAsString());
    }

    @Test
    public void reviewsReceivedByTheTutorAndByATutorTheStudentViews() {
        MainActivityTutor activity = home(TestAccounts.TUTOR, MainActivityTutor.class);
        ReviewsRatingsForTutorFragment own = open(activity, "ReviewsRatingsForTutorFragment", null);
        waitFor(() -> own.adapter != null && own.adapter.items.size() == 2);
        assertEquals("Rohan K.", own.adapter.items.get(0).studentName);

        // A second shell is built in the same test for the student account. Its args make open
        // load the reviews of account TUT1003 rather than the signed-in user's own.
        MainActivityStudent student = home(TestAccounts.STUDENT, MainActivityStudent.class);
        Bundle args = new Bundle();
        args.putString("accountKey", "TUT1003");
        ReviewsRatingsForTutorFragment other = open(student, "ReviewsRatingsForTutorFragment", args);
        waitFor(() -> other.adapter != null && other.adapter.items.size() == 4);
    }

    @Test
    public void emptyListsShowTheirIcons() {
        // An institute without reviews of its own shows the no-reviews icon; TUT1004 has none.
        MainActivityInstitute activity = home(TestAccounts.INSTITUTE, MainActivityInstitute.class);
        Bundle args = new Bundle();
        args.putString("accountKey", "TUT1004");
        // The args force openFragment for account TUT1004, which has no reviews.
        ReviewsRatingsForTutorFragment reviews = open(activity, "ReviewsRatingsForTutorFragment", args);
        waitFor(() -> reviews.getBinding().noReviewRatingIcon.getVisibility() == View.VISIBLE);
        assertTrue(reviews.adapter.items.isEmpty());
        // The institute's own leads list holds its two seeded messages.
        LeadsFragment leads = tab(open(activity, "DashboardTutorFragment", null), LeadsFragment.class);
        waitFor(() -> leads.adapter.items.size() == 2);
        assertFalse(leads.getBinding().noLeadsIcon.getVisibility() == View.VISIBLE);
    }
}
