/*
 * Describes the jobsResponse property of JobsDataSource for Kotlin reflection. get() casts the
 * receiver and returns its LiveData, while the other three overrides identify that property.
 */
package app.repository;

import app.paging.JobsDataSource;

public final class JobsResponseRef extends kotlin.jvm.internal.PropertyReference1 {
    public static final kotlin.reflect.KProperty1 INSTANCE = new JobsResponseRef();

    @Override
    public Object get(Object obj) {
        return ((JobsDataSource) obj).getJobsResponse();
    }

    @Override
    public String getName() {
        return "jobsResponse";
    }

    @Override
    public kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(JobsDataSource.class);
    }

    @Override
    public String getSignature() {
        return "getJobsResponse()Landroidx/lifecycle/LiveData;";
    }
}
