package app.repository;

import app.paging.ReviewPageDataSource;

public final class ReviewPageNetworkStateRef extends h0.u.c.n {
    public static final h0.y.f INSTANCE = new ReviewPageNetworkStateRef();

    @Override
    public Object get(Object obj) {
        // Reads the field directly; a non-ReviewPageDataSource argument throws ClassCastException.
        return ((ReviewPageDataSource) obj).networkState;
    }

    /**
     * Keep this name in step with the field read in get().
     */
    @Override
    public String f() {
        return "networkState";
    }

    @Override
    public h0.y.c g() {
        return h0.u.c.u_2.a(ReviewPageDataSource.class);
    }

    @Override
    public String j() {
        return "getNetworkState()Landroidx/lifecycle/LiveData;";
    }
}
