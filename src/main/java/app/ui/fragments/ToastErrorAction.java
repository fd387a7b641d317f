/*
 * No-argument callback that shows a short generic error toast through the payment observer's
 * fragment and returns Unit; requireContext throws if that fragment is detached.
 */
package app.ui.fragments;

import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToastErrorAction extends Lambda implements Function0 {

    public final PaymentResponseObserver owner;

    public ToastErrorAction(PaymentResponseObserver paymentResponseObserver) {
        super(0);
        owner = paymentResponseObserver;
    }

    @Override
    public Object invoke() {
        Toast.makeText(owner.fragment.requireContext(), this.owner.fragment.getResources().getString(in.galrorix.R.string.something_wrong), 0).show();
        return Unit.INSTANCE;
    }
}
