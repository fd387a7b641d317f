/*
 * Gives Kotlin reflection a reference to the networkState property of ReviewPageDataSource. get()
 * casts the receiver and calls the getter, and name, owner and descriptor describe that getter.
 */
package app.repository;

import app.paging.ReviewPageDataSource;

public final class ReviewPageNetworkStateRef extends kotlin.jvm.internal.PropertyReference1 {
    public static final kotlin.reflect.KProperty1 INSTANCE = new ReviewPageNetworkStateRef();

    @Override
    public Object get(Object obj) {
        return ((ReviewPageDataSource) obj).getNetworkState();
    }

    @Override
    public String getName() {
        return "networkState";
    }

    @Override
    public kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ReviewPageDataSource.class);
    }

    @Override
    public String getSignature() {
        // A getter with no parameters that returns LiveData.
        return "getNetworkState()Landroidx/lifecycle/LiveData;";
    }
}
