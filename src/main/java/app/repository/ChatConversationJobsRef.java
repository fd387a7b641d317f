package app.repository;

import app.paging.ChatConversationDataSource;

public final class ChatConversationJobsRef extends kotlin.jvm.internal.PropertyReference1 {
    public static final kotlin.reflect.KProperty1 INSTANCE = new ChatConversationJobsRef();

    @Override
    public Object get(Object obj) {
        // Reads the jobs list (conversations), not resultState; casting fails for any other source type.
        return ((ChatConversationDataSource) obj).getConversations();
    }

    @Override
    public String getName() {
        return "conversations";
    }

    @Override
    public kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChatConversationDataSource.class);
    }

    @Override
    public String getSignature() {
        // Descriptor: getConversations takes nothing and returns LiveData.
        return "getConversations()Landroidx/lifecycle/LiveData;";
    }
}
