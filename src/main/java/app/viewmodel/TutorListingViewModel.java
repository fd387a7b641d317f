package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.api.model.ApiResponse2;
import app.api.model.SearchFilter;
import app.api.model.TutorListing;
import app.paging.TutorPagingSource;
import app.data.paging.TutorListingFactory;
import app.repository.FetchTutorListingRef;
import app.repository.TutorListingMapper;
import app.repository.TutorListingNetworkStateRef;
import app.repository.TutorListingRepository;

import java.util.concurrent.Executor;

/**
 * mRepository stays null until initPagedList runs. Every getter, invalidateDataSource and
 * onCleared throw before that.
 */
public final class TutorListingViewModel extends y.q.a {
   public TutorListingRepository mRepository;

   public TutorListingViewModel(Application application) {
      super(application);
   }

   /**
    * A new mapper and a new R0 call on every invocation, so keep the returned LiveData.
    */
   public final LiveData<TutorListing> getTutorListing() {
      TutorListingRepository repo = this.mRepository;
      if (repo != null) {
         TutorListingFactory factory = repo.dataSourceFactory;
         if (factory != null) {
            LiveData data = x.a.b.a.g.i.R0(factory.dataSourceLiveData, new TutorListingMapper(FetchTutorListingRef.INSTANCE));
            h0.u.c.i.b(data, "Transformations.switchMa\u2026ource::fetchTutorListing)");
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

   public final LiveData<ApiResponse2> getNetworkState() {
      TutorListingRepository repo = this.mRepository;
      if (repo != null) {
         TutorListingFactory factory = repo.dataSourceFactory;
         if (factory != null) {
            LiveData data = x.a.b.a.g.i.R0(factory.dataSourceLiveData, new TutorListingMapper(TutorListingNetworkStateRef.INSTANCE));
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

   /**
    * Throws instead of returning null when the repository or its tutorPagedList is missing.
    */
   public final LiveData<y.v.f1<TutorListing.Tutor>> getTutorPagedList() {
      TutorListingRepository repo = this.mRepository;
      LiveData<y.v.f1<TutorListing.Tutor>> pagedList = null;
      if (repo == null) {
         h0.u.c.i.g("mRepository");
         throw null;
      } else {
         if (repo != null) {
            pagedList = repo.tutorPagedList;
            if (pagedList == null) {
               h0.u.c.i.g("tutorPagedList");
               throw null;
            }
         }

         return pagedList;
      }
   }

   /**
    * Replaces the whole repository on every call. LiveData returned earlier by the getters still
    * belongs to the old factory and must be fetched again.
    */
   public final void initPagedList(SearchFilter filter) {
      TutorListingRepository repo = new TutorListingRepository();
      this.mRepository = repo;
      // The filter is fixed into this factory, so a different filter needs another initPagedList
      // call.
      repo.dataSourceFactory = new TutorListingFactory(filter);
      y.v.f1.c config = new y.v.f1.c(10, 10, false, 30, Integer.MAX_VALUE);
      TutorListingFactory factory = repo.dataSourceFactory;
      if (factory != null) {
         // The IO executor is wrapped once and used twice: by the paging source factory and as the
         // last argument of the paged list. The main executor goes only to the paged list.
         Executor executor = y.c.a.a.a.e;
         h0.u.c.i.b(executor, "ArchTaskExecutor.getIOThreadExecutor()");
         u.a.d0_2 ioDispatcher = kotlinx.coroutines.ExecutorsKt.from(executor);
         y.v.t pagingSourceFactory = new y.v.t(factory, ioDispatcher);
         // always taken: the paged list is built from the factory above
         if (true) {
            executor = y.c.a.a.a.d;
            h0.u.c.i.b(executor, "ArchTaskExecutor.getMainThreadExecutor()");
            u.a.d0_2 mainDispatcher = kotlinx.coroutines.ExecutorsKt.from(executor);
            repo.tutorPagedList = new y.v.f0_2<>(u.a.c1.a, null, config, pagingSourceFactory, mainDispatcher, ioDispatcher);
         } else {
            throw new IllegalStateException("LivePagedList cannot be built without a PagingSourceFactory or DataSource.Factory".toString());
         }
      } else {
         h0.u.c.i.g("dataSourceFactory");
         throw null;
      }
   }

   /**
    * Calls b() on the data source currently held by dataSourceLiveData. If it holds none, nothing
    * happens. A value of another type fails the cast.
    */
   public final void invalidateDataSource() {
      TutorListingRepository repo = this.mRepository;
      if (repo != null) {
         TutorListingFactory factory = repo.dataSourceFactory;
         if (factory != null) {
            y.v.r dataSource = (TutorPagingSource)factory.dataSourceLiveData.d();
            if (dataSource != null) {
               dataSource.b();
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

   @Override
   public void onCleared() {
      super.onCleared();
      // The outer checks throw on a missing repository or factory, outside the try below.
      TutorListingRepository repo = this.mRepository;
      if (repo != null) {
         TutorListingFactory factory = repo.dataSourceFactory;
         if (factory != null) {
            // Anything thrown in this block, including by the userDataSource check, goes to the
            // handler below, and onCleared then returns normally.
            try {
               TutorPagingSource dataSource = factory.userDataSource;
               if (dataSource != null) {
                  u.a.v job = dataSource.job;
                  if (job != null) {
                     job.cancel((java.util.concurrent.CancellationException) null);
                  }

                  return;
               }

               h0.u.c.i.g("userDataSource");
            } catch (Throwable error) {
               // failures while cancelling are reported and otherwise ignored
               try {
                  // Exceptions from the reporter itself are dropped so they do not escape
                  // onCleared.
                  z.l.d.h.d_2.a().b(error);
               } catch (Exception ignored) {
               }

               error.getMessage();
               return;
            }

            // Reached only if the userDataSource check returns instead of throwing.
            throw null;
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
