package app.repository;

import app.paging.ReviewPageDataSource;

public final class MyReviewRatingResponseRef extends h0.u.c.n {
    public static final h0.y.f INSTANCE = new MyReviewRatingResponseRef();

    @Override
    public Object get(Object obj) {
        // Any object other than a ReviewPageDataSource throws ClassCastException; null throws
        // NullPointerException.
        return ((ReviewPageDataSource) obj).fetchMyReviewRatingResponse;
    }

    @Override
    public String f() {
        return "fetchMyReviewRatingResponse";
    }

    @Override
    public h0.y.c g() {
        return h0.u.c.u_2.a(ReviewPageDataSource.class);
    }

    @Override
    public String j() {
        // The name here and in f() should change together with the field.
        return "getFetchMyReviewRatingResponse()Landroidx/lifecycle/LiveData;";
    }
}
