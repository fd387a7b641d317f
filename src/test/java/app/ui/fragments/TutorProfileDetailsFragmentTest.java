/*
 * Checks the tutor profile a student reaches from the listing. It covers the name and experience
 * fields, the qualification, review and gallery rows, and the similar-tutors list. It also checks
 * the slideshow a gallery picture starts and the shortlist toggle. FindTutorSteps supplies the
 * student home, the listing keys, card lookup and the waits.
 */
package app.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.qanda.editreport.ImageSliderDialogFragment;
import in.galrorix.R;
import in.galrorix.ui.activities.MainActivityStudent;
import in.galrorix.ui.activities.SlideShowActivity;
import standin.StandInRunner;
import standin.backend.StandInBackend;

import static org.robolectric.Shadows.shadowOf;

@RunWith(StandInRunner.class)
public class TutorProfileDetailsFragmentTest {

    /** Opens the profile of the listing's second tutor, Arjun Mehta (premium, second best rated). */
    static Fragment openArjunsProfile(MainActivityStudent activity) {
        activity.openFragment("TutorListingFragment", null);
        // Confirms that card position 1 belongs to TUT1001 before clicking it, so the click opens
        // that tutor's profile.
        assertEquals("TUT1001", FindTutorSteps.listingKeys(activity).get(1));
        FindTutorSteps.card(FindTutorSteps.screen(activity, "TutorListingFragment"), R.id.tutorsListingRecyclerView, 1).performClick();
        // The click replaces the listing; the profile is fetched by its own tag once shown.
        return FindTutorSteps.screen(activity, "TutorsProfileDetailsFragment");
    }

    @Test
    public void profileShowsDetailsQualificationsGalleryAndSimilarTutors() {
        MainActivityStudent activity = FindTutorSteps.studentHome();
        Fragment profile = openArjunsProfile(activity);
        assertEquals("TutorsProfileDetailsFragment", activity.currentFragmentTag);
        assertEquals("Arjun M", ((TextView) profile.requireView().findViewById(R.id.profileName)).getText().toString());
        assertEquals("6 Years", ((TextView) profile.requireView().findViewById(R.id.profileExperience)).getText().toString());
        // One child view per qualification and per review shown.
        assertEquals(2, ((LinearLayout) profile.requireView().findViewById(R.id.profileQualifications)).getChildCount());
        assertEquals(2, ((LinearLayout) profile.requireView().findViewById(R.id.profileReviews)).getChildCount());
        RecyclerView similar = profile.requireView().findViewById(R.id.profileSimilarTutors);
        // Similar tutors load after the profile itself, so the test waits for the adapter to fill.
        FindTutorSteps.waitFor(() -> similar.getAdapter().getItemCount() > 0);

        // A gallery picture opens the slideshow on that picture.
        LinearLayout gallery = profile.requireView().findViewById(R.id.profileGallery);
        assertEquals(2, gallery.getChildCount());
        gallery.getChildAt(1).performClick();
        // The click only starts an activity, recorded on the activity's shadow. The recorded
        // intent is then used to build SlideShowActivity so its extras reach the slideshow.
        Intent slideshow = shadowOf(activity).getNextStartedActivity();
        assertEquals(SlideShowActivity.class.getName(), slideshow.getComponent().getClassName());
        SlideShowActivity show = Robolectric.buildActivity(SlideShowActivity.class, slideshow).setup().get();
        ShadowLooper.idleMainLooper();
        ImageSliderDialogFragment slider = (ImageSliderDialogFragment) show.getSupportFragmentManager().findFragmentByTag("slideshow");
        // The picture at index 1 of a two-picture gallery opens as "2 of 2".
        assertEquals("2 of 2", slider.countLabel.getText().toString());
    }

    /** The shortlist button toggles the tutor on and off the student's shortlist. */
    @Test
    public void shortlistTogglesOnAndOff() {
        MainActivityStudent activity = FindTutorSteps.studentHome();
        Fragment profile = openArjunsProfile(activity);
        List<?> favorites = StandInBackend.startOnce().store.table("favorite_tutors").asList();
        TextView shortlist = profile.requireView().findViewById(R.id.profileShortlist);

        // The first click adds a favorite_tutors row, and the profile's data switches
        // isShortlisted to "t".
        shortlist.performClick();
        FindTutorSteps.waitFor(() -> favorites.size() == 1);
        FindTutorSteps.waitFor(() -> "t".equals(((TutorProfileDetailsFragment) profile).getTutorDetails().data.isShortlisted));
        assertNotNull(StandInBackend.startOnce().store.find("favorite_tutors", "tutor_key", "TUT1001"));

        // The second click removes the row again and sets "f"; the profile stays visible
        // throughout.
        shortlist.performClick();
        FindTutorSteps.waitFor(() -> favorites.isEmpty());
        FindTutorSteps.waitFor(() -> "f".equals(((TutorProfileDetailsFragment) profile).getTutorDetails().data.isShortlisted));
        assertNull(StandInBackend.startOnce().store.find("favorite_tutors", "tutor_key", "TUT1001"));
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("TutorsProfileDetailsFragment").isVisible());
    }
}
