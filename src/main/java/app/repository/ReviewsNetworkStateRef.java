package app.repository;

import app.paging.ReviewsDataSource;

public final class ReviewsNetworkStateRef extends h0.u.c.n {
    public static final h0.y.f INSTANCE = new ReviewsNetworkStateRef();

    @Override
    public Object get(Object obj) {
        // ClassCastException for non-ReviewsDataSource arguments, NullPointerException for null.
        return ((ReviewsDataSource) obj).networkState;
    }

    @Override
    public String f() {
        return "networkState";
    }

    @Override
    public h0.y.c g() {
        return h0.u.c.u_2.a(ReviewsDataSource.class);
    }

    @Override
    public String j() {
        // Descriptor: getNetworkState takes nothing and returns LiveData.
        return "getNetworkState()Landroidx/lifecycle/LiveData;";
    }
}
