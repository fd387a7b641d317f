/*
 * Describes the reviewsResponse property of PendingReviewsDataSource for Kotlin reflection. get()
 * casts the receiver and returns its LiveData, while the metadata overrides name the property, its
 * class and the getter descriptor.
 */
package app.repository;

import app.paging.PendingReviewsDataSource;

public final class PendingReviewsResponseRef extends kotlin.jvm.internal.PropertyReference1 {
    public static final kotlin.reflect.KProperty1 INSTANCE = new PendingReviewsResponseRef();

    @Override
    public Object get(Object obj) {
        return ((PendingReviewsDataSource) obj).getReviewsResponse();
    }

    @Override
    public String getName() {
        return "reviewsResponse";
    }

    @Override
    public kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PendingReviewsDataSource.class);
    }

    @Override
    public String getSignature() {
        return "getReviewsResponse()Landroidx/lifecycle/LiveData;";
    }
}
