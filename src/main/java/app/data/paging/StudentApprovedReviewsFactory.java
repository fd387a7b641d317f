/*
 * Builds paging data sources of approved reviews for one account for the Android Paging library.
 * The account key is fixed at construction and handed to every new ReviewsDataSource. Each
 * create() stores the new source in dataSource and posts it to dataSourceLiveData, so observers
 * can follow the source the pager is using.
 */
package app.data.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import app.api.model.ReviewsApproved;
import app.paging.ReviewsDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class StudentApprovedReviewsFactory extends DataSource.Factory<Integer, ReviewsApproved.ApprovedReview> {
    public final String tag = "StudentApprovedRevLDSF";
    public ReviewsDataSource dataSource;
    public MutableLiveData<ReviewsDataSource> dataSourceLiveData = new MutableLiveData<>();
    /**
     * Final, so all sources from this factory load reviews of the same account.
     */
    public final String accountKey;

    public StudentApprovedReviewsFactory(String accountKey) {
        // A null key fails here at construction, not later when a page loads.
        if (accountKey != null) {
            this.accountKey = accountKey;
        } else {
            Intrinsics.checkNotNullParameter(null, "accountKey");
            throw null;
        }
    }

    @Override
    public DataSource<Integer, ReviewsApproved.ApprovedReview> create() {
        // A fresh source per call, since an invalidated Paging DataSource cannot be reused.
        ReviewsDataSource myReviewRatingDataSource = new ReviewsDataSource(this.accountKey);
        this.dataSource = myReviewRatingDataSource;
        MutableLiveData<ReviewsDataSource> liveData = this.dataSourceLiveData;
        if (myReviewRatingDataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myReviewRatingDataSource");
            throw null;
        }
        // postValue is allowed from a background thread; observers are notified afterwards on the
        // main thread.
        liveData.postValue(myReviewRatingDataSource);
        ReviewsDataSource reviewsDataSource = this.dataSource;
        if (reviewsDataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myReviewRatingDataSource");
            throw null;
        }
        return reviewsDataSource;
    }
}
