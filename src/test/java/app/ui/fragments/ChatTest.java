/*
 * Tests of the message box and chat threads across the student, tutor and institute homes, against
 * the accounts and messages seeded in StandInBackend. Helpers sign in by writing secure
 * preferences and App fields, build a home, open fragments by tag, and tap views and dialog
 * buttons while draining the main looper; waitFor then polls until replies land. Several tests
 * switch accounts mid-test by signing in again and building a new home, and setPlan runs after
 * that switch because each sign-in and dashboard can rewrite the shared plan preference. Tests
 * reuse threads by key, name and job id, so thread opens the message box before the thread to
 * match the app's path.
 */
package app.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.api.model.ChatConversation;
import app.api.model.RequestStatus;
import app.security.crypto.SecurePreferences;
import in.galrorix.App;
import in.galrorix.ui.activities.CommonMainActivity;
import in.galrorix.R;
import in.galrorix.ui.activities.MainActivityInstitute;
import in.galrorix.ui.activities.MainActivityStudent;
import in.galrorix.ui.activities.MainActivityTutor;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import standin.StandInRunner;
import standin.backend.StandInBackend;

/**
 * The message box and the chat thread, opened from the home shells against the stand-in backend.
 */
@RunWith(StandInRunner.class)
public class ChatTest {

    /**
     * Polls for up to 15 seconds from entry, draining the main looper and sleeping 20 ms between
     * checks so background replies can post; an interrupt fails the test.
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

    /** Signs in as a seeded account (seed/accounts.json) the way the app keeps a sign-in. */
    public static void signIn(String key, String typeNumber, String type, String name) {
        App app = App.getInstance();
        // Writes the four account values encrypted under the u_i preferences; commit writes them
        // before App reloads them below.
        new SecurePreferences(app, "u_i").edit().putEncryptedString("a_k", key).putEncryptedString("a_t_n", typeNumber)
                .putEncryptedString("a_t", type).putEncryptedString("n", name).commit();
        // The token is read from the store instead of the seed because a device registration can
        // replace it.
        String token = token(key);
        new SecurePreferences(app, "u_p").edit().putEncryptedString("at", token).commit();
        // Set both in the u_p preferences and on App so requests made before or after the
        // preference reload carry it.
        App.authToken = token;
        App.loadSavedPreferences();
    }

    /**
     * The account's current access token in the stand-in's store (a device registration renews
     * it). The store lives outside the test's class loader, so it is read reflectively, as text.
     */
    public static String token(String key) {
        return row("accounts", "account_key", key).get("access_token").getAsString();
    }

