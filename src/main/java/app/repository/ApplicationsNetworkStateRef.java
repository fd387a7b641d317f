/*
 * Describes the networkState property of ApplicationsDataSource to Kotlin reflection. get() casts
 * the receiver and calls its getter, while the name, owner class and JVM signature identify that
 * same getter. One shared INSTANCE serves every receiver, and any argument that is not an
 * ApplicationsDataSource fails the cast.
 */
package app.repository;

import app.paging.ApplicationsDataSource;

public final class ApplicationsNetworkStateRef extends kotlin.jvm.internal.PropertyReference1 {
    public static final kotlin.reflect.KProperty1 INSTANCE = new ApplicationsNetworkStateRef();

    @Override
    public Object get(Object obj) {
        return ((ApplicationsDataSource) obj).getNetworkState();
    }

    @Override
    public String getName() {
        return "networkState";
    }

    @Override
    public kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApplicationsDataSource.class);
    }

    @Override
    public String getSignature() {
        return "getNetworkState()Landroidx/lifecycle/LiveData;";
    }
}
