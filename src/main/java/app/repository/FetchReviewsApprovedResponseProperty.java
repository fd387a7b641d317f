package app.repository;

import app.paging.ReviewsDataSource;

import h0.u.c.n;
import h0.u.c.u_2;
import h0.y.c;
import h0.y.f;

// Property reference to ReviewsDataSource.fetchReviewsApprovedResponse.
public final class FetchReviewsApprovedResponseProperty extends n {
  public static final f INSTANCE;

  static {
    INSTANCE = new FetchReviewsApprovedResponseProperty();
  }

  public FetchReviewsApprovedResponseProperty() {
  }

  @Override public Object get(Object receiver) {
    // Throws ClassCastException unless the receiver is a ReviewsDataSource.
    return ((ReviewsDataSource)receiver).fetchReviewsApprovedResponse;
  }

  @Override public String f() {
    return "fetchReviewsApprovedResponse";
  }

  @Override public c g() {
    return u_2.a(ReviewsDataSource.class);
  }

  @Override public String j() {
    // JVM descriptor of the no-argument getter returning LiveData; it must match the real getter.
    return "getFetchReviewsApprovedResponse()Landroidx/lifecycle/LiveData;";
  }
}
