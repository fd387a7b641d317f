/*
 * Forwards each query change to the bank dialog's adapter.
 */
package app.payment.banking;

import androidx.appcompat.widget.SearchView;

/**
 * Filters the bank list by name as the user types.
 */
public class BankSearchListener implements SearchView.OnQueryTextListener {
    public final BankListFragment fragment;

    public BankSearchListener(BankListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to SearchView's default handling; filtering has already
        // happened on each text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        this.fragment.adapter.filter(newText);
        return true;
    }
}
