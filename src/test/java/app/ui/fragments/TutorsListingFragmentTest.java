/*
 * Exercises the student's tutor listing and its filters. The find-tutor flow goes from the bottom
 * bar through the filter sheet's steps. Further tests cover the premium-only and show-all choices,
 * the reset button on the listing's filter sheet, and sorting by hourly fees. Each test checks the
 * listed tutor keys in order through FindTutorSteps.listingKeys, and, where a filter is chosen,
 * the filter saved encrypted under "ls" in the "u_p" preferences.
 */
package app.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import java.util.Arrays;

import app.security.crypto.SecurePreferences;
import app.ui.findtutor.TutorFilterSheet;
import in.galrorix.App;
import in.galrorix.R;
import in.galrorix.ui.activities.MainActivityStudent;
import standin.StandInRunner;

@RunWith(StandInRunner.class)
public class TutorsListingFragmentTest {

    /** Bottom bar, subject step: ticking English and searching lists only the tutor who teaches it. */
    @Test
    public void findTutorStepsOpenTheMatchingTutors() {
        MainActivityStudent activity = FindTutorSteps.studentHome();
        // Moves the clock past the shell's bottom-bar debounce so the tap is not ignored.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.bottomNavigation.setSelectedItemId(R.id.nav_bottom_find_tutor);
        ShadowLooper.idleMainLooper();
        // The filter sheet is found among the activity's fragments; get() fails the test if none
        // was shown.
        TutorFilterSheet sheet = (TutorFilterSheet) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TutorFilterSheet).findFirst().get();
        ViewPager pager = sheet.requireView().findViewById(R.id.masterViewPager);
        // Makes each pager page current in turn, idling after each, so every step has been shown
        // before its text is searched.
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page);
            ShadowLooper.idleMainLooper();
        }
        FindTutorSteps.waitFor(() -> FindTutorSteps.viewWithText(sheet.requireView(), "English") != null);
        FindTutorSteps.viewWithText(sheet.requireView(), "English").performClick();
        sheet.requireView().findViewById(R.id.search_tutor_button).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("TutorListingFragment", activity.currentFragmentTag);
        assertEquals(Arrays.asList("TUT1002"), FindTutorSteps.listingKeys(activity));
        // The search saves the chosen subject into the stored filter, expected here as subjects
        // "5".
        assertTrue(new SecurePreferences(App.getInstance(), "u_p").getDecryptedString("ls").contains("\"subjects\":\"5\""));
    }

    /** Premium only narrows the listing (and is saved); show all brings the others back. */
    @Test
    public void premiumOnlyNarrowsTheListing() {
        MainActivityStudent activity = FindTutorSteps.studentHome();
        activity.openFragment("TutorListingFragment", null);
        assertEquals(5, FindTutorSteps.listingKeys(activity).size());

        Fragment listing = FindTutorSteps.screen(activity, "TutorListingFragment");
        RadioButton premium = listing.requireView().findViewById(R.id.premiumTutorsOnly);
        // The click is made while the button reports itself pressed.
        premium.setPressed(true);
        premium.performClick();
        premium.setPressed(false);
        FindTutorSteps.waitFor(() -> FindTutorSteps.listingKeys(activity).size() == 3);
        // Three of the five tutors remain, in this order, and the saved filter gains
        // tutorIsMftBadge "1".
        assertEquals(Arrays.asList("TUT1003", "TUT1001", "INS3001"), FindTutorSteps.listingKeys(activity));
        assertTrue(new SecurePreferences(App.getInstance(), "u_p").getDecryptedString("ls").contains("\"tutorIsMftBadge\":\"1\""));

        RadioButton all = listing.requireView().findViewById(R.id.showAll);
        all.setPressed(true);
        all.performClick();
        all.setPressed(false);
        FindTutorSteps.waitFor(() -> FindTutorSteps.listingKeys(activity).size() == 5);
    }

    /** Reset on the filter sheet of the listing's filter icon lists every tutor again. */
    @Test
    public void resetFromTheFilterIconListsEveryTutor() {
        // Starts with a saved filter of subjects "3", which limits the listing to two tutors.
        MainActivityStudent activity = FindTutorSteps.studentHome("{\"subjects\":\"3\"}");
        activity.openFragment("TutorListingFragment", null);
        assertEquals(Arrays.asList("TUT1003", "INS3001"), FindTutorSteps.listingKeys(activity));
        Fragment listing = FindTutorSteps.screen(activity, "TutorListingFragment");
        listing.requireView().findViewById(R.id.filterListIcon).performClick();
        ShadowLooper.idleMainLooper();
        // The sheet opened from the filter icon is the listing's first child fragment.
        TutorFilterSheet sheet = (TutorFilterSheet) listing.getChildFragmentManager().getFragments().get(0);
        sheet.requireView().findViewById(R.id.search_tutor_reset_filter).performClick();
        FindTutorSteps.waitFor(() -> FindTutorSteps.listingKeys(activity).size() == 5);
    }

    /** Sorting by hourly fees puts the cheapest tutor first. */
    @Test
    public void sortByHourlyFees() {
        MainActivityStudent activity = FindTutorSteps.studentHome();
        activity.openFragment("TutorListingFragment", null);
        FindTutorSteps.listingKeys(activity);
        TutorsListingFragment listing = (TutorsListingFragment) FindTutorSteps.screen(activity, "TutorListingFragment");
        // Picks sort option index 2 through the listener, passing the listing's current orderBy
        // and no dialog.
        new SortOptionClickListener(listing, listing.searchFilter.orderBy).onClick(null, 2);
        FindTutorSteps.waitFor(() -> FindTutorSteps.listingKeys(activity).get(0).equals("TUT1002"));
        // The full order after the sort, with TUT1002 first.
        assertEquals(Arrays.asList("TUT1002", "TUT1004", "TUT1001", "INS3001", "TUT1003"), FindTutorSteps.listingKeys(activity));
    }
}
