/*
 * Wraps the networkState property of PendingReviewsDataSource as a Kotlin property reference.
 * get() casts the argument and calls the getter, and the reported name, owner and signature match
 * that getter.
 */
package app.repository;

import app.paging.PendingReviewsDataSource;

public final class PendingReviewsNetworkStateRef extends kotlin.jvm.internal.PropertyReference1 {
    public static final kotlin.reflect.KProperty1 INSTANCE = new PendingReviewsNetworkStateRef();

    @Override
    public Object get(Object obj) {
        return ((PendingReviewsDataSource) obj).getNetworkState();
    }

    @Override
    public String getName() {
        return "networkState";
    }

    @Override
    public kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PendingReviewsDataSource.class);
    }

    @Override
    public String getSignature() {
        // No parameters, and the return type is LiveData.
        return "getNetworkState()Landroidx/lifecycle/LiveData;";
    }
}
