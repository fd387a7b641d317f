/*
 * Serves pending student reviews as a paged list, with the full response and network state taken
 * from whichever data source the factory's dataSourceLiveData currently holds. Everything is read
 * through mRepository, which starts null and which this class never assigns; each getter and
 * onCleared throw UninitializedPropertyAccessException until it, and the factory or paged state
 * they need, are set. Clearing cancels the running job of the factory's data source.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.PagedList;

import app.api.model.ApiResponse2;
import app.api.model.ReviewsPending;
import app.paging.PendingReviewsDataSource;
import app.data.paging.StudentPendingReviewsFactory;
import app.repository.PendingReviewsMapper;
import app.repository.PendingReviewsNetworkStateRef;
import app.repository.PendingReviewsPagedResult;
import app.repository.PendingReviewsResponseRef;

public final class PendingReviewsViewModel extends AndroidViewModel {
   /**
    * Holds the StudentPendingReviewsFactory and the paged LiveData; both are read, never written,
    * in this class.
    */
   public PendingReviewsPagedResult mRepository;

   public PendingReviewsViewModel(Application application) {
      super(application);
   }

   /**
    * switchMap is called again with a new mapper on every call, so keep the returned LiveData rather than
    * calling this once per observer.
    */
   public final LiveData<ReviewsPending> getPendingReviews() {
      PendingReviewsPagedResult repo = this.mRepository;
      if (repo != null) {
         StudentPendingReviewsFactory factory = repo.dataSourceFactory;
         if (factory != null) {
            // When the factory emits a different data source, the returned LiveData switches to
            // that source's pending-reviews response as picked by the property reference.
            LiveData data = Transformations.switchMap(factory.dataSourceLiveData, new PendingReviewsMapper(PendingReviewsResponseRef.INSTANCE));
            // Never fails, since switchMap returns a non-null LiveData.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(data, "Transformations.switchMa\u2026chReviewsPendingResponse)");
            return data;
         } else {
            // Throws for a null factory; the following throw null is unreachable.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
            throw null;
         }
      } else {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mRepository");
         throw null;
      }
   }

   public final LiveData<PagedList<ReviewsPending.ReviewItem>> getMyContactsPagedList() {
      PendingReviewsPagedResult repo = this.mRepository;
      if (repo != null) {
         // Returns the stored instance itself, so repeated calls give the same object while the
         // field is unchanged.
         LiveData<PagedList<ReviewsPending.ReviewItem>> pagedList = repo.pagedState;
         if (pagedList == null) {
            // The exception names myContactsPagedList, not pagedState.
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
      PendingReviewsPagedResult repo = this.mRepository;
      if (repo != null) {
         StudentPendingReviewsFactory factory = repo.dataSourceFactory;
         if (factory != null) {
            // Like getPendingReviews, but follows each data source's network state, so after a
            // data source is replaced the old source's states stop reaching observers.
            LiveData data = Transformations.switchMap(factory.dataSourceLiveData, new PendingReviewsMapper(PendingReviewsNetworkStateRef.INSTANCE));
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
      PendingReviewsPagedResult repo = this.mRepository;
      if (repo != null) {
         StudentPendingReviewsFactory factory = repo.dataSourceFactory;
         if (factory != null) {
            // Read from the factory's dataSource field; the job comes from getJob() on it.
            PendingReviewsDataSource dataSource = factory.dataSource;
            if (dataSource != null) {
               // cancel the data source's running job
               kotlinx.coroutines.Job job = dataSource.getJob();
               if (job != null) {
                  // Passing null as the cause cancels with the default CancellationException;
                  // cancelling a finished job has no effect.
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
