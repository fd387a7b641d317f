package app.repository;

import app.paging.PendingReviewsDataSource;

public final class PendingReviewsNetworkStateRef extends h0.u.c.n {
    public static final h0.y.f INSTANCE = new PendingReviewsNetworkStateRef();

    @Override
    public Object get(Object obj) {
        // Throws ClassCastException for any other type and NullPointerException for null.
        return ((PendingReviewsDataSource) obj).networkState;
    }

    @Override
    public String f() {
        return "networkState";
    }

    @Override
    public h0.y.c g() {
        return h0.u.c.u_2.a(PendingReviewsDataSource.class);
    }

    @Override
    public String j() {
        // JVM descriptor of the getter: no arguments, returns LiveData.
        return "getNetworkState()Landroidx/lifecycle/LiveData;";
    }
}
