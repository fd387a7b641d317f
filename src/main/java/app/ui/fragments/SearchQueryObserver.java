/*
 * Copies each non-null string emitted by the observed LiveData into the payment fragment's
 * paymentId. A null emission leaves the previous id in place.
 */
package app.ui.fragments;

import androidx.lifecycle.Observer;

public final class SearchQueryObserver implements Observer {
    public final PaymentFragment fragment;

    public SearchQueryObserver(PaymentFragment paymentFragment) {
        this.fragment = paymentFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        String str = (String) obj;
        if (str != null) {
            this.fragment.paymentId = str;
        }
    }
}
