package app.viewmodel;

import android.app.Application;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.api.model.MyReviewRating;
import app.api.model.ApiResponse2;
import app.paging.ReviewPageDataSource;
import app.data.paging.MyReviewRatingFactory;
import app.repository.MyReviewRatingMapper;
import app.repository.MyReviewRatingPagedResult;
import app.repository.MyReviewRatingResponseRef;
import app.repository.ReviewPageNetworkStateRef;

/**
 * Every accessor and onCleared need mRepository and its dataSourceFactory to be set. If either is
 * null they throw rather than return null.
 */
public final class MyReviewRatingViewModel extends AndroidViewModel {
   /**
    * Set by init; every accessor below needs it.
    */
   public MyReviewRatingPagedResult mRepository;

   public MyReviewRatingViewModel(Application application) {
      super(application);
   }

   /**
    * Pages the reviews and ratings of the tutor with this account key: pages of 15, no
    * placeholders and a first load of three pages, fetched on the IO executor.
    */
   public final void init(String accountKey) {
      MyReviewRatingPagedResult repo = new MyReviewRatingPagedResult();
      repo.dataSourceFactory = new MyReviewRatingFactory(accountKey);
      PagedList.Config config = new PagedList.Config(15, 15, false, 45, Integer.MAX_VALUE);
      repo.pagedState = new LivePagedListBuilder<>(repo.dataSourceFactory, config)
              .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor()).build();
      this.mRepository = repo;
   }

   /**
    * switchMap is called again with a new mapper on every call, so keep the returned LiveData
    * rather than calling this once per observer.
    */
   public final LiveData<MyReviewRating> getMyReviewRatings() {
      MyReviewRatingPagedResult repo = this.mRepository;
      if (repo != null) {
         MyReviewRatingFactory factory = repo.dataSourceFactory;
         if (factory != null) {
            LiveData data = Transformations.switchMap(factory.dataSourceLiveData, new MyReviewRatingMapper(MyReviewRatingResponseRef.INSTANCE));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(data, "Transformations.switchMa\u2026chMyReviewRatingResponse)");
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

   /**
    * Returns the repository's existing paged list and does not rebuild it. Throws if the list was
    * never set.
    */
   public final LiveData<PagedList<MyReviewRating.ReviewRating>> getMyContactsPagedList() {
      MyReviewRatingPagedResult repo = this.mRepository;
      if (repo != null) {
         LiveData<PagedList<MyReviewRating.ReviewRating>> pagedList = repo.pagedState;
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

   /**
    * Same pattern as getMyReviewRatings, with a network state mapper. Each call makes a new
    * mapper.
    */
   public final LiveData<ApiResponse2> getNetworkState() {
      MyReviewRatingPagedResult repo = this.mRepository;
      if (repo != null) {
         MyReviewRatingFactory factory = repo.dataSourceFactory;
         if (factory != null) {
            LiveData data = Transformations.switchMap(factory.dataSourceLiveData, new MyReviewRatingMapper(ReviewPageNetworkStateRef.INSTANCE));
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
      // Clearing throws if mRepository or its factory was never set. A missing data source or a
      // null job is skipped.
      MyReviewRatingPagedResult repo = this.mRepository;
      if (repo != null) {
         MyReviewRatingFactory factory = repo.dataSourceFactory;
         if (factory != null) {
            ReviewPageDataSource dataSource = factory.dataSource;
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
