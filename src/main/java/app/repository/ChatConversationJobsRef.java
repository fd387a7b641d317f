package app.repository;

import app.paging.ChatConversationDataSource;

public final class ChatConversationJobsRef extends h0.u.c.n {
    public static final h0.y.f INSTANCE = new ChatConversationJobsRef();

    @Override
    public Object get(Object obj) {
        // Reads jobs, not networkState; casting fails for any other source type.
        return ((ChatConversationDataSource) obj).jobs;
    }

    @Override
    public String f() {
        return "jobs";
    }

    @Override
    public h0.y.c g() {
        return h0.u.c.u_2.a(ChatConversationDataSource.class);
    }

    @Override
    public String j() {
        // Descriptor: getJobs takes nothing and returns LiveData.
        return "getJobs()Landroidx/lifecycle/LiveData;";
    }
}
