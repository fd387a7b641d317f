package app.repository;

import app.paging.TutorPagingSource;

public final class TutorPagingNetworkStateRef extends h0.u.c.n {
    public static final h0.y.f INSTANCE = new TutorPagingNetworkStateRef();

    @Override
    public Object get(Object obj) {
        // Any non-TutorPagingSource argument throws ClassCastException; null throws
        // NullPointerException.
        return ((TutorPagingSource) obj).networkState;
    }

    @Override
    public String f() {
        // Keep aligned with the field name read in get().
        return "networkState";
    }

    @Override
    public h0.y.c g() {
        return h0.u.c.u_2.a(TutorPagingSource.class);
    }

    @Override
    public String j() {
        return "getNetworkState()Landroidx/lifecycle/LiveData;";
    }
}
