/*
 * Tests the student's reviews screens, the testimonials list and the recommended videos grid,
 * using FindTutorSteps for the home screen, screen lookup and waiting. The review tests work on
 * the two tab pages of the reviews screen. open taps a tutor's pending row and returns the
 * PostReviewFragment inside the ContactUsBottomSheet that appears. The tests then post, edit or
 * delete a review and poll the pending and given lists for the result. field returns an empty item
 * while a list reloads, so conditions can read its fields without null checks.
 */
package app.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.adapters.GridGalleryAdapter;
import app.adapters.TestimonialsAdapter;
import app.api.model.ReviewsApproved;
import app.api.model.ReviewsPending;
import app.qanda.editreport.ImageSliderDialogFragment;
import in.galrorix.R;
import in.galrorix.ui.activities.MainActivityStudent;
import in.galrorix.ui.activities.SlideShowActivity;
import standin.StandInRunner;
import tcking.github.com.giraffeplayer2.VideoView;

@RunWith(StandInRunner.class)
public class ReviewsTest {
    /**
     * Long enough to pass the form's 100-character minimum.
     */
    static final String REVIEW = "Arjun explains every algebra step on the board and then lets my daughter solve "
            + "a similar problem on her own before moving on.";

    /** The student reviews a tutor it contacted, finds it among the given reviews, edits it. */
    @Test
    public void studentReviewsTutorSeesItGivenAndEditsIt() {
        MainActivityStudent activity = FindTutorSteps.studentHome();
        Fragment host = reviewsScreen(activity);
        ReviewsRatingsFragment pending = page(host, ReviewsRatingsFragment.class);
        PostReviewFragment sheet = open(pending, "TUT1001");
        sheet.getBinding().reviewsRatingsItemRatingBar.setRating(4f);
        sheet.getBinding().postReviewET.setText(REVIEW);
        sheet.getBinding().submitButton.performClick();
        // Polls until the pending row for TUT1001 shows isGivenReview "1".
        FindTutorSteps.waitFor(() -> "1".equals(field(pending, "TUT1001").isGivenReview));

        ((ViewPager) host.requireView().findViewById(R.id.reviews_view_pager)).setCurrentItem(1);
        ReviewsRatingsApprovedFragment given = page(host, ReviewsRatingsApprovedFragment.class);
        FindTutorSteps.waitFor(() -> givenItem(given, "TUT1001") != null);
        // The 4f rating shows as "4" in the given list.
        assertEquals("4", givenItem(given, "TUT1001").rating);

        PostReviewFragment edit = open(pending, "TUT1001");
        // Reopening the same row prefills the form with the stored review.
        assertEquals(REVIEW, edit.getBinding().postReviewET.getText().toString());
        edit.getBinding().reviewsRatingsItemRatingBar.setRating(2f);
        edit.getBinding().submitButton.performClick();
        // The edit changes the pending row's rating to "2".
        FindTutorSteps.waitFor(() -> "2".equals(field(pending, "TUT1001").rating));
    }

    /** A short review or one without a star is refused before anything is sent; a deleted review leaves the given list. */
    @Test
    public void reviewWithoutRatingIsRefusedAndDeletedReviewLeavesTheList() {
        MainActivityStudent activity = FindTutorSteps.studentHome();
        Fragment host = reviewsScreen(activity);
        ReviewsRatingsFragment pending = page(host, ReviewsRatingsFragment.class);
        PostReviewFragment sheet = open(pending, "TUT1002");
        sheet.getBinding().postReviewET.setText("Good tutor.");
        sheet.getBinding().submitButton.performClick();
        // With text under 100 characters, the text check fires before the rating is looked at.
        assertEquals("Please write a review at-least 100 characters.", ShadowToast.getTextOfLatestToast());
        sheet.getBinding().postReviewET.setText(REVIEW);
        // A zero rating with valid text produces the rating toast.
        sheet.getBinding().reviewsRatingsItemRatingBar.setRating(0f);
        sheet.getBinding().submitButton.performClick();
        assertEquals("Please give your rating", ShadowToast.getTextOfLatestToast());

        // TUT1002 already has a review, so the sheet offers delete, and deleting it brings
        // isGivenReview back to "0".
        assertEquals(View.VISIBLE, sheet.getBinding().deleteButton.getVisibility());
        sheet.getBinding().deleteButton.performClick();
        FindTutorSteps.waitFor(() -> "0".equals(field(pending, "TUT1002").isGivenReview));
        ((ViewPager) host.requireView().findViewById(R.id.reviews_view_pager)).setCurrentItem(1);
        ReviewsRatingsApprovedFragment given = page(host, ReviewsRatingsApprovedFragment.class);
        // Waiting for the given page's refresh to end keeps an empty list caught mid-load from
        // passing for the result.
        FindTutorSteps.waitFor(() -> !given.getBinding().refreshLayout.isRefreshing());
        assertNull(givenItem(given, "TUT1002"));
    }

    /** The testimonials list from the drawer. */
    @Test
    public void testimonialsList() {
        MainActivityStudent activity = FindTutorSteps.studentHome();
        activity.openFragment("TestimonialsFragment", null);
        TestimonialsFragment screen = (TestimonialsFragment) FindTutorSteps.screen(activity, "TestimonialsFragment");
        TestimonialsAdapter adapter = screen.adapter;
        // Three testimonials are expected, with Meera Nair first.
        FindTutorSteps.waitFor(() -> adapter.getItemCount() == 3);
        assertEquals("Meera Nair", adapter.snapshot().get(0).studentName);
    }

