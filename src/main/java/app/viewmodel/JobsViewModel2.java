/*
 * Supplies a paged job listing plus its response and network state as LiveData, and loads single
 * job details in its own coroutine scope on the IO dispatcher. The listing getters read the
 * repository's data source factory and paged list at call time and throw while those are still
 * null. The response and network-state getters follow whichever data source the factory last
 * published, so a new source redirects observers without new subscriptions. onCleared cancels the
 * details scope and then the current data source's job.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.PagedList;

import app.api.model.ApiResponse2;
import app.api.model.Jobs;
import app.api.model.TutorWantedDetails;
import app.data.paging.JobsFactory;
import app.paging.JobsDataSource;
import app.repository.JobsMapper;
import app.repository.JobsNetworkStateRef;
import app.repository.JobsPagedResult;
import app.repository.JobsResponseRef;
import app.utils.CoroutineUtils;
import in.galrorix.ui.viewmodels.JobDetailsCoroutine;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

public final class JobsViewModel2 extends AndroidViewModel {
    /**
     * Created once in the constructor; the getters read its fields on each call, so they see later
     * replacements.
     */
    public JobsPagedResult repository;
    public MutableLiveData<TutorWantedDetails> jobsQuery;
    public MutableLiveData<com.google.gson.JsonObject> statusData;
    /**
     * Bound to the IO dispatcher; getJobDetails launches into this scope and onCleared cancels it.
     */
    private final kotlinx.coroutines.CoroutineScope detailsScope = CoroutineUtils.createScope(Dispatchers.getIO());

    public JobsViewModel2(Application application) {
        super(application);
        if (application == null) {
            Intrinsics.checkNotNullParameter(null, "application");
            throw null;
        }
        JobsPagedResult dataFactory = new JobsPagedResult();
        this.repository = dataFactory;
        this.jobsQuery = new MutableLiveData<>();
        this.statusData = new MutableLiveData<>();
    }

    public final LiveData<Jobs> getJobs() {
        JobsFactory dataSourceFactory = this.repository.dataSourceFactory;
        if (dataSourceFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
            throw null;
        }
        // switchMap re-points the result at the response LiveData of each new data source that
        // dataSourceLiveData emits, and every call builds a separate LiveData.
        LiveData switchMap = Transformations.switchMap(dataSourceFactory.dataSourceLiveData, new JobsMapper(JobsResponseRef.INSTANCE));
        // Throws only if switchMap returned null; the string is just the failure message.
        Intrinsics.checkExpressionValueIsNotNull(switchMap, "Transformations.switchMa…ource::fetchJobsResponse)");
        return switchMap;
    }

    public final LiveData<PagedList<Jobs.Job>> getJobsPagedList() {
        LiveData<PagedList<Jobs.Job>> liveData = this.repository.pagedState;
        if (liveData != null) {
            return liveData;
        }
        // Reached when pagedState is null; the exception names jobsPagedList rather than the
        // field.
        Intrinsics.throwUninitializedPropertyAccessException("jobsPagedList");
        throw null;
    }

    public final LiveData<ApiResponse2> getJobsNetworkState() {
        JobsFactory dataSourceFactory = this.repository.dataSourceFactory;
        if (dataSourceFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
            throw null;
        }
        LiveData switchMap = Transformations.switchMap(dataSourceFactory.dataSourceLiveData, new JobsMapper(JobsNetworkStateRef.INSTANCE));
        Intrinsics.checkExpressionValueIsNotNull(switchMap, "Transformations.switchMa…DataSource::networkState)");
        return switchMap;
    }

    /**
     * Loads one job's details on the IO dispatcher: the details are posted to jobsQuery, an error
     * body to statusData.
     */
    public final void getJobDetails(String jobId, String userType, String studentKey) {
        // The constructor takes userType, studentKey, then jobId, a different order from this
        // method's parameters.
        JobDetailsCoroutine request = new JobDetailsCoroutine(this, userType, studentKey, jobId);
        // The scope argument is ignored; the continuation is handed to request.run.
        CoroutineUtils.launch(detailsScope, (scope, continuation) -> request.run(continuation));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // The scope is cancelled first, so a running details request stops even if the factory
        // check below throws.
        kotlinx.coroutines.CoroutineScopeKt.cancel(detailsScope, null);
        // Clearing also throws if the factory was never set. A missing data source or a null job
        // is skipped.
        JobsFactory dataSourceFactory = this.repository.dataSourceFactory;
        if (dataSourceFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
            throw null;
        }
        JobsDataSource jobsDataSource = dataSourceFactory.dataSource;
        if (jobsDataSource == null) {
            // no page has loaded yet, so there is no job to cancel
            return;
        }
        kotlinx.coroutines.Job coroutineScope = jobsDataSource.getJob();
        if (coroutineScope != null) {
            coroutineScope.cancel((java.util.concurrent.CancellationException) null);
        }
    }
}
