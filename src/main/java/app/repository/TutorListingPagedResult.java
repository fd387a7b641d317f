/*
 * Holds the LiveData of paged tutors alongside the TutorListingFactory behind it; both public
 * fields start null until assigned.
 */
package app.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import app.api.model.TutorListing;
import app.data.paging.TutorListingFactory;

public final class TutorListingPagedResult {
    public LiveData<PagedList<TutorListing.Tutor>> pagedState;
    public TutorListingFactory dataSourceFactory;

    public TutorListingPagedResult() {
        // The created instance is not kept.
        new MutableLiveData<>();
    }
}
