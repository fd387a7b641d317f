package app.ui.fragments;

import app.utils.CoroutineUtils;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.paytm.pgsdk.PaytmPGActivity;

import app.api.model.PaymentBill;
import app.api.model.PtmToken;
import app.api.model.SubscriptionPlan;
import app.ui.text.ViewTextHelper;
import app.viewmodel.PaymentViewModel;

import in.galrorix.R;

import java.util.HashMap;

import y.q.z_2;

import z.q.a.d_2;

public final class PaytmResponseObserver<T> implements z_2<PtmToken> {

    public PaytmResponseObserver(PaymentViewModel binding, PaymentFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    public final PaymentViewModel binding;

    public final PaymentFragment fragment;

    public void onChanged(PtmToken paytmResponse) {

        // Runs first on every emission, whether the response is null, failed or successful.
        fragment.exitToMainActivity();

        if (paytmResponse != null) {
            CoroutineUtils.logTag(binding);
            final String json =
                    String.valueOf(paytmResponse);
            final String message = "onChanged paytmResponse json: " + json;

            // Only resultStatus "S" continues. Any other status returns silently with no toast.
            if (h0.u.c.i.a(paytmResponse.body.resultInfo.resultStatus, "S")) {
                CoroutineUtils.logTag(binding);
                String txnToken = paytmResponse.body.txnToken;

                // Analytics
                final PaymentFragment fragment0 = this.fragment;
                final SubscriptionPlan packageSelected = fragment0.packageDetails;
                final String planName =
                        ((packageSelected != null) ? packageSelected.planName : null)  != null ? ((packageSelected != null) ? packageSelected.planName : null) : "UnknownPlanName" ;
                final TextView planPrice = this.fragment.getBinding16().planPrice;
                h0.u.c.i.b(planPrice , "binding.planPrice");

                // The price is read from what planPrice shows, not from the bill.
                PaymentFragment.logCheckoutEvent( fragment0, planName,  planPrice.getText().toString());

                // Amount to be paid, taken from the bill
                String amount = null;
                final PaymentBill paymentBill = paytmResponse.paymentBill;
                if (paymentBill != null) {
                    final PaymentBill.Details details = paymentBill.details;
                    if (details != null) {
                        amount = details.amount;
                    }
                }

                // Without an amount from the bill the payment screen is never opened; Toast length
                // 0 is LENGTH_SHORT.
                if (amount == null) {
                    Toast.makeText(fragment.requireContext(), "Error in payment amount", 0).show();
                } else {
                    CoroutineUtils.logTag(fragment);
                    final String callbackUrl = "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + fragment.orderId;
                    CoroutineUtils.logTag(fragment);
                    final z.q.a.b paytmOrder = new z.q.a.b(fragment.orderId, "YOUR_PAYTM_MID", txnToken, amount, callbackUrl);
                    final String showPaymentPageUrl = ViewTextHelper.concat("https://securegw.paytm.in/", "theia/api/v1/showPaymentPage");
                    final FragmentActivity activity = fragment.requireActivity();
                    final PackageManager packageManager = activity.getPackageManager();
                    // The result of this check is only logged. The flow goes on whether or not the
                    // package is found.
                    try {
                        packageManager.getPackageInfo("net.one97.paytm", 1);
                    } catch (PackageManager.NameNotFoundException e) {
                        z.q.a.f.a("Paytm app not installed");
                    } catch (RuntimeException e) {
                        z.q.a.f.a("Package manager has died");
                    }

                    // Prepare the payment service with the show payment page URL
                    final d_2 pgService;
                    synchronized (d_2.class) {
                        final HashMap<String, String> orderParams = paytmOrder.a;
                        // An empty page URL falls back to the fixed showPaymentPage address.
                        final String pageUrl = TextUtils.isEmpty(showPaymentPageUrl) ? "https://securegw.paytm.in/theia/api/v1/showPaymentPage"
                                : showPaymentPageUrl;
                        final String orderId = orderParams.get("ORDER_ID");
                        final String mid = orderParams.get("MID");
                        pgService = d_2.b();
                        // For example, MID "M1" and ORDER_ID "42" give
                        // "…/showPaymentPage?mid=M1&orderId=42". A missing key appears as the text
                        // "null".
                        pgService.c = pageUrl + "?mid=" + mid + "&orderId=" + orderId;
                        z.q.a.i.a().b = true;
                    }
                    synchronized (pgService) {
                        pgService.a_5 = paytmOrder;
                        // The three ids are copied only when the order's parameter map is present.
                        if (pgService.a_5.a != null) {
                            pgService.g = pgService.a_5.a.get("MID");
                            pgService.h = pgService.a_5.a.get("ORDER_ID");
                            pgService.i_3 = pgService.a_5.a.get("TXN_TOKEN");
                        }
                    }
                    pgService.j = true;

                    // Launch the Paytm payment screen
                    synchronized (pgService) {
                        try {
                            pgService.a(activity);
                            if (z.q.a.f.c(activity)) {
                                // The d flag is set before startActivity, so a repeated emission
                                // logs "already running" and does not open a second screen.
                                if (!pgService.d) {
                                    final Bundle bundle = new Bundle();
                                    bundle.putString("mid", pgService.g);
                                    bundle.putString("orderId", pgService.h);
                                    bundle.putString("txnToken", pgService.i_3);
                                    z.q.a.f.a("Starting the Service...");
                                    final Intent intent = new Intent(activity, PaytmPGActivity.class);
                                    intent.putExtra("mid", pgService.g);
                                    intent.putExtra("orderId", pgService.h);
                                    intent.putExtra("Parameters", bundle);
                                    intent.putExtra("HIDE_HEADER", true);
                                    intent.putExtra("IS_ENABLE_ASSIST", pgService.j);
                                    pgService.d = true;
                                    pgService.f_3 = fragment;
                                    z.q.a.i.a().a = fragment;
                                    activity.startActivity(intent);
                                    z.q.a.f.a("Service Started.");
                                } else {
                                    z.q.a.f.a("Service is already running.");
                                }
                            } else {
                                pgService.d();
                                fragment.G();
                            }
                        } catch (Exception e) {
                            pgService.d();
                            z.q.a.f.d(e);
                        }
                    }
                }
            }
        } else {
            // A null response shows the server error string and skips everything else.
            Toast.makeText(fragment.requireContext(), fragment.getResources().getString(R.string.server_error), 0).show();
        }

    }
}
