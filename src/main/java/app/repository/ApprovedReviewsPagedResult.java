/*
 * Pairs the LiveData of paged approved reviews with the StudentApprovedReviewsFactory behind it;
 * both fields start null until assigned.
 */
package app.repository;

import androidx.lifecycle.LiveData;
import app.api.model.ReviewsApproved;
import app.data.paging.StudentApprovedReviewsFactory;

public final class ApprovedReviewsPagedResult {
    public LiveData<androidx.paging.PagedList<ReviewsApproved.ApprovedReview>> pagedState;
    public StudentApprovedReviewsFactory dataSourceFactory;
}
