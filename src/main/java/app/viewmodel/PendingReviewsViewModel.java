package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.api.model.ApiResponse2;
import app.api.model.ReviewsPending;
import app.paging.PendingReviewsDataSource;
import app.data.paging.StudentPendingReviewsFactory;
import app.repository.FetchReviewsPendingRef;
import app.repository.PendingReviewsMapper;
import app.repository.PendingReviewsNetworkStateRef;
import app.repository.PendingReviewsRepository;

/**
 * Every accessor and onCleared need mRepository and its dataSourceFactory to be set. If either is
 * null they throw rather than return null.
 */
public final class PendingReviewsViewModel extends y.q.a {
   /**
    * Assigned from outside; nothing in this class sets it.
    */
   public PendingReviewsRepository mRepository;

   public PendingReviewsViewModel(Application application) {
      super(application);
   }

   /**
    * R0 is called again with a new mapper on every call, so keep the returned LiveData rather than
    * calling this once per observer.
    */
   public final LiveData<ReviewsPending> getPendingReviews() {
      PendingReviewsRepository repo = this.mRepository;
      if (repo != null) {
         StudentPendingReviewsFactory factory = repo.dataSourceFactory;
         if (factory != null) {
            LiveData data = x.a.b.a.g.i.R0(factory.dataSourceLiveData, new PendingReviewsMapper(FetchReviewsPendingRef.INSTANCE));
            h0.u.c.i.b(data, "Transformations.switchMa\u2026chReviewsPendingResponse)");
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
   public final LiveData<y.v.f1<ReviewsPending.ReviewItem>> getMyContactsPagedList() {
      PendingReviewsRepository repo = this.mRepository;
      if (repo != null) {
         LiveData<y.v.f1<ReviewsPending.ReviewItem>> pagedList = repo.myContactsPagedList;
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
    * Same pattern as getPendingReviews, with a network state mapper. Each call makes a new mapper.
    */
   public final LiveData<ApiResponse2> getNetworkState() {
      PendingReviewsRepository repo = this.mRepository;
      if (repo != null) {
         StudentPendingReviewsFactory factory = repo.dataSourceFactory;
         if (factory != null) {
            LiveData data = x.a.b.a.g.i.R0(factory.dataSourceLiveData, new PendingReviewsMapper(PendingReviewsNetworkStateRef.INSTANCE));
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
      // Clearing throws if mRepository, its factory or the factory's myReviewRatingDataSource was
      // never set. A null job is skipped.
      PendingReviewsRepository repo = this.mRepository;
      if (repo != null) {
         StudentPendingReviewsFactory factory = repo.dataSourceFactory;
         if (factory != null) {
            PendingReviewsDataSource dataSource = factory.myReviewRatingDataSource;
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
