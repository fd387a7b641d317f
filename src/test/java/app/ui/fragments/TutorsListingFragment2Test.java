/*
 * Checks that the shortlist screen starts empty, then shortlists the first listing card's tutor,
 * and checks that the shortlist screen shows exactly that tutor.
 */
package app.ui.fragments;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import in.galrorix.R;
import in.galrorix.ui.activities.MainActivityStudent;
import standin.StandInRunner;
import standin.backend.StandInBackend;

@RunWith(StandInRunner.class)
public class TutorsListingFragment2Test {

    /** A tutor shortlisted from a listing card is on the shortlist screen; an empty shortlist shows the icon. */
    @Test
    public void shortlistedTutorIsOnTheShortlist() {
        MainActivityStudent activity = FindTutorSteps.studentHome();
        activity.openFragment("TutorShortlistingFragment", null);
        assertEquals(Arrays.asList(), FindTutorSteps.tutorKeys(FindTutorSteps.screen(activity, "TutorShortlistingFragment"),
                R.id.tutorsListingRecyclerView, R.id.noTutorsIcon));

        activity.openFragment("TutorListingFragment", null);
        // Called before the card is looked up; the returned keys are discarded.
        FindTutorSteps.listingKeys(activity);
        FindTutorSteps.card(FindTutorSteps.screen(activity, "TutorListingFragment"), R.id.tutorsListingRecyclerView, 0)
                .findViewById(R.id.tutorShortlistButton).performClick();
        // The test waits until the backend store holds the new favorite row before leaving the
        // listing.
        FindTutorSteps.waitFor(() -> StandInBackend.startOnce().store.find("favorite_tutors", "tutor_key", "TUT1003") != null);

        // Back leaves the listing before the shortlist screen is opened again.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        activity.openFragment("TutorShortlistingFragment", null);
        assertEquals(Arrays.asList("TUT1003"), FindTutorSteps.tutorKeys(FindTutorSteps.screen(activity, "TutorShortlistingFragment"),
                R.id.tutorsListingRecyclerView, R.id.noTutorsIcon));
    }
}
