/*
 * Closes the bank list dialog through its dismiss() whenever the view carrying this listener is
 * clicked.
 */
package app.payment.banking;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final BankListFragment fragment;

    public DismissClickListener(BankListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.dismiss();
    }
}
