/*
 * Exposes the resultState property of ChatConversationDataSource as a Kotlin property reference.
 * get() casts its argument and reads the getter, while getName, getOwner and getSignature report
 * that same member, so reflection sees one consistent property. The static INSTANCE is unbound and
 * takes the receiver on each call.
 */
package app.repository;

import app.paging.ChatConversationDataSource;

public final class ChatConversationNetworkStateRef extends kotlin.jvm.internal.PropertyReference1 {
    public static final kotlin.reflect.KProperty1 INSTANCE = new ChatConversationNetworkStateRef();

    @Override
    public Object get(Object obj) {
        // The network state, which this data source names resultState.
        return ((ChatConversationDataSource) obj).getResultState();
    }

    @Override
    public String getName() {
        return "resultState";
    }

    @Override
    public kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChatConversationDataSource.class);
    }

    @Override
    public String getSignature() {
        return "getResultState()Landroidx/lifecycle/LiveData;";
    }
}
