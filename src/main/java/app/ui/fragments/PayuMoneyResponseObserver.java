/*
 * Turns a PayUmoney token response into a PayUmoney checkout. When error equals "0", it logs a
 * checkout analytics event and fills the fragment's PaymentParam.Builder from the bill. It then
 * builds the params into fragment.paymentManager, attaches the response data as the merchant hash,
 * and starts the SDK flow on the fragment's activity. A null response shows the server error
 * toast. The builder lives on the fragment, so values set here stay on it for any later build.
 */
package app.ui.fragments;

import app.utils.CoroutineUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.payumoney.core.PayUmoneySdkInitializer;
import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager;

import app.api.model.PayUMoneyToken;
import app.api.model.PaymentBill;
import app.api.model.SubscriptionPlan;
import app.viewmodel.PaymentViewModel;

import in.galrorix.R;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class PayuMoneyResponseObserver implements Observer<PayUMoneyToken> {
    public PayuMoneyResponseObserver(PaymentViewModel binding, PaymentFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    public final PaymentViewModel binding;
    public final PaymentFragment fragment;

    public void onChanged(PayUMoneyToken payuMoneyResponse) {

        // Runs first, on every emission including null ones.
        fragment.exitToMainActivity();

        if (payuMoneyResponse  != null) {
            CoroutineUtils.logTag(binding);
            final String message = "onChanged payuMoneyResponse json: " + payuMoneyResponse;

            // Only an error string exactly equal to "0" proceeds; any other value, null included,
            // stops after logging.
            if (Intrinsics.areEqual(payuMoneyResponse.error, "0")) {
                CoroutineUtils.logTag(binding);


                // Analytics
                final PaymentFragment fragment0 = this.fragment;
                final SubscriptionPlan packageSelected = fragment0.packageDetails;
                final String planName =
                        ((packageSelected != null) ? packageSelected.planName : null)  != null ? ((packageSelected != null) ? packageSelected.planName : null) : "UnknownPlanName" ;
                final TextView planPrice = this.fragment.getBinding().planPrice;
                Intrinsics.checkNotNullExpressionValue(planPrice , "binding.planPrice");

                fragment0.logCheckoutEvent(planName,  planPrice.getText().toString());

                // Fill the payment parameters from the bill
                final PayUmoneySdkInitializer.PaymentParam.Builder builder = fragment.paymentConfig;
                // billResponse and userBillingInfo are read without checks, so a successful
                // response must carry a bill; otherwise this throws outside the try block below.
                final PaymentBill.UserBillingInfo details = payuMoneyResponse.billResponse.userBillingInfo;
                builder.setAmount(details.totalPrice);
                builder.setTxnId(details.orderId);
                builder.setFirstName(details.tutorName);
                final String planId = details.packageType;
                String productName;
                // A switch on a null String throws NullPointerException. Codes 1 to 3 map to
                // package names, and any other value, such as 4, becomes Unknown.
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
                builder.setProductName(productName);
                final PaymentBill.UserBillingInfo contactDetails = payuMoneyResponse.billResponse.userBillingInfo;
                builder.setPhone(contactDetails.mobileNo);
                builder.setEmail(contactDetails.email);
                builder.setsUrl("https://www.payumoney.com/mobileapp/payumoney/success.php");
                builder.setfUrl("https://www.payumoney.com/mobileapp/payumoney/failure.php");
                // All ten user-defined fields are set to empty strings rather than left unset.
                builder.setUdf1("");
                builder.setUdf2("");
                builder.setUdf3("");
                builder.setUdf4("");
                builder.setUdf5("");
                builder.setUdf6("");
                builder.setUdf7("");
                builder.setUdf8("");
                builder.setUdf9("");
                builder.setUdf10("");
                builder.setIsDebug(false);
                builder.setKey("YOUR_MERCHANT_KEY");
                builder.setMerchantId("YOUR_MERCHANT_ID");
                try {
                    // The built params are stored on the fragment as paymentManager before the
                    // hash is set, so the fragment holds the same object the flow starts with.
                    final PayUmoneySdkInitializer.PaymentParam paymentParam = fragment.paymentManager = fragment.paymentConfig.build();
                    paymentParam.setMerchantHash(payuMoneyResponse.data);
                    PayUmoneyFlowManager.startPayUMoneyFlow(fragment.paymentManager, fragment.requireActivity(),
                            R.style.PayUMoneyTheme_Green, true);
                } catch (Exception e) {
                    CoroutineUtils.logTag(fragment);
                    final String errorMessage = " error s " + e;
                    // The error toast is itself guarded. If showing it fails, for example because
                    // requireContext throws on a detached fragment, that error goes to
                    // Crashlytics, and a failure there is swallowed.
                    try {
                        Toast.makeText(fragment.requireContext(), e.getMessage(), 0).show();
                    } catch (Throwable toastError) {
                        try {
                            FirebaseCrashlytics.getInstance().recordException(toastError);
                        } catch (Exception ignored) {
                        }
                        toastError.getMessage();
                    }
                }
            }
        } else {
            // Shown only when the observed value is null.
            Toast.makeText(fragment.requireContext(), fragment.getResources().getString(R.string.server_error), 0).show();
        }

    }
}
