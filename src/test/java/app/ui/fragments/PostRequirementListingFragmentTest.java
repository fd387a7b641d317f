/*
 * Checks the student's list of posted requirements. The test clones job 101 as job 901 in
 * StandInBackend's store, opens the listing, deletes 901 from its row, and then opens the chat for
 * 101. jobIds reads the adapter's current posts in order, and row waits until the RecyclerView has
 * a bound holder at that post's position. Every check reads fragment.adapter afresh instead of
 * holding on to one adapter.
 */
package app.ui.fragments;

import static app.ui.fragments.TutorsWantedFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.adapters.MyPostsAdapter;
import app.api.model.TutorsWanted;
import app.main.databinding.MyPostsFragmentItemBinding;
import in.galrorix.R;
import in.galrorix.ui.activities.MainActivityStudent;
import standin.StandInRunner;
import standin.TestAccounts;
import standin.backend.StandInBackend;

@RunWith(StandInRunner.class)
public class PostRequirementListingFragmentTest {

    /**
     * Ids are copied in adapter order, so indexOf on the result gives the adapter position.
     */
    static List<String> jobIds(MyPostsAdapter adapter) {
        List<String> ids = new ArrayList<>();
        for (TutorsWanted.Data post : adapter.posts) ids.add(post.jobId);
        return ids;
    }

    static MyPostsFragmentItemBinding row(RecyclerView list, MyPostsAdapter adapter, String jobId) {
        // The position is computed once, before waiting, so the list must not reorder while the
        // holder is awaited.
        int position = jobIds(adapter).indexOf(jobId);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) instanceof MyPostsAdapter.PostViewHolder);
        return ((MyPostsAdapter.PostViewHolder) list.findViewHolderForAdapterPosition(position)).getBinding();
    }

    @Test
    public void studentListsDeletesAndDiscussesHerRequirements() {
        // A second requirement of hers, to delete.
        JsonObject copy = StandInBackend.startOnce().store.find("jobs", "job_id", "101").deepCopy();
        copy.addProperty("job_id", "901");
        StandInBackend.startOnce().store.insert("jobs", copy);

        TestAccounts.signIn(TestAccounts.STUDENT);
        MainActivityStudent activity = Robolectric.buildActivity(MainActivityStudent.class).setup().get();
        activity.openFragment("PostRequirementListingsFragment", null);
        ShadowLooper.idleMainLooper();
        PostRequirementListingFragment fragment = (PostRequirementListingFragment) activity.getSupportFragmentManager().findFragmentByTag("PostRequirementListingsFragment");
        RecyclerView list = fragment.getBinding().postRequirementRecyclerView;
        // Waiting for 901 ensures the list reflects the inserted copy rather than an earlier load.
        waitFor(() -> fragment.adapter != null && jobIds(fragment.adapter).contains("901"));
        List<String> shown = jobIds(fragment.adapter);
        assertTrue(shown.toString(), shown.contains("101"));
        // Only her own requirements are listed.
        assertFalse(shown.contains("102"));

        row(list, fragment.adapter, "901").removePost.performClick();
        // The list must be non-empty and lack 901, meaning it has reloaded after the delete while
        // still holding other posts.
        waitFor(() -> fragment.adapter != null && !jobIds(fragment.adapter).isEmpty() && !jobIds(fragment.adapter).contains("901"));
        // The row stays in the store; the delete shows up as job_status "0".
        assertEquals("0", StandInBackend.startOnce().store.find("jobs", "job_id", "901").get("job_status").getAsString());

        row(list, fragment.adapter, "101").message.performClick();
        ShadowLooper.idleMainLooper();
        // Tapping message on a row moves the activity to the chat screen.
        assertEquals("ChatConvFragment", activity.currentFragmentTag);
    }
}
