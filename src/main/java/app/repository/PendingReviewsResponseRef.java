package app.repository;

import app.paging.PendingReviewsDataSource;

public final class PendingReviewsResponseRef extends h0.u.c.n {
    public static final h0.y.f INSTANCE = new PendingReviewsResponseRef();

    @Override
    public Object get(Object obj) {
        // Returns the field as is; null input throws NullPointerException, other types
        // ClassCastException.
        return ((PendingReviewsDataSource) obj).fetchReviewsPendingResponse;
    }

    @Override
    public String f() {
        return "fetchReviewsPendingResponse";
    }

    @Override
    public h0.y.c g() {
        return h0.u.c.u_2.a(PendingReviewsDataSource.class);
    }

    @Override
    public String j() {
        // Descriptor of a no-argument getter returning LiveData.
        return "getFetchReviewsPendingResponse()Landroidx/lifecycle/LiveData;";
    }
}
