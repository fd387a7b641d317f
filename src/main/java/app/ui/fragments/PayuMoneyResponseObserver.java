package app.ui.fragments;

import app.utils.CoroutineUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager;

import app.api.model.PayUMoneyToken;
import app.api.model.PaymentBill;
import app.api.model.SubscriptionPlan;
import app.viewmodel.PaymentViewModel;

import in.galrorix.R;

import y.q.z_2;

import app.checkout.d_2;

public final class PayuMoneyResponseObserver<T> implements z_2<PayUMoneyToken> {
    public PayuMoneyResponseObserver(PaymentViewModel binding, PaymentFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    public final PaymentViewModel binding;
    public final PaymentFragment fragment;

    public void onChanged(PayUMoneyToken payuMoneyResponse) {

        // Runs first on every emission, whether the response is null, failed or successful.
        fragment.exitToMainActivity();

        if (payuMoneyResponse  != null) {
            CoroutineUtils.logTag(binding);
            final String message = "onChanged payuMoneyResponse json: " + payuMoneyResponse;

            // Only error "0" continues. Any other value returns silently with no toast.
            if (h0.u.c.i.a(payuMoneyResponse.error, "0")) {
                CoroutineUtils.logTag(binding);


                // Analytics
                final PaymentFragment fragment0 = this.fragment;
                final SubscriptionPlan packageSelected = fragment0.packageDetails;
                final String planName =
                        ((packageSelected != null) ? packageSelected.planName : null)  != null ? ((packageSelected != null) ? packageSelected.planName : null) : "UnknownPlanName" ;
                final TextView planPrice = this.fragment.getBinding16().planPrice;
                h0.u.c.i.b(planPrice , "binding.planPrice");

                PaymentFragment.logCheckoutEvent( fragment0, planName,  planPrice.getText().toString());

                // Fill the payment parameters from the bill
                final d_2.b.a builder = fragment.paymentParamBuilder;
                // Assumes paymentBill and details are present; there is no null check as in the
                // Paytm path.
                final PaymentBill.Details details = payuMoneyResponse.paymentBill.details;
                builder.a = details.amount;
                builder.d = details.transactionId;
                builder.j = details.firstName;
                final String planId = details.planId;
                String productName;
                // planId must not be null, because a switch on a null String throws
                // NullPointerException. Ids other than "1"–"3" become "Unknown".
                switch (planId) {
                    case "1":
                        productName = "BASIC PACKAGE";
                        break;
                    case "2":
                        productName = "STANDARD PACKAGE";
                        break;
                    case "3":
                        productName = "PREMIUM PACKAGE";
                        break;
                    default:
                        productName = "Unknown";
                        break;
                }
                builder.g = productName;
                final PaymentBill.Details contactDetails = payuMoneyResponse.paymentBill.details;
                builder.h = contactDetails.phone;
                builder.i = contactDetails.email;
                builder.e = "https://www.payumoney.com/mobileapp/payumoney/success.php";
                builder.f = "https://www.payumoney.com/mobileapp/payumoney/failure.php";
                builder.k = "";
                builder.l = "";
                builder.m = "";
                builder.n = "";
                builder.o = "";
                builder.p = "";
                builder.q = "";
                builder.r = "";
                builder.s = "";
                builder.t = "";
                builder.u = false;
                builder.b = "YOUR_MERCHANT_KEY";
                builder.c = "YOUR_MERCHANT_ID";
                try {
                    // The object is stored on the fragment before the hash is added, so the
                    // fragment's copy carries the hash too.
                    final d_2.b paymentParam = fragment.paymentParam = new d_2.b(fragment.paymentParamBuilder, null);
                    paymentParam.a.put("hash", payuMoneyResponse.hash);
                    PayUmoneyFlowManager.startPayUMoneyFlow(fragment.paymentParam, fragment.requireActivity(),
                            R.style.PayUMoneyTheme_Green, true);
                } catch (Exception e) {
                    CoroutineUtils.logTag(fragment);
                    final String errorMessage = " error s " + e;
                    // If the toast fails, the error goes to the reporter below, and a failure
                    // there is ignored. The flow never rethrows.
                    try {
                        Toast.makeText(fragment.requireContext(), e.getMessage(), 0).show();
                    } catch (Throwable toastError) {
                        try {
                            z.l.d.h.d_2.a().b(toastError);
                        } catch (Exception ignored) {
                        }
                        toastError.getMessage();
                    }
                }
            }
        } else {
            // A null response shows the server error string and skips everything else.
            Toast.makeText(fragment.requireContext(), fragment.getResources().getString(R.string.server_error), 0).show();
        }

    }
}
