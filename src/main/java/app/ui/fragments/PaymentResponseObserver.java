/*
 * Handles a payment token delivered by the payment view model and starts the payment web flow for
 * it. Every value first sends the fragment back toward its main screen. A null token only shows a
 * server-error toast. Otherwise the handler logs a checkout event with the plan name and the price
 * text on screen. It then stores the fragment in the shared web session and starts the SDK's web
 * view activity with the token, access key and environment as intent extras. Any exception while
 * launching becomes a generic error toast, and a failure to show that toast is recorded to
 * Crashlytics.
 */
package app.ui.fragments;

import app.utils.CoroutineUtils;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import app.api.model.ICICIPaymentToken;
import app.api.model.SubscriptionPlan;
import app.viewmodel.PaymentViewModel;

import com.open.open_web_sdk.ui.OpenWebViewActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

import in.galrorix.R;

import androidx.lifecycle.Observer;

import lib.payment.core.PaymentEnvironment;

import web.client.WebSession;

public final class PaymentResponseObserver implements Observer {
    /**
     * Used only as the tag for the log call once a token arrives.
     */
    public final PaymentViewModel viewModel;
    public final PaymentFragment fragment;

    public PaymentResponseObserver(PaymentViewModel paymentViewModel, PaymentFragment paymentFragment) {
        this.viewModel = paymentViewModel;
        this.fragment = paymentFragment;
    }

    @Override
    public void onChanged(Object o1) {
        ICICIPaymentToken iCICIPaymentToken = (ICICIPaymentToken) o1;
        // exitToMainActivity() runs before the token is checked, so it happens for null tokens as
        // well as valid ones.
        this.fragment.exitToMainActivity();
        if (iCICIPaymentToken != null) {
            CoroutineUtils.logTag(this.viewModel);
            String json = "onChanged ICICIResponse json: " + iCICIPaymentToken;
            PaymentFragment paymentFragment = this.fragment;
            SubscriptionPlan plan = paymentFragment.packageDetails;
            String str;
            // Falls back to "UnknownPlanName" when no plan is set or the plan has no name, so the
            // checkout event always has a name.
            if (plan == null || (str = plan.planName) == null) {
                str = "UnknownPlanName";
            }
            // The price sent with the event is the text shown on screen, not a value taken from
            // the plan or the token.
            TextView textView = this.fragment.getBinding().planPrice;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.planPrice");
            paymentFragment.logCheckoutEvent(str, textView.getText().toString());
            PaymentFragment paymentFragment2 = this.fragment;
            if (paymentFragment2 == null) {
                throw null;
            }
            try {
                // The environment is fixed to LIVE, and the intent extra below carries the
                // matching literal "LIVE".
                PaymentEnvironment paymentEnvironment = PaymentEnvironment.LIVE;
                PaymentEnvironment paymentEnvironment2 = PaymentEnvironment.LIVE;
                Activity requireActivity = paymentFragment2.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // A null token id reaches checkNotNullParameter, and the NullPointerException it
                // throws is caught below and shown as the generic error toast.
                String str2 = iCICIPaymentToken.id;
                if (str2 != null) {
                    if (paymentEnvironment != null) {
                        Intrinsics.checkNotNullExpressionValue("YOUR_ICICI_ACCESS_KEY", "Constants.getICICIApiKey()");
                        // The shared session is created on first use and then reused for later
                        // payments.
                        if (WebSession.instance == null) {
                            WebSession.instance = new WebSession();
                        }
                        WebSession session = WebSession.instance;
                        if (session != null) {
                            // The session keeps a reference to this fragment, and each new payment
                            // overwrites the previous one.
                            session.store = paymentFragment2;
                            Intent intent = new Intent(requireActivity, OpenWebViewActivity.class);
                            String str3 = "" + paymentEnvironment;
                            // The web view activity reads the extras "paymentToken", "accessKey"
                            // and "environment".
                            intent.putExtra("paymentToken", str2);
                            intent.putExtra("accessKey", "YOUR_ICICI_ACCESS_KEY");
                            intent.putExtra("environment", "LIVE");
                            requireActivity.startActivity(intent);
                        } else {
                            throw null;
                        }
                    } else {
                        Intrinsics.checkNotNullParameter(null, "environment");
                        throw null;
                    }
                } else {
                    Intrinsics.checkNotNullParameter(null, "paymentToken");
                    throw null;
                }
            } catch (Exception e) {
                // Any Exception thrown in the launch block, including the null checks above, ends
                // here and becomes a short toast.
                CoroutineUtils.logTag(paymentFragment2);
                String str4 = " error s " + e;
                try {
                    // The catch below is broad because requireContext() throws if the fragment is
                    // no longer attached when this runs.
                    Toast.makeText(paymentFragment2.requireContext(), paymentFragment2.getResources().getString(R.string.something_wrong), 0).show();
                } catch (Throwable th) {
                    try {
                        // A failure in Crashlytics itself is ignored, so the observer never throws
                        // from this path.
                        FirebaseCrashlytics.getInstance().recordException(th);
                    } catch (Exception ignored) {
                    }
                    th.getMessage();
                }
            }
        } else {
            // The 0 passed as duration is Toast.LENGTH_SHORT.
            Toast.makeText(this.fragment.requireContext(), this.fragment.getResources().getString(R.string.server_error), 0).show();
        }
    }
}
