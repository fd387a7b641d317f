/*
 * Exposes approved student reviews as a paged list, plus the full response and the network state
 * of whichever data source is current, all read from mRepository's factory and paged state. The
 * getters and onCleared throw if mRepository or the part they read is unset, and this class never
 * assigns mRepository, so a caller must set it first. Clearing cancels the job of the factory's
 * data source.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.PagedList;

import app.api.model.ApiResponse2;
import app.api.model.ReviewsApproved;
import app.paging.ReviewsDataSource;
import app.data.paging.StudentApprovedReviewsFactory;
import app.repository.ApprovedReviewsPagedResult;
import app.repository.FetchReviewsApprovedResponseProperty;
import app.repository.LambdaFunction;
import app.repository.ReviewsNetworkStateRef;

public final class MyReviewsViewModel extends AndroidViewModel {
   /**
    * Public and unset at construction; it holds the factory whose dataSourceLiveData the switchMap
    * getters follow and the paged LiveData that getMyContactsPagedList returns.
    */
   public ApprovedReviewsPagedResult mRepository;

   public MyReviewsViewModel(Application application) {
      super(application);
   }

   /**
    * switchMap is called again with a new LambdaFunction on every call, so keep the returned LiveData
    * rather than calling this once per observer.
    */
   public final LiveData<ReviewsApproved> getApprovedReviews() {
      ApprovedReviewsPagedResult repo = this.mRepository;
      if (repo != null) {
         StudentApprovedReviewsFactory factory = repo.dataSourceFactory;
         if (factory != null) {
            // Each time dataSourceLiveData emits a new data source, the result drops the old
            // source's LiveData and follows the one the property reference picks from the new
            // source.
            LiveData data = Transformations.switchMap(factory.dataSourceLiveData, new LambdaFunction(FetchReviewsApprovedResponseProperty.INSTANCE));
            // switchMap returns a new LiveData, so this null check always passes.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(data, "Transformations.switchMa\u2026hReviewsApprovedResponse)");
            return data;
         } else {
            // This call throws UninitializedPropertyAccessException naming the field; the throw
            // null after it is never reached and only ends the branch.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
            throw null;
         }
      } else {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mRepository");
         throw null;
      }
   }

   public final LiveData<PagedList<ReviewsApproved.ApprovedReview>> getMyContactsPagedList() {
      ApprovedReviewsPagedResult repo = this.mRepository;
      if (repo != null) {
         // Returns the same stored LiveData on each call, unlike the switchMap getters, which
         // build a new one every time.
         LiveData<PagedList<ReviewsApproved.ApprovedReview>> pagedList = repo.pagedState;
         if (pagedList == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("myContactsPagedList");
            throw null;
         } else {
            return pagedList;
         }
      } else {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mRepository");
         throw null;
      }
   }

   public final LiveData<ApiResponse2> getNetworkState() {
      ApprovedReviewsPagedResult repo = this.mRepository;
      if (repo != null) {
         StudentApprovedReviewsFactory factory = repo.dataSourceFactory;
         if (factory != null) {
            // Same switching as getApprovedReviews, but each source's network state LiveData is
            // followed, so observers see the state of the newest source only.
            LiveData data = Transformations.switchMap(factory.dataSourceLiveData, new LambdaFunction(ReviewsNetworkStateRef.INSTANCE));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(data, "Transformations.switchMa\u2026DataSource::networkState)");
            return data;
         } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
            throw null;
         }
      } else {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mRepository");
         throw null;
      }
   }

   @Override
   public void onCleared() {
      super.onCleared();
      // Clearing throws if mRepository or its factory was never set. A missing
      // myReviewRatingDataSource or a null job is skipped.
      ApprovedReviewsPagedResult repo = this.mRepository;
      if (repo != null) {
         StudentApprovedReviewsFactory factory = repo.dataSourceFactory;
         if (factory != null) {
            // The factory's dataSource field, read directly here instead of through
            // dataSourceLiveData.
            ReviewsDataSource dataSource = factory.dataSource;
            if (dataSource != null) {
               // cancel the data source's running job
               kotlinx.coroutines.Job job = dataSource.job;
               if (job != null) {
                  job.cancel((java.util.concurrent.CancellationException) null);
               }
            } else {
               // no page has loaded yet, so there is no job to cancel
               return;
            }
         } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
            throw null;
         }
      } else {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mRepository");
         throw null;
      }
   }
}
