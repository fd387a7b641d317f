package app.repository;

import app.paging.ApplicationsDataSource;

public final class MyApplicationsResponseRef extends h0.u.c.n {
    public static final h0.y.f INSTANCE = new MyApplicationsResponseRef();

    @Override
    public Object get(Object obj) {
        // Returns the response LiveData field; other types throw ClassCastException, null throws
        // NullPointerException.
        return ((ApplicationsDataSource) obj).fetchMyApplicationsResponse;
    }

    @Override
    public String f() {
        // Change together with the field and the descriptor in j().
        return "fetchMyApplicationsResponse";
    }

    @Override
    public h0.y.c g() {
        return h0.u.c.u_2.a(ApplicationsDataSource.class);
    }

    @Override
    public String j() {
        return "getFetchMyApplicationsResponse()Landroidx/lifecycle/LiveData;";
    }
}
