package app.repository;

import app.paging.JobsDataSource;

public final class JobsResponseRef extends h0.u.c.n {
    public static final h0.y.f INSTANCE = new JobsResponseRef();

    @Override
    public Object get(Object obj) {
        // Returns the field unchanged; other types throw ClassCastException.
        return ((JobsDataSource) obj).fetchJobsResponse;
    }

    @Override
    public String f() {
        return "fetchJobsResponse";
    }

    @Override
    public h0.y.c g() {
        return h0.u.c.u_2.a(JobsDataSource.class);
    }

    @Override
    public String j() {
        // Descriptor: no arguments, LiveData returned.
        return "getFetchJobsResponse()Landroidx/lifecycle/LiveData;";
    }
}
