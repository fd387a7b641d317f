/*
 * Checks the tutor's affiliate screen from sign-in to its add-new form. The screen opens with a
 * terms sheet that back cannot close; ticking its checkbox clears the fragment's bottomSheet. The
 * test then waits until the shuffled list has loaded, stopped refreshing and been laid out, and
 * compares the names as a set. The retry button then opens the add-new screen, where cards can be
 * added but the last one cannot be removed.
 */
package app.affiliation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.adapters.AffiliateAdapter;
import app.api.model.Affiliate;
import app.qanda.editreport.AffiliateTermsBottomSheet;
import app.ui.fragments.PlansPaymentTest;
import in.galrorix.R;
import in.galrorix.ui.activities.MainActivityTutor;
import standin.StandInRunner;
import standin.TestAccounts;

@RunWith(StandInRunner.class)
public class AffiliateFragmentTest {

    @Test
    public void tutorAcceptsTheTermsSeesAffiliatesAndAddsCards() {
        TestAccounts.signIn(TestAccounts.TUTOR);
        MainActivityTutor activity = Robolectric.buildActivity(MainActivityTutor.class).setup().get();
        // The drawer keeps affiliates under "coming soon", so the screen opens by its tag.
        activity.openFragment("InviteReferralsFragment", null);
        ShadowLooper.idleMainLooper();
        AffiliateFragment affiliates = (AffiliateFragment) activity.getSupportFragmentManager().findFragmentByTag("InviteReferralsFragment");
        // The terms sheet is a child fragment of the affiliate screen, so it is looked up in that
        // fragment's own manager.
        AffiliateTermsBottomSheet terms = (AffiliateTermsBottomSheet) affiliates.getChildFragmentManager().findFragmentByTag("AffiliateBottomSheet");
        assertTrue(terms.getDialog().isShowing());
        // The terms stay until they are accepted: back does not close them.
        terms.getDialog().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(terms.getDialog().isShowing());
        ((CheckBox) terms.rootView.findViewById(R.id.checkBox)).setChecked(true);
        ShadowLooper.idleMainLooper();
        assertNull(affiliates.bottomSheet);

        RecyclerView list = affiliates.binding.tutorRecycler;
        AffiliateAdapter adapter = (AffiliateAdapter) list.getAdapter();
        // Opening and accepting the terms each load the list, shuffled, and each new list is scrolled to
        // its first row 500 ms later: the clock moves on while waiting for the rows to show the list.
        PlansPaymentTest.waitFor(() -> {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            // Done only when all three rows are present, the refresh has stopped and the first
            // laid-out row shows the first item's name. That last check ties the shown rows to the
            // latest shuffled list, not an earlier one.
            return adapter.getItemCount() == 3 && !affiliates.binding.refreshLayout.isRefreshing() && list.getChildCount() > 0
                    && adapter.getCurrentList().get(0).name.equals(((TextView) list.getChildAt(0).findViewById(R.id.affiliate_fragment_rv_item_name)).getText().toString());
        });
        List<String> names = new ArrayList<>();
        // The order is shuffled on each load, so only membership is checked, not position.
        for (Affiliate affiliate : adapter.getCurrentList()) names.add(affiliate.name);
        assertTrue(names.contains("Ravi Kumar") && names.contains("Meena Iyer") && names.contains("Sandeep Rao"));

        // On this screen the retry button opens the add-new affiliate form, found by its tag.
        affiliates.binding.retryButton.performClick();
        ShadowLooper.idleMainLooper();
        AffiliationAddNewFragment add = (AffiliationAddNewFragment) activity.getSupportFragmentManager().findFragmentByTag("AddNewAffiliateFragment");
        assertEquals(1, add.binding.actionLayout.getChildCount());
        // The accept button adds a card, so one card becomes two.
        add.binding.acceptButton.performClick();
        assertEquals(2, add.binding.actionLayout.getChildCount());
        // The first delete brings two cards down to one. The second is refused with a toast,
        // keeping at least one card.
        add.binding.actionLayout.getChildAt(0).findViewById(R.id.affiliate_add_new_delete_card).performClick();
        add.binding.actionLayout.getChildAt(0).findViewById(R.id.affiliate_add_new_delete_card).performClick();
        assertEquals(1, add.binding.actionLayout.getChildCount());
        assertEquals("Cannot remove, minimum one item require", ShadowToast.getTextOfLatestToast());
    }
}
