package app.repository;

import app.paging.TutorPagingSource;

public final class TutorListingRef extends h0.u.c.n {
    public static final h0.y.f INSTANCE = new TutorListingRef();

    @Override
    public Object get(Object obj) {
        // The cast requires a TutorPagingSource; null input throws NullPointerException.
        return ((TutorPagingSource) obj).fetchTutorListing;
    }

    @Override
    public String f() {
        return "fetchTutorListing";
    }

    @Override
    public h0.y.c g() {
        return h0.u.c.u_2.a(TutorPagingSource.class);
    }

    @Override
    public String j() {
        // Keep in step with f() if the field is renamed.
        return "getFetchTutorListing()Landroidx/lifecycle/LiveData;";
    }
}
