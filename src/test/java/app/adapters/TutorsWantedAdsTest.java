/*
 * Checks that the ad rows in the tutor's job list stay inert while ads are switched off. The
 * public test copies job 101 under a new id so the list has enough entries for an ad separator. It
 * then runs adRowStaysEmpty and removes the copy in a finally block, so later tests see the store
 * unchanged even if an assertion fails. adRowStaysEmpty signs in, opens the list fragment, finds
 * the first AdSeparatorItem with adRow, scrolls to that position and inspects the bound
 * AdViewHolder.
 */
package app.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import ads.AdHolder;
import app.api.model.BillingItem;
import app.ui.fragments.PlansPaymentTest;
import in.galrorix.App;
import in.galrorix.R;
import in.galrorix.ui.activities.MainActivityTutor;
import standin.StandInRunner;
import standin.TestAccounts;
import standin.backend.StandInBackend;
import standin.backend.StandInBackend.Store;

@RunWith(StandInRunner.class)
public class TutorsWantedAdsTest {

    /**
     * Walks the adapter's current snapshot in order and returns the index of the first ad
     * separator, or -1 when there is none yet, which the caller's wait treats as not ready.
     */
    static int adRow(TutorsWantedAdapter adapter) {
        for (int i = 0; i < adapter.snapshot().getItems().size(); i++) {
            if (adapter.snapshot().getItems().get(i) instanceof BillingItem.AdSeparatorItem) return i;
        }
        return -1;
    }

    /** Nothing turns ads on, so the ad rows between the jobs stay empty and request nothing. */
    @Test
    public void adRowsOfTheJobListStayEmpty() {
        // A fourth job: the list puts an ad row before every third entry after the first.
        Store store = StandInBackend.startOnce().store;
        // deepCopy is needed because the job_id change below would otherwise rewrite the stored
        // job 101 itself.
        JsonObject job = store.find("jobs", "job_id", "101").deepCopy();
        job.addProperty("job_id", "190");
        store.insert("jobs", job);
        try {
            adRowStaysEmpty();
        } finally {
            store.delete("jobs", job);
        }
    }

    private void adRowStaysEmpty() {
        TestAccounts.signIn(TestAccounts.TUTOR);
        MainActivityTutor activity = Robolectric.buildActivity(MainActivityTutor.class).setup().get();
        activity.openFragment("TutorsWantedFragment", null);
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.getSupportFragmentManager().findFragmentByTag("TutorsWantedFragment").requireView().findViewById(R.id.tutorsWantedRecyclerView);
        // The jobs adapter is the first one inside the ConcatAdapter, so its item indexes are also
        // the list's adapter positions.
        TutorsWantedAdapter adapter = (TutorsWantedAdapter) ((ConcatAdapter) list.getAdapter()).getAdapters().get(0);
        PlansPaymentTest.waitFor(() -> adRow(adapter) >= 0);
        int position = adRow(adapter);
        // The ad row may sit below the screen, and a view holder only exists once its position has
        // been laid out, hence the scroll and the wait that follows.
        list.scrollToPosition(position);
        PlansPaymentTest.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        TutorsWantedAdapter.AdViewHolder row = (TutorsWantedAdapter.AdViewHolder) list.findViewHolderForAdapterPosition(position);

        // Ads off means no listener on the banner, no shared ad request built and no child views
        // added to the banner.
        assertFalse(App.SHOW_AD);
        assertNull(row.getBinding().bottomAd.getAdListener());
        assertNull(AdHolder.adRequest);
        assertEquals(0, row.getBinding().bottomAd.getChildCount());
    }
}
