/*
 * Pairs the LiveData of paged review ratings with the MyReviewRatingFactory behind it; both fields
 * start null.
 */
package app.repository;

import androidx.lifecycle.LiveData;
import app.api.model.MyReviewRating;
import app.data.paging.MyReviewRatingFactory;

public final class MyReviewRatingPagedResult {
    public LiveData<androidx.paging.PagedList<MyReviewRating.ReviewRating>> pagedState;
    public MyReviewRatingFactory dataSourceFactory;
}
