/*
 * Checks that the student dashboard's recommended tutors follow the saved search kept encrypted
 * under "ls" in the "u_p" preferences. studentHome stores the first filter. The test then waits
 * for two recommendations and a filled video strip. Next it overwrites "ls", opens the listing,
 * goes back, and waits until the dashboard shows the new filter's tutors.
 */
package app.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Arrays;

import app.security.crypto.SecurePreferences;
import in.galrorix.App;
import in.galrorix.R;
import in.galrorix.ui.activities.MainActivityStudent;
import standin.StandInRunner;

@RunWith(StandInRunner.class)
public class DashboardStudentFragmentTest {

    /**
     * The saved filter "ls" (here: Chemistry) picks the recommended tutors, again after a new
     * search; the video strip fills.
     */
    @Test
    public void dashboardRecommendsTutorsBySavedFilterAndShowsVideos() {
        MainActivityStudent activity = FindTutorSteps.studentHome("{\"subjects\":\"3\"}");
        Fragment dashboard = FindTutorSteps.screen(activity, "DashboardStudentFragment");
        // An emptyIconId of 0 means no empty-state icon can end the wait, so only a filled first
        // page does.
        FindTutorSteps.waitFor(() -> FindTutorSteps.tutorKeys(dashboard, R.id.dashboardStudentRecyclerView, 0).size() == 2);
        assertEquals(Arrays.asList("TUT1003", "INS3001"), FindTutorSteps.tutorKeys(dashboard, R.id.dashboardStudentRecyclerView, 0));
        RecyclerView videos = dashboard.requireView().findViewById(R.id.recommendedVideosRV);
        FindTutorSteps.waitFor(() -> videos.getAdapter().getItemCount() > 0);
        // The video strip must show at least four items, not an exact number.
        assertTrue(videos.getAdapter().getItemCount() >= 4);

        // A second search (Hindi) saves "ls" and lists its tutors; back home, the dashboard follows.
        new SecurePreferences(App.getInstance(), "u_p").edit().putEncryptedString("ls", "{\"subjects\":\"6\"}").commit();
        // The listing screen reads the "ls" value just written.
        activity.openFragment("TutorListingFragment", null);
        assertEquals(Arrays.asList("TUT1002"), FindTutorSteps.listingKeys(activity));
        activity.onBackPressed();
        // The dashboard reloads after returning, so the test waits for the new list rather than
        // asserting at once, while the old list may still show.
        FindTutorSteps.waitFor(() -> FindTutorSteps.tutorKeys(dashboard, R.id.dashboardStudentRecyclerView, 0).equals(Arrays.asList("TUT1002")));
    }
}
