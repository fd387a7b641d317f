/*
 * Gives Kotlin reflection a reference to the networkState property of ContactsDataSource. get()
 * casts the receiver and calls the getter, and the name, owner and descriptor all point at that
 * getter.
 */
package app.repository;

import app.paging.ContactsDataSource;

public final class ContactsNetworkStateRef extends kotlin.jvm.internal.PropertyReference1 {
    public static final kotlin.reflect.KProperty1 INSTANCE = new ContactsNetworkStateRef();

    @Override
    public Object get(Object obj) {
        return ((ContactsDataSource) obj).getNetworkState();
    }

    @Override
    public String getName() {
        return "networkState";
    }

    @Override
    public kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContactsDataSource.class);
    }

    @Override
    public String getSignature() {
        // The descriptor means the getter takes no parameters and returns
        // androidx.lifecycle.LiveData.
        return "getNetworkState()Landroidx/lifecycle/LiveData;";
    }
}
