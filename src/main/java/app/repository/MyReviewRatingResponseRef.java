/*
 * Exposes the reviewsResponse property of ReviewPageDataSource as a Kotlin property reference.
 * get() casts its argument and reads the LiveData through the getter, while getOwner names the
 * declaring class. A non-ReviewPageDataSource argument fails the cast, and one INSTANCE serves all
 * receivers.
 */
package app.repository;

import app.paging.ReviewPageDataSource;

public final class MyReviewRatingResponseRef extends kotlin.jvm.internal.PropertyReference1 {
    public static final kotlin.reflect.KProperty1 INSTANCE = new MyReviewRatingResponseRef();

    @Override
    public Object get(Object obj) {
        return ((ReviewPageDataSource) obj).getReviewsResponse();
    }

    @Override
    public String getName() {
        return "reviewsResponse";
    }

    @Override
    public kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ReviewPageDataSource.class);
    }

    @Override
    public String getSignature() {
        // The name here and in getName() should change together with the field.
        return "getReviewsResponse()Landroidx/lifecycle/LiveData;";
    }
}
