/*
 * Lets Kotlin reflection read networkState from a NotificationPageDataSource. get() casts the
 * argument and calls the getter, while name, owner and JVM descriptor identify that getter. A
 * single INSTANCE, holding no receiver, is reused.
 */
package app.repository;

import app.paging.NotificationPageDataSource;

public final class NotificationPageNetworkStateRef extends kotlin.jvm.internal.PropertyReference1 {
    public static final kotlin.reflect.KProperty1 INSTANCE = new NotificationPageNetworkStateRef();

    @Override
    public Object get(Object obj) {
        return ((NotificationPageDataSource) obj).getNetworkState();
    }

    @Override
    public String getName() {
        return "networkState";
    }

    @Override
    public kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NotificationPageDataSource.class);
    }

    @Override
    public String getSignature() {
        // A getter with no parameters that returns LiveData.
        return "getNetworkState()Landroidx/lifecycle/LiveData;";
    }
}
