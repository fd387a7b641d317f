package app.ui.fragments;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.api.model.PaymentBill;
import app.viewmodel.PaymentViewModel;

import in.galrorix.ui.activities.CommonMainActivity;

/**
 * Takes the server's answer to a reported payment outcome (return_from_payment) and opens the
 * payment status screen with the outcome the gateway gave, the billed amount and the order id.
 */
public final class PaymentStatusObserver implements Observer<PaymentBill> {
    public final PaymentViewModel viewModel;
    public final PaymentFragment fragment;

    public PaymentStatusObserver(PaymentViewModel viewModel, PaymentFragment fragment) {
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(PaymentBill paymentBill) {
        fragment.exitToMainActivity();
        Bundle arguments = new Bundle();
        // A reply the server did not accept (or none) shows the failure screen, whatever the
        // gateway said.
        boolean accepted = paymentBill != null && "0".equals(paymentBill.error);
        arguments.putString("mPaymentStatus", accepted ? fragment.transactionStatus : "TXN_FAILURE");
        if (accepted && paymentBill.userBillingInfo != null) {
            arguments.putString("mPayAmount", paymentBill.userBillingInfo.totalPrice);
        }
        arguments.putString("mOrderID", fragment.paymentId);
        ((CommonMainActivity) fragment.requireActivity()).openFragment("PaymentStatusFragment", arguments);
    }
}
