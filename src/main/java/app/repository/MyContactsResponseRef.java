package app.repository;

import app.paging.ContactsDataSource;

public final class MyContactsResponseRef extends h0.u.c.n {
    public static final h0.y.f INSTANCE = new MyContactsResponseRef();

    @Override
    public Object get(Object obj) {
        // Returns the response field; wrong argument types throw ClassCastException.
        return ((ContactsDataSource) obj).fetchMyContactsResponse;
    }

    @Override
    public String f() {
        // Rename together with the field and j().
        return "fetchMyContactsResponse";
    }

    @Override
    public h0.y.c g() {
        return h0.u.c.u_2.a(ContactsDataSource.class);
    }

    @Override
    public String j() {
        return "getFetchMyContactsResponse()Landroidx/lifecycle/LiveData;";
    }
}
