/*
 * Pairs the LiveData of paged pending review items with the StudentPendingReviewsFactory behind
 * it; both fields start null.
 */
package app.repository;

import androidx.lifecycle.LiveData;
import app.api.model.ReviewsPending;
import app.data.paging.StudentPendingReviewsFactory;

public final class PendingReviewsPagedResult {
    public LiveData<androidx.paging.PagedList<ReviewsPending.ReviewItem>> pagedState;
    public StudentPendingReviewsFactory dataSourceFactory;
}
