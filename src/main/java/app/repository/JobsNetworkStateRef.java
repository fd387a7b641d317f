package app.repository;

import app.paging.JobsDataSource;

public final class JobsNetworkStateRef extends h0.u.c.n {
    public static final h0.y.f INSTANCE = new JobsNetworkStateRef();

    @Override
    public Object get(Object obj) {
        // Reads networkState directly; wrong types throw ClassCastException, null throws
        // NullPointerException.
        return ((JobsDataSource) obj).networkState;
    }

    @Override
    public String f() {
        return "networkState";
    }

    @Override
    public h0.y.c g() {
        return h0.u.c.u_2.a(JobsDataSource.class);
    }

    @Override
    public String j() {
        // No-argument getter returning LiveData.
        return "getNetworkState()Landroidx/lifecycle/LiveData;";
    }
}
