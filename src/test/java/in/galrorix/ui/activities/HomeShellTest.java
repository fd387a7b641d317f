/*
 * Builds each home (tutor, student, institute) with Robolectric and checks the shell they share
 * from CommonMainActivity: the bottom bar, the drawer, and openFragment, which swaps screens by
 * tag. After a switch the tests read currentFragmentTag, currentPosition, the toolbar title and
 * navigationOpensDrawer. After every action the main looper is idled so the fragment transaction
 * has run before any field is read.
 */
package in.galrorix.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import in.galrorix.R;
import standin.StandInRunner;

@RunWith(StandInRunner.class)
public class HomeShellTest {

    /**
     * Idling after setup lets the first fragment transaction commit, so the dashboard's tag and
     * position are already set when a test reads them.
     */
    private static <T extends CommonMainActivity> T open(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void tutorHomeOpensWithItsBarsAndSwitchesScreensByTag() {
        MainActivityTutor activity = open(MainActivityTutor.class);
        assertEquals(View.VISIBLE, activity.bottomNavigation.getVisibility());
        assertEquals(4, activity.bottomNavigation.getMenu().size());
        assertTrue(activity.drawerLayout.getDrawerItems().size() > 10);
        // The tutor home lands on its dashboard, whose position is 1.
        assertEquals("DashboardTutorFragment", activity.currentFragmentTag);
        assertEquals(1, activity.currentPosition);

        // Opening by tag sets that screen's position (20 for contact us) and takes the toolbar
        // title from its string resource.
        activity.openFragment("ContactUsFragment", null);
        ShadowLooper.idleMainLooper();
        assertEquals(20, activity.currentPosition);
        assertEquals(activity.getString(R.string.contact_us), activity.toolbarTitle.getText().toString());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("ContactUsFragment"));
        // A secondary screen's navigation icon goes back instead of opening the drawer.
        assertTrue(!activity.navigationOpensDrawer);

        // Back from a secondary screen returns to the dashboard and gives the navigation icon back
        // to the drawer.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals("DashboardTutorFragment", activity.currentFragmentTag);
        assertTrue(activity.navigationOpensDrawer);
    }

    /** Lets the drawer's slide end: the test's window draws no frames that would move it. */
    private static void slide(CommonMainActivity activity) {
        // Moves the clock one second so the slide animation's time has passed, then computeScroll
        // settles the drawer at its end position, and the final idle runs whatever that posts.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        activity.drawerLayout.getDrawerLayout().computeScroll();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void drawerItemOpensItsScreenWithTheDrawerClosed() {
        MainActivityTutor activity = open(MainActivityTutor.class);
        activity.drawerLayout.openDrawer();
        slide(activity);
        assertTrue(activity.drawerLayout.isDrawerOpen());
        // Selecting drawer item 18 with the flag set must open the notifications screen and close
        // the drawer, as the asserts below check.
        activity.drawerLayout.setSelection(18L, true);
        slide(activity);
        assertEquals("NotificationsFragment", activity.currentFragmentTag);
        assertTrue(!activity.drawerLayout.isDrawerOpen());
    }

    @Test
    public void studentHomeUsesTheStudentBottomBar() {
        MainActivityStudent activity = open(MainActivityStudent.class);
        // The student bar has three items, among them find tutor, where the tutor's has four.
        assertEquals(3, activity.bottomNavigation.getMenu().size());
        assertNotNull(activity.bottomNavigation.getMenu().findItem(R.id.nav_bottom_find_tutor));
        assertEquals("DashboardStudentFragment", activity.currentFragmentTag);
        activity.openFragment("ChangePasswordFragment", null);
        ShadowLooper.idleMainLooper();
        // Change password takes position 50.
        assertEquals(50, activity.currentPosition);
        // Edit screens hide the bottom bar.
        assertEquals(View.GONE, activity.bottomNavigation.getVisibility());
    }

    @Test
    public void instituteHomeOpensItsDashboard() {
        MainActivityInstitute activity = open(MainActivityInstitute.class);
        assertEquals(4, activity.bottomNavigation.getMenu().size());
        assertEquals(1, activity.currentPosition);
        activity.openFragment("UnknownTag", null);
        ShadowLooper.idleMainLooper();
        // Unknown tags fall back to the dashboard.
        assertEquals(1, activity.currentPosition);
    }
}
