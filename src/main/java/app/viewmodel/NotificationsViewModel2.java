/*
 * Pages notifications through the factory and paged state of a NotificationsPagedResult created
 * with the view model, and derives the full response and the network state from whichever data
 * source dataSourceLiveData holds. The repository object exists from construction, but its
 * dataSourceFactory and pagedState are not set here; every getter and onCleared throw until they
 * are. Clearing cancels the job of the factory's data source when one exists.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.api.model.ApiResponse2;
import app.api.model.Notifications;
import app.paging.NotificationPageDataSource;
import app.data.paging.NotificationsFactory;
import app.repository.NotificationPageNetworkStateRef;
import app.repository.NotificationsMapper;
import app.repository.NotificationsPagedResult;
import app.repository.NotificationsResponseRef;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Transformations;
import androidx.paging.PagedList;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationsViewModel2 extends AndroidViewModel {
   /**
    * Created eagerly, so unlike the review view models there is no null check on the repository
    * itself, only on its fields.
    */
   public NotificationsPagedResult repository = new NotificationsPagedResult();

   public NotificationsViewModel2(Application application) {
      super(application);
   }

   public final LiveData<Notifications> getNotifications() {
      NotificationsFactory factory = this.repository.dataSourceFactory;
      if (factory != null) {
         // Follows each data source that dataSourceLiveData emits and exposes its notifications
         // response; a new switchMap and mapper are made per call, so keep the result.
         LiveData data = Transformations.switchMap(factory.dataSourceLiveData, new NotificationsMapper(NotificationsResponseRef.INSTANCE));
         Intrinsics.checkNotNullExpressionValue(data, "Transformations.switchMa\u2026tchNotificationsResponse)");
         return data;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
         throw null;
      }
   }

   public final LiveData<ApiResponse2> getNetworkState() {
      NotificationsFactory factory = this.repository.dataSourceFactory;
      if (factory != null) {
         LiveData data = Transformations.switchMap(factory.dataSourceLiveData, new NotificationsMapper(NotificationPageNetworkStateRef.INSTANCE));
         Intrinsics.checkNotNullExpressionValue(data, "Transformations.switchMa\u2026DataSource::networkState)");
         return data;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
         throw null;
      }
   }

   public final LiveData<PagedList<Notifications.NotificationData>> getConversationPagedList() {
      LiveData<PagedList<Notifications.NotificationData>> pagedList = this.repository.pagedState;
      // A null pagedState throws UninitializedPropertyAccessException naming conversationPagedList
      // rather than pagedState.
      if (pagedList == null) {
         Intrinsics.throwUninitializedPropertyAccessException("conversationPagedList");
         throw null;
      } else {
         return pagedList;
      }
   }

   @Override
   public void onCleared() {
      super.onCleared();
      // Throws if the factory is null. A null userDataSource or a null job is skipped.
      NotificationsFactory factory = this.repository.dataSourceFactory;
      if (factory != null) {
         NotificationPageDataSource dataSource = factory.dataSource;
         if (dataSource != null) {
            // cancel the data source's running job
            kotlinx.coroutines.Job job = dataSource.getJob();
            if (job != null) {
               // A null cause makes the job cancel with a default CancellationException.
               job.cancel((java.util.concurrent.CancellationException) null);
            }
         } else {
            // no page has loaded yet, so there is no job to cancel
            return;
         }
      } else {
         // Throws UninitializedPropertyAccessException; the throw null after it never runs.
         Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
         throw null;
      }
   }
}
