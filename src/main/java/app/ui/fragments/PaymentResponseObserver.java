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

import h0.Unit;
import h0.u.c.Intrinsics;

import in.galrorix.R;

import y.q.Observer;

import z.l.d.h.d_2;
import z.p.a.a;

/**
 * Handles the payment token: leaves for the main activity, logs the checkout, then opens the
 * payment web activity with the token.
 */
public final class PaymentResponseObserver<T> implements Observer {
    public final PaymentViewModel viewModel;
    public final PaymentFragment fragment;

    public PaymentResponseObserver(PaymentViewModel paymentViewModel, PaymentFragment paymentFragment) {
        this.viewModel = paymentViewModel;
        this.fragment = paymentFragment;
    }

    @Override
    public void onChanged(Object o1) {
        ICICIPaymentToken iCICIPaymentToken = (ICICIPaymentToken) o1;
        // This runs before the null check, so it happens for a null token too.
        this.fragment.exitToMainActivity();
        if (iCICIPaymentToken != null) {
            CoroutineUtils.logTag(this.viewModel);
            String json = "onChanged ICICIResponse json: " + iCICIPaymentToken;
            PaymentFragment paymentFragment = this.fragment;
            SubscriptionPlan plan = paymentFragment.packageDetails;
            String str;
            // Falls back to "UnknownPlanName" when there is no package or it has no name.
            if (plan == null || (str = plan.planName) == null) {
                str = "UnknownPlanName";
            }
            TextView textView = this.fragment.getBinding().planPrice;
            Intrinsics.b(textView, "binding.planPrice");
            // The price logged is the text currently shown in planPrice, not a value taken from
            // the plan.
            PaymentFragment.logCheckoutEvent(paymentFragment, str, textView.getText().toString());
            PaymentFragment paymentFragment2 = this.fragment;
            if (paymentFragment2 == null) {
                throw null;
            }
            try {
                a paymentEnvironment = a.LIVE;
                a paymentEnvironment2 = a.LIVE;
                Activity requireActivity = paymentFragment2.requireActivity();
                Intrinsics.b(requireActivity, "requireActivity()");
                String str2 = iCICIPaymentToken.id;
                // A null token id throws inside the try. The catch block then shows the "something
                // wrong" toast.
                if (str2 != null) {
                    if (paymentEnvironment != null) {
                        Intrinsics.b("YOUR_ICICI_ACCESS_KEY", "Constants.getICICIApiKey()");
                        // The session is created on first use and kept in a static field. Later
                        // payments reuse it and point it at this fragment.
                        if (w.a.a.b.b == null) {
                            w.a.a.b.b = new w.a.a.b();
                        }
                        w.a.a.b session = w.a.a.b.b;
                        if (session != null) {
                            session.a = paymentFragment2;
                            Intent intent = new Intent(requireActivity, OpenWebViewActivity.class);
                            String str3 = "" + paymentEnvironment;
                            intent.putExtra("paymentToken", str2);
                            intent.putExtra("accessKey", "YOUR_ICICI_ACCESS_KEY");
                            // The environment extra is always the literal "LIVE".
                            intent.putExtra("environment", "LIVE");
                            requireActivity.startActivity(intent);
                        } else {
                            Intrinsics.e();
                            throw null;
                        }
                    } else {
                        Intrinsics.f("environment");
                        throw null;
                    }
                } else {
                    Intrinsics.f("paymentToken");
                    throw null;
                }
            } catch (Exception e) {
                CoroutineUtils.logTag(paymentFragment2);
                String str4 = " error s " + e;
                // If showing the toast itself fails, the throwable is handed on and any error from
                // that is swallowed, so this observer does not throw.
                try {
                    Toast.makeText(paymentFragment2.requireContext(), paymentFragment2.getResources().getString(R.string.something_wrong), 0).show();
                } catch (Throwable th) {
                    try {
                        d_2.a().b(th);
                    } catch (Exception ignored) {
                    }
                    th.getMessage();
                }
            }
            // Runs after both the success path and the caught-failure path.
            CoroutineUtils.ifNull(Unit.a, new PaymentRedirectCallback(this));
        } else {
            // A null token only produces the server error toast.
            Toast.makeText(this.fragment.requireContext(), this.fragment.getResources().getString(R.string.server_error), 0).show();
        }
    }
}
