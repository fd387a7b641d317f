package app.ui.fragments;

import app.adapters.LeadsAdapter;

import h0.u.c.q;

import y.q.z_2;
import y.v.f1;

public final class MyLeadsPagedListObserver<T>
        implements z_2<f1> {

    public MyLeadsPagedListObserver(final LeadsFragment fragment, final q firstLoadFlag) {
        this.fragment = fragment;
    }

    public final LeadsFragment fragment;

    public void onChanged(final f1 leads) {
        // Submit Leads to adapter
        final String message = "setupViewModel: getMyLeadsPagedList " + leads;

        final LeadsAdapter leadsAdapter = this.fragment.leadsAdapter;

        // Sending to adapter
        if (leadsAdapter != null) {
            leadsAdapter.b(leads);
        }
    }
}
