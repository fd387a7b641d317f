/*
 * Turns a payment-token response into a Paytm checkout. When the result status is S, it logs a
 * checkout analytics event, reads the amount from the bundled bill, and starts the Paytm SDK's
 * TransactionManager for the fragment's paymentId. A null response shows the server error toast,
 * and any other status stops after logging. The fragment is passed as the transaction callback, so
 * the outcome goes back to it and not to this observer.
 */
package app.ui.fragments;

import app.utils.CoroutineUtils;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmUtility;
import com.paytm.pgsdk.TransactionManager;

import app.api.model.PaymentBill;
import app.api.model.PtmToken;
import app.api.model.SubscriptionPlan;
import app.ui.text.ViewTextHelper;
import app.viewmodel.PaymentViewModel;

import in.galrorix.R;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class PaytmResponseObserver implements Observer<PtmToken> {

    public PaytmResponseObserver(PaymentViewModel binding, PaymentFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    public final PaymentViewModel binding;

    public final PaymentFragment fragment;

    public void onChanged(PtmToken paytmResponse) {

        // Called before the response is examined, so it runs on every emission, null or not.
        fragment.exitToMainActivity();

        if (paytmResponse != null) {
            CoroutineUtils.logTag(binding);
            final String json =
                    String.valueOf(paytmResponse);
            final String message = "onChanged paytmResponse json: " + json;

            // body and its resultInfo are dereferenced without checks, so any non-null response
            // must carry both.
            if (Intrinsics.areEqual(paytmResponse.body.resultInfo.resultStatus, "S")) {
                CoroutineUtils.logTag(binding);
                String txnToken = paytmResponse.body.txnToken;

                // Analytics
                final PaymentFragment fragment0 = this.fragment;
                final SubscriptionPlan packageSelected = fragment0.packageDetails;
                // Falls back to UnknownPlanName when no package is selected or its planName is
                // null, so the analytics call always gets a name.
                final String planName =
                        ((packageSelected != null) ? packageSelected.planName : null)  != null ? ((packageSelected != null) ? packageSelected.planName : null) : "UnknownPlanName" ;
                final TextView planPrice = this.fragment.getBinding().planPrice;
                Intrinsics.checkNotNullExpressionValue(planPrice , "binding.planPrice");

                // The checkout event is logged before the amount is checked, so it fires even when
                // the payment later stops on a missing amount.
                fragment0.logCheckoutEvent(planName,  planPrice.getText().toString());

                // Amount to be paid, taken from the bill
                String amount = null;
                // Any missing link (bill, billing info or totalPrice) leaves amount null and ends
                // in the error toast instead of a transaction.
                final PaymentBill paymentBill = paytmResponse.billResponse;
                if (paymentBill != null) {
                    final PaymentBill.UserBillingInfo details = paymentBill.userBillingInfo;
                    if (details != null) {
                        amount = details.totalPrice;
                    }
                }

                if (amount == null) {
                    Toast.makeText(fragment.requireContext(), "Error in payment amount", 0).show();
                } else {
                    CoroutineUtils.logTag(fragment);
                    // The fragment's paymentId is both the ORDER_ID in the callback URL and the
                    // order id of the PaytmOrder, so the two stay matched.
                    final String callbackUrl = "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + fragment.paymentId;
                    CoroutineUtils.logTag(fragment);
                    final PaytmOrder paytmOrder = new PaytmOrder(fragment.paymentId, "YOUR_PAYTM_MID", txnToken, amount, callbackUrl);
                    final String showPaymentPageUrl = ViewTextHelper.concat("https://securegw.paytm.in/", "theia/api/v1/showPaymentPage");
                    final FragmentActivity activity = fragment.requireActivity();
                    final PackageManager packageManager = activity.getPackageManager();
                    // Only probes whether the Paytm app is installed; both failure cases are
                    // logged, and the transaction starts whatever the result.
                    try {
                        packageManager.getPackageInfo("net.one97.paytm", 1);
                    } catch (PackageManager.NameNotFoundException e) {
                        PaytmUtility.debugLog("Paytm app not installed");
                    } catch (RuntimeException e) {
                        PaytmUtility.debugLog("Package manager has died");
                    }

                    // Launch the Paytm payment screen for the order. It reports the outcome to the
                    // fragment (onTransactionResponse), or networkNotAvailable when offline; 1941 is
                    // the request code onActivityResult checks.
                    try {
                        final TransactionManager transactionManager = new TransactionManager(paytmOrder, fragment);
                        // Falls back to the fixed payment page address if the concatenated URL is
                        // empty.
                        transactionManager.setShowPaymentUrl(TextUtils.isEmpty(showPaymentPageUrl) ? "https://securegw.paytm.in/theia/api/v1/showPaymentPage"
                                : showPaymentPageUrl);
                        transactionManager.startTransaction(activity, 1941);
                    } catch (Exception e) {
                        // Any exception from creating or starting the transaction is only printed;
                        // the user gets no message.
                        PaytmUtility.printStackTrace(e);
                    }
                }
            }
        } else {
            Toast.makeText(fragment.requireContext(), fragment.getResources().getString(R.string.server_error), 0).show();
        }

    }
}
