/*
 * Pairs the LiveData of paged jobs with the JobsFactory; both fields start null.
 */
package app.repository;

import androidx.lifecycle.LiveData;
import app.api.model.Jobs;
import app.data.paging.JobsFactory;

public final class JobsPagedResult {
    public LiveData<androidx.paging.PagedList<Jobs.Job>> pagedState;
    public JobsFactory dataSourceFactory;
}