    /** A copy of the first row of table whose field is value in the stand-in's store, or null. */
    public static JsonObject row(String table, String field, String value) {
        try {
            // store is a public field reached reflectively, and find is called by name, because
            // the store's class is loaded outside the test's class loader.
            Object store = StandInBackend.class.getField("store").get(StandInBackend.startOnce());
            Object row = store.getClass().getMethod("find", String.class, String.class, String.class).invoke(store, table, field, value);
            // Round-tripping through toString and JsonParser turns the foreign object into a
            // JsonObject this class loader can use; a null row stays null.
            return row == null ? null : JsonParser.parseString(row.toString()).getAsJsonObject();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Each array holds, in order, the account key, the type number, the type letter and the name
     * that signIn takes.
     */
    public static final String[] TUTOR = {"TUT1001", "11", "T", "Arjun Mehta"}, STUDENT = {"STU2001", "15", "S", "Priya Sharma"},
            INSTITUTE = {"INS3001", "10", "C", "Kiran Rao"};

    /**
     * Signs in before the build so the home starts as that account; idling runs its first posted
     * work.
     */
    public static <T extends CommonMainActivity> T home(String[] account, Class<T> shell) {
        signIn(account[0], account[1], account[2], account[3]);
        T activity = Robolectric.buildActivity(shell).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T open(CommonMainActivity activity, String tag, Bundle args) {
        activity.openFragment(tag, args);
        ShadowLooper.idleMainLooper();
        // Idling commits the transaction so the tag lookup finds the new fragment; T is unchecked
        // and set by the caller.
        return (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** A user's tap: the listeners that act only on pressed views see it as one. */
    public static void tap(View view) {
        // Pressed is set before the click and cleared after, so listeners that ignore unpressed
        // views act; idling runs what the click posts.
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
        ShadowLooper.idleMainLooper();
    }

    static List<String> names(ChatConversationFragment list) {
        List<String> names = new ArrayList<>();
        // The adapter and its list can be null before the first load, and then an empty list is
        // returned.
        if (list.adapter != null && list.adapter.getCurrentList() != null) {
            for (ChatConversation.ChatUser user : list.adapter.getCurrentList()) names.add(user.name);
        }
        return names;
    }

    @Test
    public void messageBoxListsFiltersAndSearchesConversations() {
        MainActivityStudent home = home(STUDENT, MainActivityStudent.class);
        ChatConversationFragment list = open(home, "ChatConvFragment", null);
        assertEquals(View.VISIBLE, list.binding.filterLayout.getVisibility());
        // Waits for both seeded conversations, since the list fills asynchronously after the
        // fragment opens.
        waitFor(() -> names(list).containsAll(Arrays.asList("Arjun M", "Bright Minds Academy")));

        // My posts: the chats about the student's posted jobs, and the job spinner lists them.
        tap(list.binding.firstCheckBox);
        // Spinner position 0 is taken by another entry, so a count of 2 means one job; position 1
        // is its ID label.
        waitFor(() -> names(list).equals(Arrays.asList("Bright Minds Academy")) && list.binding.sortSpinner.getCount() == 2);
        assertEquals("ID101", list.binding.sortSpinner.getItemAtPosition(1));
        list.binding.sortSpinner.setSelection(1);
        // Selecting position 1 sets the fragment's jobId to the bare number.
        waitFor(() -> "101".equals(list.jobId));
        waitFor(() -> names(list).equals(Arrays.asList("Bright Minds Academy")));

        // Back to direct chats, then a name typed into the home's search bar.
        tap(list.binding.firstCheckBox);
        // The home's search bar filters the open message box by the typed text.
        home.searchBar.setText("bright");
        waitFor(() -> names(list).equals(Arrays.asList("Bright Minds Academy")));

        // Hidden lists only the chats the student hid: none.
        list.binding.secondCheckBox.setChecked(true);
        // Both the empty list and a filled empty text are awaited, as the text is set after the
        // list clears.
        waitFor(() -> names(list).isEmpty() && list.binding.emptyText.getText().length() > 0);
        assertTrue(list.binding.emptyText.getText().toString().startsWith("No tutor message found"));
        // The search bar is the message box's only.
        open(home, "DashboardStudentFragment", null);
        assertEquals(View.GONE, home.searchBar.getVisibility());
    }

    /** Clicks the button labelled text in the dialog shown last (an IonAlert or an AlertDialog). */
    public static void press(String text) {
        // Waits until the latest dialog exists and shows the button, since alerts can appear after
        // a reply.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
        ShadowLooper.idleMainLooper();
    }

    public static Button button(View view, String text) {
        // Depth-first over the view tree; only a shown Button whose text equals text matches, and
        // the first match in child order wins.
        if (view instanceof Button && view.isShown() && text.contentEquals(((Button) view).getText())) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Builds the arguments the thread screen reads: recipient key, name, an empty image URL and
     * the job id.
     */
    public static Bundle chatWith(String key, String name, String jobId) {
        Bundle args = new Bundle();
        args.putString("recipientKey", key);
        args.putString("recipientName", name);
        args.putString("recipientImageUrl", "");
        args.putString("jobID", jobId);
        return args;
    }

    /** Opens the thread with key from the message box, as a tap on its row does. */
    public static ChatMessagesFragment thread(CommonMainActivity home, String key, String name, String jobId) {
        open(home, "ChatConvFragment", null);
        ChatMessagesFragment thread = open(home, "ChatMessagesFragment", chatWith(key, name, jobId));
        // Waits until the thread's view model has a network state that is no longer RUNNING, so
        // the first load has ended either way.
        waitFor(() -> thread.viewModel != null && thread.viewModel.getNetworkState().getValue() != null
                && thread.viewModel.getNetworkState().getValue().status != RequestStatus.RUNNING);
        return thread;
    }

    public static void setPlan(String packageType) {
        // Stores the package type encrypted under u_i for the signed-in account's plan checks.
        new SecurePreferences(App.getInstance(), "u_i").edit().putEncryptedString("pty", packageType).commit();
    }

    public static String newest(ChatMessagesFragment thread) {
        // Index 0 holds the newest message; an empty list gives "".
        return thread.messages.isEmpty() ? "" : thread.messages.get(0).message;
    }

    public static void send(ChatMessagesFragment thread, String text) {
        thread.binding.searchInput.setText(text);
        // The send icon is clicked directly, so no press state is set as in tap.
        thread.binding.iconImage.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void threadPagesAndTwoAccountsExchangeMessages() {
        MainActivityStudent student = home(STUDENT, MainActivityStudent.class);
        ChatMessagesFragment thread = thread(student, "INS3001", "Bright Minds Academy", "");
        // The first page holds 15 of the seeded thread's 20 messages.
        waitFor(() -> thread.messages.size() == 15);
        assertEquals("Batch question 20", newest(thread));
        assertEquals(View.VISIBLE, thread.binding.firstCheckBox.getVisibility());
        assertEquals(View.GONE, thread.binding.titleText.getVisibility());
        // Scrolling up to the oldest loaded message asks for the next page.
        thread.binding.tagRecycler.scrollToPosition(14);
        ShadowLooper.idleMainLooper();
        // A helper built with page size 15 is fed an idle scroll event while the oldest loaded
        // message is in view, which asks for the next page and brings the list to 20.
        new ChatPaginationHelper(thread, thread.binding.tagRecycler, 15)
                .onScrollStateChanged(thread.binding.tagRecycler, RecyclerView.SCROLL_STATE_IDLE);
        waitFor(() -> thread.messages.size() == 20);
        assertEquals("Batch question 1", thread.messages.get(19).message);

        // Sent with spaces around it; the stored message is trimmed and the input is cleared.
        send(thread, "  See you at the batch ");
        waitFor(() -> newest(thread).equals("See you at the batch"));
        assertEquals("", thread.binding.searchInput.getText().toString());

        // The institute, on a paid plan, sees it and replies; the student's thread shows the reply.
        MainActivityInstitute institute = home(INSTITUTE, MainActivityInstitute.class);
        // Set after the institute's sign-in so it applies to that account.
        setPlan("1");
        ChatMessagesFragment reply = thread(institute, "STU2001", "Priya S.", "");
        waitFor(() -> newest(reply).equals("See you at the batch"));
        send(reply, "Welcome aboard");
        waitFor(() -> newest(reply).equals("Welcome aboard"));
        MainActivityStudent back = home(STUDENT, MainActivityStudent.class);
        ChatMessagesFragment again = thread(back, "INS3001", "Bright Minds Academy", "");
        waitFor(() -> newest(again).equals("Welcome aboard"));
    }

    @Test
    public void emptyMessagesAreNotSentAndTheFreePlanLeadsToPlans() {
        MainActivityTutor tutor = home(TUTOR, MainActivityTutor.class);
        setPlan("0");
        ChatMessagesFragment thread = thread(tutor, "STU2001", "Priya S.", "");
        waitFor(() -> !thread.messages.isEmpty());
        int before = thread.messages.size();
        // Text of only spaces is not sent: the send icon stays visible, the list does not grow and
        // no dialog shows.
        send(thread, "   ");
        assertEquals(View.VISIBLE, thread.binding.iconImage.getVisibility());
        assertEquals(before, thread.messages.size());
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        // A tutor on the free plan cannot reply: the alert offers the plans.
        send(thread, "Hello again");
        // The free plan ("0") turns the send into an alert whose Subscribe button opens
        // PlansFragment.
        press("Subscribe");
        waitFor(() -> "PlansFragment".equals(tutor.currentFragmentTag));
        assertEquals(before, thread.messages.size());
    }

    @Test
    public void blockThenUnblock() {
        MainActivityStudent student = home(STUDENT, MainActivityStudent.class);
        ChatMessagesFragment thread = thread(student, "TUT1001", "Arjun M", "");
        tap(thread.binding.firstCheckBox);
        // Yes confirms the block and OK dismisses the success alert, after which the thread
        // returns to the message box.
        press("Yes");
        press("OK");
        waitFor(() -> "ChatConvFragment".equals(student.currentFragmentTag));
        ChatMessagesFragment blocked = thread(student, "TUT1001", "Arjun M", "");
        waitFor(() -> blocked.binding.firstCheckBox.isChecked());
        // A blocked thread opens with the box checked and the input disabled.
        assertTrue(!blocked.binding.searchInput.isEnabled());

        // The blocked tutor's message is refused.
        MainActivityTutor tutor = home(TUTOR, MainActivityTutor.class);
        setPlan("1");
        ChatMessagesFragment tutorThread = thread(tutor, "STU2001", "Priya S.", "");
        send(tutorThread, "Are you there?");
        // The send icon returns once the refused send ends, and the toast is the generic error
        // text.
        waitFor(() -> tutorThread.binding.iconImage.getVisibility() == View.VISIBLE);
        assertEquals(tutor.getString(R.string.error_occurred), ShadowToast.getTextOfLatestToast());
        assertTrue(!newest(tutorThread).equals("Are you there?"));

        MainActivityStudent again = home(STUDENT, MainActivityStudent.class);
        ChatMessagesFragment unblock = thread(again, "TUT1001", "Arjun M", "");
        waitFor(() -> unblock.binding.firstCheckBox.isChecked());
        tap(unblock.binding.firstCheckBox);
        press("Yes");
        press("OK");
        MainActivityTutor tutorAgain = home(TUTOR, MainActivityTutor.class);
        // The student's dashboard stored the student's free plan in the shared preferences.
        setPlan("1");
        ChatMessagesFragment delivered = thread(tutorAgain, "STU2001", "Priya S.", "");
        send(delivered, "Are you there?");
        waitFor(() -> newest(delivered).equals("Are you there?"));
    }

    @Test
    public void rejectWithAReasonThenUnReject() {
        MainActivityStudent student = home(STUDENT, MainActivityStudent.class);
        ChatMessagesFragment thread = thread(student, "INS3001", "Bright Minds Academy", "101");
        waitFor(() -> thread.binding.fourthCheckBox.getVisibility() == View.VISIBLE);
        assertTrue(thread.binding.titleText.getText().toString().startsWith("JOB: ID101 - Mathematics,Physics, Maximum"));
        tap(thread.binding.fourthCheckBox);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Spinner reasons = dialog.findViewById(R.id.reject_spinner);
        // "Write your own" needs a text.
        reasons.setSelection(3);
        ShadowLooper.idleMainLooper();
        dialog.findViewById(R.id.chat_message_reject_button).performClick();
        assertEquals(string(R.string.required), ((EditText) dialog.findViewById(R.id.edit_reject_custom_message)).getError().toString());
        ((EditText) dialog.findViewById(R.id.edit_reject_custom_message)).setText("Found a tutor nearby");
        dialog.findViewById(R.id.chat_message_reject_button).performClick();
        // A successful reject returns to the message box and shows the success toast.
        waitFor(() -> "ChatConvFragment".equals(student.currentFragmentTag));
        assertEquals("Post rejected successfully", ShadowToast.getTextOfLatestToast());

        // The institute can no longer write on this job; the reason reached it.
        MainActivityInstitute institute = home(INSTITUTE, MainActivityInstitute.class);
        setPlan("1");
        ChatMessagesFragment rejected = thread(institute, "STU2001", "Priya S.", "101");
        // The institute's thread shows the reason as its newest message and the send icon is
        // disabled.
        waitFor(() -> newest(rejected).equals("Found a tutor nearby") && !rejected.binding.iconImage.isEnabled());

        MainActivityStudent again = home(STUDENT, MainActivityStudent.class);
        ChatMessagesFragment unReject = thread(again, "INS3001", "Bright Minds Academy", "101");
        waitFor(() -> unReject.binding.fourthCheckBox.isChecked());
        tap(unReject.binding.fourthCheckBox);
        // Unrejecting asks for no confirmation, only the OK of the result alert.
        press("OK");
        waitFor(() -> "ChatConvFragment".equals(again.currentFragmentTag));
        ChatMessagesFragment open = thread(again, "INS3001", "Bright Minds Academy", "101");
        // Waits for the thread's message info so the box reflects the server state before
        // asserting it is unchecked.
        waitFor(() -> open.viewModel.getChatMessageInfo().getValue() != null);
        assertTrue(!open.binding.fourthCheckBox.isChecked());
    }

    public static String string(int id) {
        return App.getInstance().getString(id);
    }

    @Test
    public void instituteCancelsItsApplicationFromTheChat() {
        MainActivityInstitute institute = home(INSTITUTE, MainActivityInstitute.class);
        ChatMessagesFragment thread = thread(institute, "STU2001", "Priya S.", "101");
        waitFor(() -> thread.binding.secondCheckBox.getVisibility() == View.VISIBLE);
        // Checking the box directly starts the cancel flow: a confirm alert, then a result alert.
        thread.binding.secondCheckBox.setChecked(true);
        press("Cancel it!");
        press("OK");
        waitFor(() -> "ChatConvFragment".equals(institute.currentFragmentTag));

        // Cancelling again finds no application: the error alert unchecks the box.
        ChatMessagesFragment again = thread(institute, "STU2001", "Priya S.", "101");
        waitFor(() -> again.binding.secondCheckBox.getVisibility() == View.VISIBLE);
        again.binding.secondCheckBox.setChecked(true);
        press("Cancel it!");
        press("OK");
        // The second cancel finds nothing to cancel; the error alert's OK leaves the box
        // unchecked.
        assertTrue(!again.binding.secondCheckBox.isChecked());
    }

    @Test
    public void closingTheAppBeforeTheThreadOpensOpensNothing() {
        signIn(TUTOR[0], TUTOR[1], TUTOR[2], TUTOR[3]);
        org.robolectric.android.controller.ActivityController<MainActivityTutor> shell = Robolectric.buildActivity(MainActivityTutor.class).setup();
        ShadowLooper.idleMainLooper();
        // The thread opens 250 ms after the message box resumes: the app is closed before that.
        shell.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(androidx.fragment.app.FragmentManager manager, Fragment fragment) {
                if ("ChatConvFragment".equals(fragment.getTag())) new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> shell.pause().stop().destroy());
            }
        }, false);
        // Passing recipient arguments to the message box makes it open that thread itself after
        // resuming.
        shell.get().openFragment("ChatConvFragment", chatWith(STUDENT[0], STUDENT[3], ""));
        // Runs one second of looper time, past the point the thread would have opened.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(null, shell.get().getSupportFragmentManager().findFragmentByTag("ChatMessagesFragment"));
    }
}
