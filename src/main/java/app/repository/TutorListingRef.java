/*
 * Presents the fetchTutorListing property of TutorPagingSource to Kotlin reflection. get() casts
 * the receiver and returns the LiveData from its getter, and getOwner reports TutorPagingSource.
 * Any other argument type fails the cast, and the single INSTANCE is shared.
 */
package app.repository;

import app.paging.TutorPagingSource;

public final class TutorListingRef extends kotlin.jvm.internal.PropertyReference1 {
    public static final kotlin.reflect.KProperty1 INSTANCE = new TutorListingRef();

    @Override
    public Object get(Object obj) {
        return ((TutorPagingSource) obj).getFetchTutorListing();
    }

    @Override
    public String getName() {
        return "fetchTutorListing";
    }

    @Override
    public kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TutorPagingSource.class);
    }

    @Override
    public String getSignature() {
        // Keep in step with getName() if the field is renamed.
        return "getFetchTutorListing()Landroidx/lifecycle/LiveData;";
    }
}
