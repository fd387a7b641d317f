package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.PagedList;

import app.api.model.ApiResponse2;
import app.api.model.TutorsWanted;
import app.data.paging.TutorsWantedFactory;
import in.galrorix.data.source.remote.JobPostingDataSource;
import app.repository.JobPostingNetworkStateRef;
import app.repository.TutorsWantedMapper;
import app.repository.TutorsWantedPagedResult;
import app.repository.TutorsWantedResponseRef;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

/**
 * Same structure as ConversationListViewModel, but for tutors wanted entries, using TutorsWantedMapper
 * with TutorsWantedResponseRef and JobPostingNetworkStateRef.
 */
public final class TutorsWantedViewModel extends AndroidViewModel {

    public TutorsWantedPagedResult repository;

    public TutorsWantedViewModel(Application application) {
        super(application);
        if (application != null) {
            repository = new TutorsWantedPagedResult();
            new MutableLiveData<>();
            new MutableLiveData<>();
        } else {
            Intrinsics.checkNotNullParameter(null, "application");
            throw null;
        }
    }

    /**
     * Tutors wanted response of the current data source,
     * switched whenever the data source changes
     */
    public final LiveData<TutorsWanted> getTutors() {
        TutorsWantedFactory factory = repository.dataSourceFactory;

        if (factory != null) {
            MutableLiveData dataSource = factory.dataSourceLiveData;
            // Only this reference tells the tutors response apart from the network state.
            // getNetworkState repeats the chain with JobPostingNetworkStateRef.
            final kotlin.reflect.KProperty1 reference = TutorsWantedResponseRef.INSTANCE;
            TutorsWantedMapper transform = new TutorsWantedMapper(reference);
            LiveData dateJobs = Transformations.switchMap(dataSource, transform);
            Intrinsics.checkExpressionValueIsNotNull(dateJobs, "Transformations.switchMa\u2026etchTutorsWantedResponse)");
            return dateJobs;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
            throw null;
        }
    }

    public final LiveData<ApiResponse2> getNetworkState() {
        TutorsWantedFactory factory = repository.dataSourceFactory;
        if (factory != null) {
            MutableLiveData dataSource = factory.dataSourceLiveData;
            final kotlin.reflect.KProperty1 reference = JobPostingNetworkStateRef.INSTANCE;
            TutorsWantedMapper transform = new TutorsWantedMapper(reference);
            LiveData dateJobs = Transformations.switchMap(dataSource, transform);
            Intrinsics.checkExpressionValueIsNotNull(dateJobs, "Transformations.switchMa\u2026DataSource::networkState)");
            return dateJobs;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
            throw null;
        }
    }

    /**
     * Paged list of the tutors wanted entries
     */
    public final LiveData<PagedList<TutorsWanted.Data>> getTutorsWantedPagedList() {
        // A null paged list ends in an exception rather than returning null.
        LiveData<PagedList<TutorsWanted.Data>> finalList = repository.pagedState;
        if (finalList != null) {
            return finalList;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tutorsWantedPagedList");
            throw null;
        }
    }

    /**
     * Cancels the job of the tutors wanted data source
     */
    @Override
    public void onCleared() {
        super.onCleared();
        JobPostingDataSource dataSource;
        // The order matters: the factory, then its tutorsWantedDataSource, then the job. A missing
        // factory ends in an exception, while a missing data source or job is skipped.
        TutorsWantedFactory factory = repository.dataSourceFactory;

        if (factory != null) {
            dataSource = factory.dataSource;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
            throw null;
        }

        Job job;
        if (dataSource != null) {
            job = dataSource.getJob();
        } else {
            // no page has loaded yet, so there is no job to cancel
            return;
        }

        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
    }
}
