package app.repository;

import app.paging.LeadsDataSource;

import h0.u.c.n;
import h0.u.c.u_2;
import h0.y.c;
import h0.y.f;

// Property reference to LeadsDataSource.fetchMyLeadsResponse.
public final class FetchMyLeadsResponseProperty extends n {
  /**
   * One shared instance; no per-receiver state is held.
   */
  public static final f INSTANCE;

  static {
    INSTANCE = new FetchMyLeadsResponseProperty();
  }

  public FetchMyLeadsResponseProperty() {
  }

  @Override public Object get(Object receiver) {
    // Throws ClassCastException unless the receiver is a LeadsDataSource.
    return ((LeadsDataSource)receiver).fetchMyLeadsResponse;
  }

  @Override public String f() {
    return "fetchMyLeadsResponse";
  }

  @Override public c g() {
    return u_2.a(LeadsDataSource.class);
  }

  @Override public String j() {
    return "getFetchMyLeadsResponse()Landroidx/lifecycle/LiveData;";
  }
}
