/*
 * Builds paging data sources of pending reviews for one account for the Android Paging library.
 * The account key is set once in the constructor and passed to every new PendingReviewsDataSource.
 * Each create() records the new source in dataSource and posts it to dataSourceLiveData, so
 * observers always see the latest source handed to the pager.
 */
package app.data.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import app.api.model.ReviewsPending;
import app.paging.PendingReviewsDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class StudentPendingReviewsFactory extends DataSource.Factory<Integer, ReviewsPending.ReviewItem> {
    public final String tag = "StudentPendingRevLDSF";
    public PendingReviewsDataSource dataSource;
    public MutableLiveData<PendingReviewsDataSource> dataSourceLiveData = new MutableLiveData<>();
    /**
     * Final, so every source built here uses the same account key.
     */
    public final String accountKey;

    public StudentPendingReviewsFactory(String accountKey) {
        // A null key is refused at construction, so create() can pass the key on without checking.
        if (accountKey != null) {
            this.accountKey = accountKey;
        } else {
            Intrinsics.checkNotNullParameter(null, "accountKey");
            throw null;
        }
    }

    @Override
    public DataSource<Integer, ReviewsPending.ReviewItem> create() {
        // A new source per call, because the Paging library needs a fresh DataSource after each
        // invalidation.
        PendingReviewsDataSource myReviewRatingDataSource = new PendingReviewsDataSource(this.accountKey);
        this.dataSource = myReviewRatingDataSource;
        MutableLiveData<PendingReviewsDataSource> liveData = this.dataSourceLiveData;
        if (myReviewRatingDataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myReviewRatingDataSource");
            throw null;
        }
        // postValue may be called from any thread; observers receive the source later on the main
        // thread.
        liveData.postValue(myReviewRatingDataSource);
        PendingReviewsDataSource pendingReviewsDataSource = this.dataSource;
        if (pendingReviewsDataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myReviewRatingDataSource");
            throw null;
        }
        return pendingReviewsDataSource;
    }
}
