package app.repository;

import app.paging.NotificationPageDataSource;

public final class NotificationsResponseRef extends h0.u.c.n {
    public static final h0.y.f INSTANCE = new NotificationsResponseRef();

    @Override
    public Object get(Object obj) {
        // Returns the LiveData field itself; ClassCastException for other types,
        // NullPointerException for null.
        return ((NotificationPageDataSource) obj).fetchNotificationsResponse;
    }

    @Override
    public String f() {
        return "fetchNotificationsResponse";
    }

    @Override
    public h0.y.c g() {
        return h0.u.c.u_2.a(NotificationPageDataSource.class);
    }

    @Override
    public String j() {
        // Keep in step with f() and the field name.
        return "getFetchNotificationsResponse()Landroidx/lifecycle/LiveData;";
    }
}
