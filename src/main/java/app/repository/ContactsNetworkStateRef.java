package app.repository;

import app.paging.ContactsDataSource;

public final class ContactsNetworkStateRef extends h0.u.c.n {
    public static final h0.y.f INSTANCE = new ContactsNetworkStateRef();

    @Override
    public Object get(Object obj) {
        // Requires a ContactsDataSource; anything else throws ClassCastException, null throws
        // NullPointerException.
        return ((ContactsDataSource) obj).networkState;
    }

    @Override
    public String f() {
        return "networkState";
    }

    @Override
    public h0.y.c g() {
        return h0.u.c.u_2.a(ContactsDataSource.class);
    }

    @Override
    public String j() {
        // No-argument getter returning LiveData.
        return "getNetworkState()Landroidx/lifecycle/LiveData;";
    }
}
