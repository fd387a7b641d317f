/*
 * Wraps the subscription plans screen: the current-plan line, the plans pager, and the selected
 * plan's name, price, note, details, validity, upgrade button and support link. bind goes straight
 * to the private constructor, which casts the root and fills each field in order.
 */
package in.galrorix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;

import in.galrorix.R;

/**
 * Views of subscriptions_plans_layout: the plans pager and the selected plan under it.
 */
public final class SubscriptionsPlansLayoutBinding {
    public final ScrollView root;
    public final TextView tutorCurrentPlan;
    public final ViewPager vpMain;
    public final TextView planName;
    public final TextView planPrice;
    public final TextView planNote;
    public final LinearLayout planDetailsDescriptionLL;
    public final TextView planValidity;
    public final MaterialButton planUpgradeButton;
    public final TextView planIssueSupport;

    private SubscriptionsPlansLayoutBinding(View rootView) {
        // A root that is not a ScrollView fails here, before any child lookup.
        root = (ScrollView) rootView;
        // The lookup helper is borrowed from PaymentFragmentBinding, so it must stay reachable
        // from this package. Each result's type comes from the field it is assigned to.
        tutorCurrentPlan = PaymentFragmentBinding.find(rootView, R.id.tutorCurrentPlan);
        vpMain = PaymentFragmentBinding.find(rootView, R.id.vpMain);
        planName = PaymentFragmentBinding.find(rootView, R.id.planName);
        planPrice = PaymentFragmentBinding.find(rootView, R.id.planPrice);
        planNote = PaymentFragmentBinding.find(rootView, R.id.planNote);
        planDetailsDescriptionLL = PaymentFragmentBinding.find(rootView, R.id.planDetailsDescriptionLL);
        planValidity = PaymentFragmentBinding.find(rootView, R.id.planValidity);
        planUpgradeButton = PaymentFragmentBinding.find(rootView, R.id.planUpgradeButton);
        planIssueSupport = PaymentFragmentBinding.find(rootView, R.id.planIssueSupport);
    }

    public ScrollView getRoot() {
        return root;
    }

    /**
     * A missing view throws NullPointerException naming its id.
     */
    public static SubscriptionsPlansLayoutBinding bind(View rootView) {
        // No checks of its own; any failure comes from the constructor's lookups.
        return new SubscriptionsPlansLayoutBinding(rootView);
    }
}
