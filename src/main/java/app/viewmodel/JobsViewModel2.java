package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import app.api.model.ApiResponse2;
import app.api.model.Jobs;
import app.api.model.TutorWantedDetails;
import app.data.paging.JobsFactory;
import app.paging.JobsDataSource;
import app.repository.FetchJobsResponseProperty;
import app.repository.JobsNetworkStateProperty;
import app.repository.JobsRepository;
import app.repository.JobsSourceFunction;
import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes job paging through the repository's data-source factory. jobsQuery and statusData start
 * with no value and are not set in this class.
 */
public final class JobsViewModel2 extends AndroidViewModel {
    public JobsRepository repository;
    public MutableLiveData<TutorWantedDetails> jobsQuery;
    public MutableLiveData<z.l.e.l> statusData;

    public JobsViewModel2(Application application) {
        super(application);
        if (application == null) {
            Intrinsics.checkNotNullParameter(null, "application");
            throw null;
        }
        // The repository is created per view model, so each instance owns its own factory and
        // paged list.
        JobsRepository dataFactory = new JobsRepository();
        this.repository = dataFactory;
        this.jobsQuery = new MutableLiveData<>();
        this.statusData = new MutableLiveData<>();
    }

    public final LiveData<Jobs> getJobs() {
        JobsFactory dataSourceFactory = this.repository.dataSourceFactory;
        // An unset factory raises the uninitialized-property error rather than a
        // NullPointerException.
        if (dataSourceFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
            throw null;
        }
        // Each call builds a new LiveData from the factory's data-source LiveData and the
        // fetch-response selector. A null result fails the check below.
        LiveData switchMap = x.a.b.a.g.i.R0(dataSourceFactory.getDataSourceLiveData(), new JobsSourceFunction(FetchJobsResponseProperty.INSTANCE));
        Intrinsics.checkExpressionValueIsNotNull(switchMap, "Transformations.switchMa…ource::fetchJobsResponse)");
        return switchMap;
    }

    public final LiveData<PagedList<Jobs.Job>> getJobsPagedList() {
        LiveData<PagedList<Jobs.Job>> liveData = this.repository.pagedState;
        // The repository must set the paged list before this is read, or the call throws.
        if (liveData != null) {
            return liveData;
        }
        Intrinsics.throwUninitializedPropertyAccessException("jobsPagedList");
        throw null;
    }

    public final LiveData<ApiResponse2> getJobsNetworkState() {
        JobsFactory dataSourceFactory = this.repository.dataSourceFactory;
        if (dataSourceFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
            throw null;
        }
        // Built the same way as getJobs, but with the network-state selector.
        LiveData switchMap = x.a.b.a.g.i.R0(dataSourceFactory.getDataSourceLiveData(), new JobsSourceFunction(JobsNetworkStateProperty.INSTANCE));
        Intrinsics.checkExpressionValueIsNotNull(switchMap, "Transformations.switchMa…DataSource::networkState)");
        return switchMap;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Clearing also throws if the factory or its data source was never set, because both
        // checks run before the scope is reached.
        JobsFactory dataSourceFactory = this.repository.dataSourceFactory;
        if (dataSourceFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
            throw null;
        }
        JobsDataSource jobsDataSource = dataSourceFactory.jobsDataSource;
        if (jobsDataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("jobsDataSource");
            throw null;
        }
        // The scope is passed on only when the data source has one.
        u.a.v coroutineScope = jobsDataSource.getJob();
        if (coroutineScope != null) {
            coroutineScope.cancel((java.util.concurrent.CancellationException) null);
        }
    }
}
