/*
 * Lets Kotlin reflection read networkState from a JobsDataSource. get() casts the argument and
 * calls the getter, and the metadata overrides name the same property and class.
 */
package app.repository;

import app.paging.JobsDataSource;

public final class JobsNetworkStateRef extends kotlin.jvm.internal.PropertyReference1 {
    public static final kotlin.reflect.KProperty1 INSTANCE = new JobsNetworkStateRef();

    @Override
    public Object get(Object obj) {
        return ((JobsDataSource) obj).getNetworkState();
    }

    @Override
    public String getName() {
        return "networkState";
    }

    @Override
    public kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(JobsDataSource.class);
    }

    @Override
    public String getSignature() {
        // No parameters, and the return type is LiveData.
        return "getNetworkState()Landroidx/lifecycle/LiveData;";
    }
}
