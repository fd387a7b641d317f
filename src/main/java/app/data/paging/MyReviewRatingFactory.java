/*
 * Builds paging data sources of review ratings for one account for the Android Paging library. The
 * account key is fixed at construction and passed to every new ReviewPageDataSource. Each create()
 * stores the new source in dataSource and posts it to dataSourceLiveData, so observers track the
 * source in use.
 */
package app.data.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import app.api.model.MyReviewRating;
import app.paging.ReviewPageDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class MyReviewRatingFactory extends DataSource.Factory<Integer, MyReviewRating.ReviewRating> {
    public final String tag = "MyReviewRatingLDSF";
    public ReviewPageDataSource dataSource;
    public MutableLiveData<ReviewPageDataSource> dataSourceLiveData = new MutableLiveData<>();
    /**
     * Final, so every source from this factory queries the same account.
     */
    public final String accountKey;

    public MyReviewRatingFactory(String accountKey) {
        // A null key is rejected here, before any source exists, rather than failing later during
        // a load.
        if (accountKey != null) {
            this.accountKey = accountKey;
        } else {
            Intrinsics.checkNotNullParameter(null, "accountKey");
            throw null;
        }
    }

    @Override
    public DataSource<Integer, MyReviewRating.ReviewRating> create() {
        // A new source per call, as the Paging library requires after each invalidation.
        ReviewPageDataSource myReviewRatingDataSource = new ReviewPageDataSource(this.accountKey);
        this.dataSource = myReviewRatingDataSource;
        MutableLiveData<ReviewPageDataSource> liveData = this.dataSourceLiveData;
        if (myReviewRatingDataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myReviewRatingDataSource");
            throw null;
        }
        // postValue may run on a background thread; observers get it later on the main thread.
        liveData.postValue(myReviewRatingDataSource);
        ReviewPageDataSource reviewPageDataSource = this.dataSource;
        if (reviewPageDataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myReviewRatingDataSource");
            throw null;
        }
        return reviewPageDataSource;
    }
}
