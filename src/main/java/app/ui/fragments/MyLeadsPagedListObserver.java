/*
 * Forwards each PagedList of leads from a LiveData to the fragment's LeadsAdapter for display.
 */
package app.ui.fragments;

import app.adapters.LeadsAdapter;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import kotlin.jvm.internal.Ref;

public final class MyLeadsPagedListObserver<T>
        implements Observer<PagedList> {

    public MyLeadsPagedListObserver(final LeadsFragment fragment, final Ref.BooleanRef firstLoadFlag) {
        this.fragment = fragment;
    }

    public final LeadsFragment fragment;

    public void onChanged(final PagedList leads) {
        // Submit Leads to adapter
        final String message = "setupViewModel: getMyLeadsPagedList " + leads;

        final LeadsAdapter leadsAdapter = this.fragment.adapter;

        // Sending to adapter
        if (leadsAdapter != null) {
            leadsAdapter.submitList(leads);
        }
    }
}
