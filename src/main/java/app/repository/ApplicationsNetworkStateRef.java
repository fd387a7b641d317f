package app.repository;

import app.paging.ApplicationsDataSource;

public final class ApplicationsNetworkStateRef extends h0.u.c.n {
    public static final h0.y.f INSTANCE = new ApplicationsNetworkStateRef();

    @Override
    public Object get(Object obj) {
        // ClassCastException unless given an ApplicationsDataSource; NullPointerException for
        // null.
        return ((ApplicationsDataSource) obj).networkState;
    }

    @Override
    public String f() {
        return "networkState";
    }

    @Override
    public h0.y.c g() {
        return h0.u.c.u_2.a(ApplicationsDataSource.class);
    }

    @Override
    public String j() {
        // Descriptor of the getter: takes nothing, returns LiveData.
        return "getNetworkState()Landroidx/lifecycle/LiveData;";
    }
}
