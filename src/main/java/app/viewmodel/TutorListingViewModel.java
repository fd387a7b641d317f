package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.api.model.ApiResponse2;
import app.api.model.SearchFilter;
import app.api.model.TutorListing;
import app.paging.TutorPagingSource;
import app.data.paging.TutorListingFactory;
import app.repository.TutorListingMapper;
import app.repository.TutorListingPagedResult;
import app.repository.TutorListingRef;
import app.repository.TutorPagingNetworkStateRef;

import kotlin.jvm.internal.Intrinsics;

/**
 * mRepository stays null until initPagedList runs. Every getter and invalidateDataSource
 * throw before that.
 */
public final class TutorListingViewModel extends AndroidViewModel {
   public TutorListingPagedResult mRepository;
   /**
    * The filter given to updateFilter, kept so refresh can build the list again with it.
    */
   public SearchFilter filter;

   public TutorListingViewModel(Application application) {
      super(application);
   }

   /**
    * A new mapper and a new switchMap on every invocation, so keep the returned LiveData.
    */
   public final LiveData<TutorListing> getTutorListing() {
      TutorListingPagedResult repo = this.mRepository;
      if (repo != null) {
         TutorListingFactory factory = repo.dataSourceFactory;
         if (factory != null) {
            return Transformations.switchMap(factory.dataSourceLiveData, new TutorListingMapper(TutorListingRef.INSTANCE));
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
            throw null;
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("mRepository");
         throw null;
      }
   }

   public final LiveData<ApiResponse2> getNetworkState() {
      TutorListingPagedResult repo = this.mRepository;
      if (repo != null) {
         TutorListingFactory factory = repo.dataSourceFactory;
         if (factory != null) {
            return Transformations.switchMap(factory.dataSourceLiveData, new TutorListingMapper(TutorPagingNetworkStateRef.INSTANCE));
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
            throw null;
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("mRepository");
         throw null;
      }
   }

   /**
    * Throws instead of returning null when the repository or its tutorPagedList is missing.
    */
   public final LiveData<PagedList<TutorListing.Tutor>> getTutorPagedList() {
      TutorListingPagedResult repo = this.mRepository;
      LiveData<PagedList<TutorListing.Tutor>> pagedList = null;
      if (repo == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mRepository");
         throw null;
      } else {
         if (repo != null) {
            pagedList = repo.pagedState;
            if (pagedList == null) {
               Intrinsics.throwUninitializedPropertyAccessException("tutorPagedList");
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
      TutorListingPagedResult repo = new TutorListingPagedResult();
      this.mRepository = repo;
      // The filter is fixed into this factory, so a different filter needs another initPagedList
      // call.
      repo.dataSourceFactory = new TutorListingFactory(filter);
      PagedList.Config config = new PagedList.Config.Builder().setPageSize(10).setPrefetchDistance(10)
              .setEnablePlaceholders(false).setInitialLoadSizeHint(30).build();
      TutorListingFactory factory = repo.dataSourceFactory;
      if (factory != null) {
         // The paged list loads pages on the IO executor and delivers them on the main thread.
         repo.pagedState = new LivePagedListBuilder<>(factory, config).build();
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
         throw null;
      }
   }

   /**
    * Invalidates the data source currently held by dataSourceLiveData. If it holds none, nothing
    * happens.
    */
   public final void invalidateDataSource() {
      TutorListingPagedResult repo = this.mRepository;
      if (repo != null) {
         TutorListingFactory factory = repo.dataSourceFactory;
         if (factory != null) {
            TutorPagingSource dataSource = factory.dataSourceLiveData.getValue();
            if (dataSource != null) {
               dataSource.invalidate();
            }

         } else {
            Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
            throw null;
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("mRepository");
         throw null;
      }
   }

   /**
    * The shortlist screen's entry: keeps the filter and builds the paged list for it.
    */
   public final void updateFilter(SearchFilter filter) {
      this.filter = filter;
      initPagedList(filter);
   }

   /**
    * Reloads the list from the first page with the filter kept by updateFilter.
    */
   public final void refresh() {
      invalidateDataSource();
   }

   public final LiveData<PagedList<TutorListing.Tutor>> tutorList() {
      return getTutorPagedList();
   }

   public final LiveData<TutorListing> fullResponse() {
      return getTutorListing();
   }

   public final LiveData<ApiResponse2> networkState() {
      return getNetworkState();
   }

   @Override
   public void onCleared() {
      super.onCleared();
      // The outer check throws on a missing factory, outside the try below; a missing repository
      // leaves nothing to cancel.
      TutorListingPagedResult repo = this.mRepository;
      if (repo != null) {
         TutorListingFactory factory = repo.dataSourceFactory;
         if (factory != null) {
            // Anything thrown in this block, including by the userDataSource check, goes to the
            // handler below, and onCleared then returns normally.
            try {
               TutorPagingSource dataSource = factory.dataSource;
               if (dataSource != null) {
                  dataSource.cancel();

                  return;
               }

               Intrinsics.throwUninitializedPropertyAccessException("userDataSource");
            } catch (Throwable error) {
               // failures while cancelling are reported and otherwise ignored
               try {
                  // Exceptions from the reporter itself are dropped so they do not escape
                  // onCleared.
                  com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(error);
               } catch (Exception ignored) {
               }

               error.getMessage();
               return;
            }

            // Reached only if the userDataSource check returns instead of throwing.
            throw null;
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
            throw null;
         }
      } else {
         return;
      }
   }
}
