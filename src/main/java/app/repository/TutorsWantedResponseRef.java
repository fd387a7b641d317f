package app.repository;

import in.galrorix.data.source.remote.JobPostingDataSource;

public final class TutorsWantedResponseRef extends h0.u.c.n {
    public static final h0.y.f INSTANCE = new TutorsWantedResponseRef();

    @Override
    public Object get(Object obj) {
        // Reads the response field, not networkState, from a JobPostingDataSource; other types
        // fail the cast.
        return ((JobPostingDataSource) obj).fetchTutorsWantedResponse;
    }

    @Override
    public String f() {
        return "fetchTutorsWantedResponse";
    }

    @Override
    public h0.y.c g() {
        return h0.u.c.u_2.a(JobPostingDataSource.class);
    }

    @Override
    public String j() {
        // Getter descriptor returning LiveData.
        return "getFetchTutorsWantedResponse()Landroidx/lifecycle/LiveData;";
    }
}
