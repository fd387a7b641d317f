/*
 * Presents the notificationsResponse property of NotificationPageDataSource to Kotlin reflection.
 * get() casts the receiver and returns its LiveData, and getOwner supplies the Kotlin class of the
 * declaring data source. The shared INSTANCE is unbound; any other receiver type fails the cast.
 */
package app.repository;

import app.paging.NotificationPageDataSource;

public final class NotificationsResponseRef extends kotlin.jvm.internal.PropertyReference1 {
    public static final kotlin.reflect.KProperty1 INSTANCE = new NotificationsResponseRef();

    @Override
    public Object get(Object obj) {
        return ((NotificationPageDataSource) obj).getNotificationsResponse();
    }

    @Override
    public String getName() {
        return "notificationsResponse";
    }

    @Override
    public kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NotificationPageDataSource.class);
    }

    @Override
    public String getSignature() {
        // Keep in step with getName() and the field name.
        return "getNotificationsResponse()Landroidx/lifecycle/LiveData;";
    }
}
