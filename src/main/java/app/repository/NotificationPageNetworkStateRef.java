package app.repository;

import app.paging.NotificationPageDataSource;

public final class NotificationPageNetworkStateRef extends h0.u.c.n {
    public static final h0.y.f INSTANCE = new NotificationPageNetworkStateRef();

    @Override
    public Object get(Object obj) {
        // The cast fails with ClassCastException unless given a NotificationPageDataSource; null
        // gives NullPointerException.
        return ((NotificationPageDataSource) obj).networkState;
    }

    @Override
    public String f() {
        return "networkState";
    }

    @Override
    public h0.y.c g() {
        return h0.u.c.u_2.a(NotificationPageDataSource.class);
    }

    @Override
    public String j() {
        // No arguments, returns LiveData, per this JVM descriptor.
        return "getNetworkState()Landroidx/lifecycle/LiveData;";
    }
}
