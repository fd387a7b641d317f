/*
 * Builds paging data sources of tutors for the Android Paging library from a SearchFilter. The
 * filter field is public and reassignable, and create() reads it on each call, so assigning a new
 * filter takes effect only for sources created afterwards. Each new TutorPagingSource is stored in
 * dataSource and posted to dataSourceLiveData.
 */
package app.data.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import app.api.model.SearchFilter;
import app.api.model.TutorListing;
import app.paging.TutorPagingSource;

import kotlin.jvm.internal.Intrinsics;

public final class TutorListingFactory extends DataSource.Factory<Integer, TutorListing.Tutor> {
    public final String tag = "TutorListingLDSF";
    public TutorPagingSource dataSource;
    public MutableLiveData<TutorPagingSource> dataSourceLiveData = new MutableLiveData<>();
    public SearchFilter filter;

    /**
     * The filter is not checked, so null reaches TutorPagingSource unchanged.
     */
    public TutorListingFactory(SearchFilter searchFilter) {
        this.filter = searchFilter;
    }

    @Override
    public DataSource<Integer, TutorListing.Tutor> create() {
        // Reads whichever filter the field holds at this call.
        TutorPagingSource tutorPagingSource = new TutorPagingSource(this.filter);
        this.dataSource = tutorPagingSource;
        MutableLiveData<TutorPagingSource> liveData = this.dataSourceLiveData;
        if (tutorPagingSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userDataSource");
            throw null;
        }
        // postValue may run off the main thread; observers get the source later on the main
        // thread.
        liveData.postValue(tutorPagingSource);
        TutorPagingSource current = this.dataSource;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userDataSource");
            throw null;
        }
        return current;
    }
}
