/*
 * Presents the conversationsResponse property of ChatConversationDataSource as a Kotlin property
 * reference. get() casts the passed object and returns its LiveData through the getter; the other
 * overrides name the property, its owning class and the getter's JVM descriptor. A single static
 * INSTANCE is reused for every receiver.
 */
package app.repository;

import app.paging.ChatConversationDataSource;

public final class ChatConversationsResponseRef extends kotlin.jvm.internal.PropertyReference1 {
    public static final kotlin.reflect.KProperty1 INSTANCE = new ChatConversationsResponseRef();

    @Override
    public Object get(Object obj) {
        return ((ChatConversationDataSource) obj).getConversationsResponse();
    }

    @Override
    public String getName() {
        return "conversationsResponse";
    }

    @Override
    public kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChatConversationDataSource.class);
    }

    @Override
    public String getSignature() {
        // Descriptor of the matching getter; keep it aligned with getName() on renames.
        return "getConversationsResponse()Landroidx/lifecycle/LiveData;";
    }
}
