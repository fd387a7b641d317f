package app.repository;

import app.paging.ChatConversationDataSource;

public final class ChatConversationsResponseRef extends h0.u.c.n {
    public static final h0.y.f INSTANCE = new ChatConversationsResponseRef();

    @Override
    public Object get(Object obj) {
        // A non-ChatConversationDataSource argument throws ClassCastException; a null argument
        // throws NullPointerException.
        return ((ChatConversationDataSource) obj).fetchChatConversationsResponse;
    }

    @Override
    public String f() {
        return "fetchChatConversationsResponse";
    }

    @Override
    public h0.y.c g() {
        return h0.u.c.u_2.a(ChatConversationDataSource.class);
    }

    @Override
    public String j() {
        // Descriptor of the matching getter; keep it aligned with f() on renames.
        return "getFetchChatConversationsResponse()Landroidx/lifecycle/LiveData;";
    }
}