    /** The recommended videos grid; a tapped video opens in the player. */
    @Test
    public void recommendedVideoOpensInPlayer() {
        MainActivityStudent activity = FindTutorSteps.studentHome();
        activity.openFragment("GalleryFragment", null);
        RecommendedVideosFragment screen = (RecommendedVideosFragment) FindTutorSteps.screen(activity, "GalleryFragment");
        RecyclerView grid = screen.getBinding().recommendedVideosRecyclerView;
        FindTutorSteps.waitFor(() -> screen.adapter.getItemCount() >= 3);
        // measure(0, 0) passes UNSPECIFIED specs; the layout at 1000 by 2000 then binds the first
        // holders.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 2000);
        GridGalleryAdapter.GridViewHolder holder = (GridGalleryAdapter.GridViewHolder) grid.findViewHolderForAdapterPosition(0);
        holder.binding.cardView.performClick();

        // The tap starts SlideShowActivity. The intent is captured here and the activity is built
        // by hand with it.
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(SlideShowActivity.class.getName(), intent.getComponent().getClassName());
        SlideShowActivity player = Robolectric.buildActivity(SlideShowActivity.class, intent).setup().get();
        FindTutorSteps.waitFor(() -> player.getSupportFragmentManager().getFragments().size() > 0);
        ImageSliderDialogFragment slider = (ImageSliderDialogFragment) player.getSupportFragmentManager().getFragments().get(0);
        // Waits until the slider has created its video views.
        FindTutorSteps.waitFor(() -> !slider.videoViews.isEmpty());
        VideoView video = slider.videoViews.get(0);
        // The first video plays the content URL of the first grid item.
        assertEquals(screen.getItems().get(0).contentUrl, video.getVideoInfo().getUri());
        slider.requireView().findViewById(R.id.gallery_item_video_play).performClick();
        // After play is tapped, the player exists and has not been released.
        assertFalse(video.getPlayer().isReleased());
    }

    static Fragment reviewsScreen(MainActivityStudent activity) {
        activity.openFragment("ReviewsRatingsForStudentFragment", null);
        return FindTutorSteps.screen(activity, "ReviewsRatingsForStudentFragment");
    }

    /** The tab page of type, once it has its view. */
    static <T extends Fragment> T page(Fragment host, Class<T> type) {
        // Matches are collected into a list because the lambda cannot assign a local; the first
        // match is returned.
        List<T> found = new ArrayList<>();
        FindTutorSteps.waitFor(() -> {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) found.add(type.cast(f));
            }
            return !found.isEmpty();
        });
        return found.get(0);
    }

    static ReviewsPending.ReviewItem pendingItem(ReviewsRatingsFragment pending, String tutorKey) {
        if (pending.reviewsAdapter == null) return null;
        // Iterating a copy of items means a change to the list during the loop does not break it.
        for (ReviewsPending.ReviewItem item : new ArrayList<>(pending.reviewsAdapter.items)) {
            if (tutorKey.equals(item.tutorAccountKey)) return item;
        }
        return null;
    }

    /** The pending row of the tutor, or an empty one while the list reloads. */
    static ReviewsPending.ReviewItem field(ReviewsRatingsFragment pending, String tutorKey) {
        ReviewsPending.ReviewItem item = pendingItem(pending, tutorKey);
        // An empty item has null fields, so checks such as "1".equals(...) stay false until the
        // row is back.
        return item == null ? new ReviewsPending.ReviewItem() : item;
    }

    static ReviewsApproved.ApprovedReview givenItem(ReviewsRatingsApprovedFragment given, String tutorKey) {
        if (given.adapter == null) return null;
        for (ReviewsApproved.ApprovedReview item : new ArrayList<>(given.adapter.items)) {
            if (tutorKey.equals(item.tutorKey)) return item;
        }
        return null;
    }

    /** Taps the pending row of the tutor and returns the review form its sheet shows. */
    static PostReviewFragment open(ReviewsRatingsFragment pending, String tutorKey) {
        FindTutorSteps.waitFor(() -> pendingItem(pending, tutorKey) != null);
        RecyclerView list = pending.getBinding().reviewsRatingsListingsRecyclerView;
        // Lays the list out at 1000 by 3000 so the tutor's row has a holder.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        int position = pending.reviewsAdapter.items.indexOf(pendingItem(pending, tutorKey));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        holder.itemView.performClick();
        List<PostReviewFragment> form = new ArrayList<>();
        FindTutorSteps.waitFor(() -> {
            for (Fragment f : pending.getChildFragmentManager().getFragments()) {
                // The review form sits inside a ContactUsBottomSheet under the pending page, so
                // the search goes two fragment managers deep.
                if (!(f instanceof ContactUsBottomSheet)) continue;
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (child instanceof PostReviewFragment && child.getView() != null) form.add((PostReviewFragment) child);
                }
            }
            return !form.isEmpty();
        });
        assertTrue(form.get(0).isAdded());
        // The form is returned only once it is added and no longer showing its progress.
        assertFalse(form.get(0).getProgressShown());
        return form.get(0);
    }
}
