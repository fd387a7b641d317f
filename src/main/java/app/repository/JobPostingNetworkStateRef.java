package app.repository;

import in.galrorix.data.source.remote.JobPostingDataSource;

public final class JobPostingNetworkStateRef extends h0.u.c.n {
    public static final h0.y.f INSTANCE = new JobPostingNetworkStateRef();

    @Override
    public Object get(Object obj) {
        // Throws ClassCastException unless the argument is a JobPostingDataSource.
        return ((JobPostingDataSource) obj).networkState;
    }

    @Override
    public String f() {
        return "networkState";
    }

    @Override
    public h0.y.c g() {
        return h0.u.c.u_2.a(JobPostingDataSource.class);
    }

    @Override
    public String j() {
        // Getter descriptor: no parameters, LiveData result.
        return "getNetworkState()Landroidx/lifecycle/LiveData;";
    }
}
