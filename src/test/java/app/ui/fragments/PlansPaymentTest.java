/*
 * Takes a tutor from the plans pager to the payment screen for the second plan and through each
 * payment path: a coupon, Paytm, PayUmoney, and a web checkout when no gateway is chosen. Each
 * gateway path captures the started intent and builds the gateway activity from it. The outcome
 * flows back to the tutor home. statusScreen then checks the end state every gateway test shares:
 * the error status, package_type still "0", and the newest order still "unpaid".
 */
package app.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;
import com.google.gson.JsonObject;
import com.open.open_web_sdk.ui.OpenWebViewActivity;
import com.paytm.pgsdk.PaytmPGActivity;
import com.payumoney.sdkui.ui.activities.PayUmoneyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import in.galrorix.R;
import in.galrorix.ui.activities.MainActivityTutor;
import lib.payment.core.PaymentJsInterface;
import standin.StandInRunner;
import standin.TestAccounts;
import standin.backend.StandInBackend;

@RunWith(StandInRunner.class)
public class PlansPaymentTest {
    private MainActivityTutor activity;

    @Before
    public void openTutorHome() {
        TestAccounts.signIn(TestAccounts.TUTOR);
        activity = Robolectric.buildActivity(MainActivityTutor.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Same polling loop as the other tests but with a 15 s limit. Other test classes call it too.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Waits until the tagged fragment exists and has a view. Because the cast is unchecked, a
     * wrong type fails only when the caller assigns the result.
     */
    private <T extends Fragment> T shown(String tag) {
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null
                && activity.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        @SuppressWarnings("unchecked")
        T fragment = (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment;
    }

    /** Plans from the drawer, the second plan (Silver, 1999) in the pager, then its payment screen. */
    private PaymentFragment openPaymentForSilver() {
        // Drawer item 21, fired with its listener, opens the plans screen under the tag
        // "PlansFragment".
        activity.drawerLayout.setSelection(21L, true);
        SubscriptionPlansFragment plans = shown("PlansFragment");
        // The pager lives in a child fragment that appears later, so the test waits for that
        // fragment's view before looking up the pager.
        waitFor(() -> plans.getChildFragmentManager().getFragments().size() > 0
                && plans.getChildFragmentManager().getFragments().get(0).getView() != null);
        assertEquals(3, plans.getPlans().size());
        HorizontalInfiniteCycleViewPager pager = plans.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.hicvp);
        // Index 1 selects the second of the three plans. The assertion below shows the plan name
        // updates without waiting.
        pager.setCurrentItem(1);
        assertEquals("Silver", plans.getBinding().planName.getText().toString());
        assertTrue(plans.getBinding().planUpgradeButton.isEnabled());
        plans.getBinding().planUpgradeButton.performClick();
        return shown("PaymentFragment");
    }

    private void applyCoupon(PaymentFragment payment, String code) {
        payment.getBinding().couponCodeEditText.setText(code);
        payment.getBinding().couponCodeApplyButton.performClick();
    }

    /**
     * Keeps the last matching row, or null when the tutor has no orders.
     */
    private static JsonObject lastOrder() {
        JsonObject order = null;
        for (JsonObject row : StandInBackend.startOnce().store.findAll("orders", "account_key", TestAccounts.TUTOR)) order = row;
        return order;
    }

    private PaymentStatusFragment statusScreen() {
        PaymentStatusFragment status = shown("PaymentStatusFragment");
        // Each gateway test ends on this screen, whatever the gateway reported.
        assertEquals("PAYMENT ERROR", ((TextView) status.requireView().findViewById(R.id.paymentStatus)).getText().toString());
        // The account's package_type is unchanged, so no plan was granted.
        assertEquals("0", StandInBackend.startOnce().store.find("accounts", "account_key", TestAccounts.TUTOR).get("package_type").getAsString());
        assertEquals("unpaid", lastOrder().get("status").getAsString());
        return status;
    }

    @Test
    public void tutorAppliesCouponPaysWithPaytmAndComesBackUnpaid() {
        PaymentFragment payment = openPaymentForSilver();
        assertEquals("SILVER", payment.getBinding().tutorCurrentPlan.getText().toString());
        // The coupon takes 100 off the Silver price: 1999 − 100 = 1899. That figure appears as the
        // shown price and later as the order's total_price.
        applyCoupon(payment, "welcome100");
        waitFor(() -> payment.getBinding().couponCodeTV.getVisibility() == View.VISIBLE);
        assertTrue(payment.getBinding().couponCodeTV.getText().toString().startsWith("₹ 100 discount applied"));
        assertEquals("₹ 1899 / Year", payment.getBinding().planPrice.getText().toString());

        payment.getBinding().rbPaytm.performClick();
        payment.getBinding().clickToPayButton.performClick();
        // peek leaves the intent queued, and getNextStartedActivity then takes it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent gateway = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaytmPGActivity.class.getName(), gateway.getComponent().getClassName());
        assertEquals(payment.paymentId, gateway.getStringExtra("orderId"));
        assertEquals("1899", lastOrder().get("total_price").getAsString());
        // The activity built from the gateway intent is finishing right after create. That hands
        // control back before the status screen is checked.
        assertTrue(Robolectric.buildActivity(PaytmPGActivity.class, gateway).create().get().isFinishing());

        PaymentStatusFragment status = statusScreen();
        assertEquals("ORDER ID : " + payment.paymentId, ((TextView) status.requireView().findViewById(R.id.orderID)).getText().toString());
        assertEquals("141", lastOrder().get("reported_status").getAsString());
    }

    @Test
    public void refusedCouponLeavesThePriceAlone() {
        PaymentFragment payment = openPaymentForSilver();
        applyCoupon(payment, "NOSUCHCODE");
        waitFor(() -> "Invalid coupon code".equals(ShadowToast.getTextOfLatestToast()));
        // A refused coupon hides the discount line and clears couponCode.
        assertEquals(View.GONE, payment.getBinding().couponCodeTV.getVisibility());
        assertEquals("", payment.couponCode);
        assertEquals("₹ 1999 / Year", payment.getBinding().planPrice.getText().toString());

        // Back on the plans, which load again as they resume: the same three plans, not six.
        SubscriptionPlansFragment plans = (SubscriptionPlansFragment) activity.getSupportFragmentManager().findFragmentByTag("PlansFragment");
        activity.onBackPressed();
        // Being resumed alone can come before the reload completes. Waiting until progressShown is
        // false as well means the plans have finished loading.
        waitFor(() -> plans.isResumed() && !activity.progressShown);
        assertEquals(3, plans.getPlans().size());
    }

    @Test
    public void payUmoneyPaymentEndsUnpaid() {
        PaymentFragment payment = openPaymentForSilver();
        payment.getBinding().rbPayUMoney.performClick();
        payment.getBinding().clickToPayButton.performClick();
        // PayUmoney is started for a result, unlike Paytm, so the result queue is read instead.
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent gateway = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PayUmoneyActivity.class.getName(), gateway.getComponent().getClassName());
        ActivityController<PayUmoneyActivity> checkout = Robolectric.buildActivity(PayUmoneyActivity.class, gateway).create();
        // Hands the checkout's result code and intent back to the tutor home, as the system would
        // when the checkout finishes.
        shadowOf(activity).receiveResult(gateway, shadowOf(checkout.get()).getResultCode(), shadowOf(checkout.get()).getResultIntent());
        statusScreen();
        assertEquals("3", lastOrder().get("reported_status").getAsString());
    }

    @Test
    public void openCheckoutReportedCapturedStillEndsUnpaid() {
        PaymentFragment payment = openPaymentForSilver();
        // No gateway chosen: the OPEN web checkout.
        payment.getBinding().clickToPayButton.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent gateway = shadowOf(activity).getNextStartedActivity();
        Activity checkout = Robolectric.buildActivity(OpenWebViewActivity.class, gateway).setup().get();
        WebView page = checkout.findViewById(R.id.webView);
        // The loaded URL carries "ptk-" followed by the payment's id as its token.
        assertEquals("https://payments.open.money/open/redirect/layer/ptk-" + payment.paymentId + "/YOUR_ICICI_ACCESS_KEY",
                shadowOf(page).getLastLoadedUrl());
        // The checkout page reports a captured payment through its bridge; the server holds the
        // order unpaid and refuses it, so the status screen shows the failure.
        ((PaymentJsInterface) shadowOf(page).getJavascriptInterface("PaymentInterface"))
                .onTransactionCompleted("pay-1", "ptk-" + payment.paymentId, "captured");
        // Calling the bridge makes the checkout activity finish.
        assertTrue(checkout.isFinishing());
        statusScreen();
        // The order stores the raw reported response containing "Success", even though it stays
        // unpaid.
        assertTrue(lastOrder().get("reported_response").getAsString().contains("Success"));
    }
}
