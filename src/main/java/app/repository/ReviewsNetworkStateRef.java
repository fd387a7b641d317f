/*
 * Exposes the networkState property of ReviewsDataSource as a Kotlin property reference. get()
 * casts its argument and reads the getter; the static INSTANCE carries no receiver.
 */
package app.repository;

import app.paging.ReviewsDataSource;

public final class ReviewsNetworkStateRef extends kotlin.jvm.internal.PropertyReference1 {
    public static final kotlin.reflect.KProperty1 INSTANCE = new ReviewsNetworkStateRef();

    @Override
    public Object get(Object obj) {
        return ((ReviewsDataSource) obj).getNetworkState();
    }

    @Override
    public String getName() {
        return "networkState";
    }

    @Override
    public kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ReviewsDataSource.class);
    }

    @Override
    public String getSignature() {
        // No parameters, and the return type is LiveData.
        return "getNetworkState()Landroidx/lifecycle/LiveData;";
    }
}
