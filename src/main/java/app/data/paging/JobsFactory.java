/*
 * Builds paging data sources of jobs for the Android Paging library. Each create() makes a new
 * JobsDataSource with no arguments, stores it in dataSource and posts it to dataSourceLiveData, so
 * observers always get the latest source that was handed out.
 */
package app.data.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import app.api.model.Jobs;
import app.paging.JobsDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class JobsFactory extends DataSource.Factory<Integer, Jobs.Job> {
    public final String tag = "JobsLDSF";
    public JobsDataSource dataSource;
    public MutableLiveData<JobsDataSource> dataSourceLiveData = new MutableLiveData<>();

    public JobsFactory() {
    }

    @Override
    public DataSource<Integer, Jobs.Job> create() {
        // A new source on every call, since the Paging library needs a fresh DataSource after each
        // invalidation.
        JobsDataSource jobsDataSource = new JobsDataSource();
        this.dataSource = jobsDataSource;
        MutableLiveData<JobsDataSource> liveData = this.dataSourceLiveData;
        if (jobsDataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("jobsDataSource");
            throw null;
        }
        // postValue may run off the main thread; observers get the value later on the main thread.
        liveData.postValue(jobsDataSource);
        JobsDataSource current = this.dataSource;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("jobsDataSource");
            throw null;
        }
        return current;
    }
}
