/*
 * Gives the conversation screen LiveData views over a ChatConversationsPagedResult. The response,
 * jobs and network-state getters each take the factory's LiveData of the current data source and
 * switchMap it through a ChatConversationsMapper built with a different property reference.
 * Whenever the factory publishes a new data source, observers move to that source's matching
 * LiveData. getConversationPagedList returns the repository's paged list, and onCleared cancels
 * the current data source's job. Any path that needs the factory or the paged list throws an
 * uninitialized-property exception while that field is null.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.api.model.ApiResponse2;
import app.api.model.ChatConversation;
import app.data.paging.ChatConversationsFactory;
import app.paging.ChatConversationDataSource;
import app.repository.ChatConversationJobsRef;
import app.repository.ChatConversationNetworkStateRef;
import app.repository.ChatConversationsMapper;
import app.repository.ChatConversationsPagedResult;
import app.repository.ChatConversationsResponseRef;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Transformations;
import androidx.paging.PagedList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty1;
import kotlinx.coroutines.Job;

import java.util.List;

/**
 * Conversation List
 * view model
 * Kotlin, paging,
 */
public final class ConversationListViewModel extends AndroidViewModel {

    public ConversationListViewModel(Application application) {
        super(application);
        if (application != null) {
            // Only the repository is created here; its factory and paged list are read later and
            // must be non-null by the time any getter or onCleared runs.
            repository = new ChatConversationsPagedResult();

        } else {
            Intrinsics.checkNotNullParameter(null, "application");
            throw null;
        }
    }

    /**
     * Conversations response of the current data source,
     * switched whenever the data source changes
     */
    public final LiveData<ChatConversation> getConversations() {
        ChatConversationsPagedResult repo = repository;
        ChatConversationsFactory source = repo.dataSourceFactory;

        if (source != null) {
            LiveData<ChatConversationDataSource> dataSource = source.dataSourceLiveData;
            // This property reference is the only thing that differs between the three getters; it
            // decides which part of each data source the mapper returns.
            final KProperty1 reference = ChatConversationsResponseRef.INSTANCE;
            ChatConversationsMapper transform = new ChatConversationsMapper(reference);
            // Each call builds a new switchMap LiveData, so a caller should observe the one it got
            // instead of calling again.
            LiveData dateJobs = Transformations.switchMap(dataSource, transform);
            // Throws if switchMap returned null; the string serves only as the message.
            Intrinsics.checkNotNullExpressionValue(dateJobs, "Transformations.switchMa\u2026hatConversationsResponse)");
            return dateJobs;
        } else {
            // Throws UninitializedPropertyAccessException naming dataSourceFactory, so the throw
            // null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
            throw null;
        }
    }

    /**
     * Jobs of the current data source
     */
    public final LiveData<List<ChatConversation.JobEntry>> getJobs() {
        ChatConversationsPagedResult repo = repository;
        ChatConversationsFactory factory = repo.dataSourceFactory;
        if (factory != null) {
            // Same chain as getConversations, but the jobs reference selects the data source's job
            // list.
            LiveData<ChatConversationDataSource> source = factory.dataSourceLiveData;
            final KProperty1 reference = ChatConversationJobsRef.INSTANCE;
            ChatConversationsMapper transform = new ChatConversationsMapper(reference);
            LiveData dateJobs = Transformations.switchMap(source, transform);
            Intrinsics.checkNotNullExpressionValue(dateJobs, "Transformations.switchMa\u2026ionsLiveDataSource::jobs)");
            return dateJobs;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
            throw null;
        }
    }

    public final LiveData<ApiResponse2> getNetworkState() {
        ChatConversationsFactory factory = repository.dataSourceFactory;
        if (factory != null) {
            LiveData<ChatConversationDataSource> source = factory.dataSourceLiveData;
            // The network-state reference selects the data source's ApiResponse2 stream.
            final KProperty1 reference = ChatConversationNetworkStateRef.INSTANCE;
            ChatConversationsMapper transform = new ChatConversationsMapper(reference);
            LiveData dateJobs = Transformations.switchMap(source, transform);
            Intrinsics.checkNotNullExpressionValue(dateJobs, "Transformations.switchMa\u2026DataSource::networkState)");
            return dateJobs;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
            throw null;
        }
    }

    /**
     * Paged list of the conversation users
     */
    public final LiveData<PagedList<ChatConversation.ChatUser>> getConversationPagedList() {
        // Read straight from the repository rather than built here; a null field throws with the
        // name conversationPagedList.
        LiveData<PagedList<ChatConversation.ChatUser>> pagedList = repository.pagedState;
        if (pagedList != null) {
            return pagedList;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("conversationPagedList");
            throw null;
        }
    }

    /**
     * Cancels the job of the user data source
     */
    @Override
    public void onCleared() {
        super.onCleared();
        // Needs the factory; if it is null this ends in an exception. A null userDataSource or a
        // null job is simply skipped.
        ChatConversationsFactory factory = repository.dataSourceFactory;
        ChatConversationDataSource dataSource;
        if (factory != null) {
            dataSource = factory.dataSource;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
            throw null;
        }

        Job job;
        if (dataSource != null) {
            // The job is read at clearing time, so only the job of the data source that is current
            // then gets cancelled.
            job = dataSource.getJob();
        } else {
            // no page has loaded yet, so there is no job to cancel
            return;
        }

        if (job != null) {
            // A null cause makes Kotlin use its default cancellation exception.
            job.cancel((java.util.concurrent.CancellationException) null);
        }
    }

    /**
     * Set in the constructor and never replaced in this class.
     */
    public ChatConversationsPagedResult repository;

}
