/*
 * Robolectric tests that sign a tutor in, open the tutors-wanted fragment on the tutor home
 * activity and check which job ids its list shows, first unfiltered and then after the filter
 * sheet's online-only box is applied. The helpers share one pattern: act, drain the main looper,
 * then poll with waitFor until the list has data, because the rows arrive from background work.
 * The fragment has to be opened with openFragment before list, shownJobs or tapJob are called,
 * since they look it up by its tag.
 */
package app.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.adapters.TutorsWantedAdapter;
import app.affiliation.factories.FilterBottomSheet;
import app.api.model.BillingItem;
import in.galrorix.R;
import in.galrorix.ui.activities.CommonMainActivity;
import in.galrorix.ui.activities.MainActivityTutor;
import in.galrorix.ui.fragments.tutorsWantedSearch.FilterLocationFragment;
import standin.StandInRunner;
import standin.TestAccounts;

@RunWith(StandInRunner.class)
public class TutorsWantedFragmentTest {

    /**
     * Polls the condition for up to 10000 ms. Each round drains the main looper and then sleeps 20
     * ms, so that results posted from other threads can reach the UI. Both a timeout and an
     * interrupt end the test with an AssertionError.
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

    /**
     * The account is signed in before the activity is built, so the activity starts as the tutor.
     * setup() runs create, start and resume, and the idle then drains the work those posted.
     */
    static MainActivityTutor tutorHome() {
        TestAccounts.signIn(TestAccounts.TUTOR);
        MainActivityTutor activity = Robolectric.buildActivity(MainActivityTutor.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static RecyclerView list(CommonMainActivity activity) {
        // requireView() throws if the fragment has no view, and an unopened fragment is not found
        // at all, so the caller must open it first.
        return activity.getSupportFragmentManager().findFragmentByTag("TutorsWantedFragment").requireView().findViewById(R.id.tutorsWantedRecyclerView);
    }

    /** The job ids the tutors-wanted list shows once its first page has loaded. */
    static List<String> shownJobs(CommonMainActivity activity) {
        View root = activity.getSupportFragmentManager().findFragmentByTag("TutorsWantedFragment").requireView();
        // Only the ConcatAdapter's first adapter is read. Because it comes first, its positions
        // are also the list's positions.
        TutorsWantedAdapter adapter = (TutorsWantedAdapter) ((ConcatAdapter) list(activity).getAdapter()).getAdapters().get(0);
        // Returns either once rows exist or once the empty-state icon shows, so an empty result
        // gives an empty list instead of a timeout.
        waitFor(() -> adapter.getItemCount() > 0 || root.findViewById(R.id.noJobsIcon).getVisibility() == View.VISIBLE);
        List<String> ids = new ArrayList<>();
        for (BillingItem item : adapter.snapshot().getItems()) {
            // Each row that is not a job is recorded as "ad", which keeps the indexes equal to
            // adapter positions. For example, rows [101, other, 103] give ["101", "ad", "103"], so
            // tapJob("103") taps position 2.
            ids.add(item instanceof BillingItem.TutorWantedItem ? ((BillingItem.TutorWantedItem) item).tutorWanted.jobId : "ad");
        }
        return ids;
    }

    /** Taps the card of a job in the list, as the tutor does. */
    static void tapJob(CommonMainActivity activity, String jobId) {
        int position = shownJobs(activity).indexOf(jobId);
        RecyclerView list = list(activity);
        list.scrollToPosition(position);
        // After scrolling, the row's holder exists only once the list has laid it out, so the code
        // waits for it before clicking.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Clicks the view under root whose text is text (an alert's button). */
    static void clickText(View root, String text) {
        View found = find(root, text);
        if (found == null) throw new AssertionError("no \"" + text + "\" shown");
        found.performClick();
        ShadowLooper.idleMainLooper();
    }

    static View find(View view, String text) {
        // Depth-first search that returns the first visible TextView whose text equals the given
        // text exactly, with case counted.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void tutorSeesTheOpenRequirements() {
        MainActivityTutor activity = tutorHome();
        activity.openFragment("TutorsWantedFragment", null);
        ShadowLooper.idleMainLooper();
        List<String> ids = shownJobs(activity);
        // containsAll lets extra jobs and "ad" rows pass, and the message prints the ids that were
        // actually seen.
        assertTrue(ids.toString(), ids.containsAll(Arrays.asList("101", "102", "103")));
        assertEquals("TutorsWantedFragment", activity.currentFragmentTag);
    }

    @Test
    public void theFilterSheetNarrowsTheList() {
        MainActivityTutor activity = tutorHome();
        activity.openFragment("TutorsWantedFragment", null);
        ShadowLooper.idleMainLooper();
        assertTrue(shownJobs(activity).contains("102"));

        TutorsWantedFragment fragment = (TutorsWantedFragment) activity.getSupportFragmentManager().findFragmentByTag("TutorsWantedFragment");
        fragment.requireView().findViewById(R.id.filterJobs).performClick();
        ShadowLooper.idleMainLooper();
        FilterBottomSheet sheet = (FilterBottomSheet) fragment.getChildFragmentManager().findFragmentByTag("FilterJobsBottomSheet");
        // The sheet's location page and its state spinner are filled in later, so the test waits
        // for both before touching the box.
        waitFor(() -> sheet.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FilterLocationFragment && f.getView() != null));
        FilterLocationFragment location = (FilterLocationFragment) sheet.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof FilterLocationFragment).findFirst().get();
        waitFor(() -> location.getBinding().spState.getAdapter() != null);

        // Only online classes: the tutor's tap on the box.
        location.getBinding().cbOnline.setPressed(true);
        location.getBinding().cbOnline.performClick();
        location.getBinding().cbOnline.setPressed(false);
        sheet.requireView().findViewById(R.id.apply_filter_button).performClick();
        ShadowLooper.idleMainLooper();

        // Waits until job 102 has dropped out, which shows the filtered list has loaded. The
        // assertion that follows checks that 101 and 103 stay.
        waitFor(() -> !list(activity).getAdapter().toString().isEmpty() && !shownJobs(activity).contains("102"));
        List<String> ids = shownJobs(activity);
        assertTrue(ids.toString(), ids.containsAll(Arrays.asList("101", "103")));
    }
}
