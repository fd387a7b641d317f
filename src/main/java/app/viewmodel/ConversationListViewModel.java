package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.api.model.ApiResponse2;
import app.api.model.ChatConversation;
import app.data.paging.ChatConversationsFactory;
import app.paging.ChatConversationDataSource;
import app.repository.AttributeMerger;
import app.repository.GChatConversationsRef;
import app.repository.GJobsRef;
import app.repository.GNetworkStateRef;
import app.repository.ResultsPagedSource;

import h0.u.c.i;
import u.a.v;
import y.v.f1;

import java.util.List;

/**
 * Conversation List
 * view model
 * Kotlin, paging,
 */
public final class ConversationListViewModel extends y.q.a {

    /**
     * The getters and onCleared need dataSourceFactory of the repository to be set. While it is
     * null, each of them ends in an exception.
     */
    public ConversationListViewModel(Application application) {
        super(application);
        if (application != null) {
            repository = new ResultsPagedSource();

        } else {
            i.f("application");
            throw null;
        }
    }

    /**
     * Conversations response of the current data source,
     * switched whenever the data source changes
     */
    public final LiveData<ChatConversation> getConversations() {
        ResultsPagedSource repo = repository;
        ChatConversationsFactory source = repo.dataSourceFactory;

        if (source != null) {
            y.q.y_2 dataSource = source.dataSourceLiveData;
            // The three getters differ only in the property reference handed to AttributeMerger,
            // and the rest of the chain is the same.
            final h0.y.f reference = GChatConversationsRef.INSTANCE;
            AttributeMerger transform = new AttributeMerger(reference);
            LiveData dateJobs = x.a.b.a.g.i.R0(dataSource, transform);
            i.b(dateJobs, "Transformations.switchMa\u2026hatConversationsResponse)");
            return dateJobs;
        } else {
            i.g("dataSourceFactory");
            throw null;
        }
    }

    /**
     * Jobs of the current data source
     */
    public final LiveData<List<ChatConversation.JobEntry>> getJobs() {
        ResultsPagedSource repo = repository;
        ChatConversationsFactory factory = repo.dataSourceFactory;
        if (factory != null) {
            y.q.y_2 source = factory.dataSourceLiveData;
            final h0.y.f reference = GJobsRef.INSTANCE;
            AttributeMerger transform = new AttributeMerger(reference);
            LiveData dateJobs = x.a.b.a.g.i.R0(source, transform);
            i.b(dateJobs, "Transformations.switchMa\u2026ionsLiveDataSource::jobs)");
            return dateJobs;
        } else {
            i.g("dataSourceFactory");
            throw null;
        }
    }

    public final LiveData<ApiResponse2> getNetworkState() {
        ChatConversationsFactory factory = repository.dataSourceFactory;
        if (factory != null) {
            y.q.y_2 source = factory.dataSourceLiveData;
            final h0.y.f reference = GNetworkStateRef.INSTANCE;
            AttributeMerger transform = new AttributeMerger(reference);
            LiveData dateJobs = x.a.b.a.g.i.R0(source, transform);
            i.b(dateJobs, "Transformations.switchMa\u2026DataSource::networkState)");
            return dateJobs;
        } else {
            i.g("dataSourceFactory");
            throw null;
        }
    }

    /**
     * Paged list of the conversation users
     */
    public final LiveData<f1<ChatConversation.ChatUser>> getConversationPagedList() {
        // A null paged list ends in an exception rather than returning null to the caller.
        LiveData<f1<ChatConversation.ChatUser>> pagedList = repository.conversationPagedList;
        if (pagedList != null) {
            return pagedList;
        } else {
            i.g("conversationPagedList");
            throw null;
        }
    }

    /**
     * Cancels the job of the user data source
     */
    @Override
    public void onCleared() {
        super.onCleared();
        // Needs both the factory and its userDataSource. If either is null this ends in an
        // exception before the job is reached, while a null job is simply skipped.
        ChatConversationsFactory factory = repository.dataSourceFactory;
        ChatConversationDataSource dataSource;
        if (factory != null) {
            dataSource = factory.userDataSource;
        } else {
            i.g("dataSourceFactory");
            throw null;
        }

        v job;
        if (dataSource != null) {
            job = dataSource.job;
        } else {
            i.g("userDataSource");
            throw null;
        }

        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
    }

    /**
     * Assigned once in the constructor and read by every getter.
     */
    public ResultsPagedSource repository;

}
