package app.repository;

import app.paging.ChatConversationDataSource;

public final class ChatConversationNetworkStateRef extends h0.u.c.n {
    public static final h0.y.f INSTANCE = new ChatConversationNetworkStateRef();

    @Override
    public Object get(Object obj) {
        // Same field name as the other NetworkStateRefs; only the cast target differs here.
        return ((ChatConversationDataSource) obj).networkState;
    }

    @Override
    public String f() {
        return "networkState";
    }

    @Override
    public h0.y.c g() {
        return h0.u.c.u_2.a(ChatConversationDataSource.class);
    }

    @Override
    public String j() {
        // No-argument getter descriptor returning LiveData.
        return "getNetworkState()Landroidx/lifecycle/LiveData;";
    }
}
