/*
 * Gives Kotlin reflection access to the responseData property of ContactsDataSource. get() casts
 * the receiver and calls the getter; getOwner and getSignature describe the declaring class and
 * the getter's JVM descriptor. The single INSTANCE is shared and unbound.
 */
package app.repository;

import app.paging.ContactsDataSource;

public final class MyContactsResponseRef extends kotlin.jvm.internal.PropertyReference1 {
    public static final kotlin.reflect.KProperty1 INSTANCE = new MyContactsResponseRef();

    @Override
    public Object get(Object obj) {
        return ((ContactsDataSource) obj).getResponseData();
    }

    @Override
    public String getName() {
        // Rename together with the field and getSignature().
        return "responseData";
    }

    @Override
    public kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContactsDataSource.class);
    }

    @Override
    public String getSignature() {
        return "getResponseData()Landroidx/lifecycle/LiveData;";
    }
}
