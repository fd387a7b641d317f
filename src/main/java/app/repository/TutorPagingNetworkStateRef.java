/*
 * Lets Kotlin reflection read networkState from a TutorPagingSource. get() casts the argument and
 * calls the getter, while name, owner and descriptor name that getter.
 */
package app.repository;

import app.paging.TutorPagingSource;

public final class TutorPagingNetworkStateRef extends kotlin.jvm.internal.PropertyReference1 {
    public static final kotlin.reflect.KProperty1 INSTANCE = new TutorPagingNetworkStateRef();

    @Override
    public Object get(Object obj) {
        return ((TutorPagingSource) obj).getNetworkState();
    }

    @Override
    public String getName() {
        return "networkState";
    }

    @Override
    public kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TutorPagingSource.class);
    }

    @Override
    public String getSignature() {
        // A getter with no parameters that returns LiveData.
        return "getNetworkState()Landroidx/lifecycle/LiveData;";
    }
}
