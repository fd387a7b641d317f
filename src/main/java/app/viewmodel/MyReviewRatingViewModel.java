package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.api.model.MyReviewRating;
import app.api.model.ApiResponse2;
import app.paging.ReviewPageDataSource;
import app.data.paging.MyReviewRatingFactory;
import app.repository.FetchMyReviewRatingRef;
import app.repository.MyReviewRatingMapper;
import app.repository.MyReviewRatingNetworkStateRef;
import app.repository.MyReviewRatingRepository;

/**
 * Every accessor and onCleared need mRepository and its dataSourceFactory to be set. If either is
 * null they throw rather than return null.
 */
public final class MyReviewRatingViewModel extends y.q.a {
   /**
    * Assigned from outside; nothing in this class sets it.
    */
   public MyReviewRatingRepository mRepository;

   public MyReviewRatingViewModel(Application application) {
      super(application);
   }

   /**
    * R0 is called again with a new mapper on every call, so keep the returned LiveData rather than
    * calling this once per observer.
    */
   public final LiveData<MyReviewRating> getMyReviewRatings() {
      MyReviewRatingRepository repo = this.mRepository;
      if (repo != null) {
         MyReviewRatingFactory factory = repo.dataSourceFactory;
         if (factory != null) {
            LiveData data = x.a.b.a.g.i.R0(factory.dataSourceLiveData, new MyReviewRatingMapper(FetchMyReviewRatingRef.INSTANCE));
            h0.u.c.i.b(data, "Transformations.switchMa\u2026chMyReviewRatingResponse)");
            return data;
         } else {
            h0.u.c.i.g("dataSourceFactory");
            throw null;
         }
      } else {
         h0.u.c.i.g("mRepository");
         throw null;
      }
   }

   /**
    * Returns the repository's existing paged list and does not rebuild it. Throws if the list was
    * never set.
    */
   public final LiveData<y.v.f1<MyReviewRating.ReviewRating>> getMyContactsPagedList() {
      MyReviewRatingRepository repo = this.mRepository;
      if (repo != null) {
         LiveData<y.v.f1<MyReviewRating.ReviewRating>> pagedList = repo.myContactsPagedList;
         if (pagedList == null) {
            h0.u.c.i.g("myContactsPagedList");
            throw null;
         } else {
            return pagedList;
         }
      } else {
         h0.u.c.i.g("mRepository");
         throw null;
      }
   }

   /**
    * Same pattern as getMyReviewRatings, with a network state mapper. Each call makes a new
    * mapper.
    */
   public final LiveData<ApiResponse2> getNetworkState() {
      MyReviewRatingRepository repo = this.mRepository;
      if (repo != null) {
         MyReviewRatingFactory factory = repo.dataSourceFactory;
         if (factory != null) {
            LiveData data = x.a.b.a.g.i.R0(factory.dataSourceLiveData, new MyReviewRatingMapper(MyReviewRatingNetworkStateRef.INSTANCE));
            h0.u.c.i.b(data, "Transformations.switchMa\u2026DataSource::networkState)");
            return data;
         } else {
            h0.u.c.i.g("dataSourceFactory");
            throw null;
         }
      } else {
         h0.u.c.i.g("mRepository");
         throw null;
      }
   }

   @Override
   public void onCleared() {
      super.onCleared();
      // Clearing throws if mRepository, its factory or the factory's data source was never set. A
      // null job is skipped.
      MyReviewRatingRepository repo = this.mRepository;
      if (repo != null) {
         MyReviewRatingFactory factory = repo.dataSourceFactory;
         if (factory != null) {
            ReviewPageDataSource dataSource = factory.myReviewRatingDataSource;
            if (dataSource != null) {
               // cancel the data source's running job
               u.a.v job = dataSource.job;
               if (job != null) {
                  job.cancel((java.util.concurrent.CancellationException) null);
               }
            } else {
               h0.u.c.i.g("myReviewRatingDataSource");
               throw null;
            }
         } else {
            h0.u.c.i.g("dataSourceFactory");
            throw null;
         }
      } else {
         h0.u.c.i.g("mRepository");
         throw null;
      }
   }
}
