/*
 * Builds paging data sources of tutor-wanted postings for the Android Paging library from a
 * SearchFilter fixed at construction. Each create() passes that filter to a new
 * JobPostingDataSource, stores the source in dataSource and posts it to dataSourceLiveData, so
 * observers can reach the source the pager is using.
 */
package app.data.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import app.api.model.SearchFilter;
import app.api.model.TutorsWanted;
import in.galrorix.data.source.remote.JobPostingDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class TutorsWantedFactory extends DataSource.Factory<Integer, TutorsWanted.Data> {
    public final String tag = "TutorsWantedLDSF";
    /**
     * Final, so every source from this factory gets the same filter object; a different filter
     * needs a new factory.
     */
    public final SearchFilter tutorFilter;
    public JobPostingDataSource dataSource;
    public MutableLiveData<JobPostingDataSource> dataSourceLiveData = new MutableLiveData<>();

    /**
     * The filter is not checked, so null is passed through to each source.
     */
    public TutorsWantedFactory(SearchFilter searchFilter) {
        this.tutorFilter = searchFilter;
    }

    @Override
    public DataSource<Integer, TutorsWanted.Data> create() {
        // A new source per call, since an invalidated Paging DataSource cannot be reused.
        JobPostingDataSource tutorsWantedDataSource = new JobPostingDataSource(this.tutorFilter);
        this.dataSource = tutorsWantedDataSource;
        MutableLiveData<JobPostingDataSource> liveData = this.dataSourceLiveData;
        if (tutorsWantedDataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tutorsWantedDataSource");
            throw null;
        }
        // postValue is allowed from a background thread; observers are notified later on the main
        // thread.
        liveData.postValue(tutorsWantedDataSource);
        JobPostingDataSource jobPostingDataSource = this.dataSource;
        if (jobPostingDataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tutorsWantedDataSource");
            throw null;
        }
        return jobPostingDataSource;
    }
}
