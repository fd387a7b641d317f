package app.payment.banking;

import android.view.View;

import app.payment.ui.view.utils.RecyclerTouchListener;

/**
 * A tapped row of the bank list: the dialog closes (no payment is started).
 */
public class BankSelectionListener implements RecyclerTouchListener.ClickListener {
    public final BankListFragment fragment;

    public BankSelectionListener(BankListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view, int position) {
        this.fragment.dismiss();
    }
}
