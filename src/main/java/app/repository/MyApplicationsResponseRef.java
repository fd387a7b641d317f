/*
 * Turns the applicationsResponse property of ApplicationsDataSource into a Kotlin property
 * reference. get() casts the argument to that data source and calls its getter, and getOwner
 * returns the Kotlin class for ApplicationsDataSource. The single static INSTANCE is unbound, so
 * each call supplies its own receiver.
 */
package app.repository;

import app.paging.ApplicationsDataSource;

public final class MyApplicationsResponseRef extends kotlin.jvm.internal.PropertyReference1 {
    public static final kotlin.reflect.KProperty1 INSTANCE = new MyApplicationsResponseRef();

    @Override
    public Object get(Object obj) {
        return ((ApplicationsDataSource) obj).getApplicationsResponse();
    }

    @Override
    public String getName() {
        // Change together with the field and the descriptor in getSignature().
        return "applicationsResponse";
    }

    @Override
    public kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApplicationsDataSource.class);
    }

    @Override
    public String getSignature() {
        return "getApplicationsResponse()Landroidx/lifecycle/LiveData;";
    }
}
