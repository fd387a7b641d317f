/*
 * Exposes the networkState property of JobPostingDataSource through Kotlin's property-reference
 * contract. get() casts the receiver and calls the getter, and the reported name, owner class and
 * signature describe that getter. The shared INSTANCE carries no receiver of its own.
 */
package app.repository;

import in.galrorix.data.source.remote.JobPostingDataSource;

public final class JobPostingNetworkStateRef extends kotlin.jvm.internal.PropertyReference1 {
    public static final kotlin.reflect.KProperty1 INSTANCE = new JobPostingNetworkStateRef();

    @Override
    public Object get(Object obj) {
        return ((JobPostingDataSource) obj).getNetworkState();
    }

    @Override
    public String getName() {
        return "networkState";
    }

    @Override
    public kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(JobPostingDataSource.class);
    }

    @Override
    public String getSignature() {
        return "getNetworkState()Landroidx/lifecycle/LiveData;";
    }
}
