package app.repository;

import app.paging.LeadsDataSource;

import h0.u.c.n;
import h0.u.c.u_2;
import h0.y.c;
import h0.y.f;

// Property reference to LeadsDataSource.networkState.
public final class NetworkStateProperty extends n {
  public static final f INSTANCE;

  static {
    INSTANCE = new NetworkStateProperty();
  }

  public NetworkStateProperty() {
  }

  @Override public Object get(Object receiver) {
    // Throws ClassCastException unless the receiver is a LeadsDataSource.
    return ((LeadsDataSource)receiver).networkState;
  }

  @Override public String f() {
    return "networkState";
  }

  @Override public c g() {
    return u_2.a(LeadsDataSource.class);
  }

  @Override public String j() {
    // JVM descriptor of the getter; keep it in step with its LiveData type.
    return "getNetworkState()Landroidx/lifecycle/LiveData;";
  }
}
