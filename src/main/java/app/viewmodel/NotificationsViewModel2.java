package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.api.model.ApiResponse2;
import app.api.model.Notifications;
import app.paging.NotificationPageDataSource;
import app.data.paging.NotificationsFactory;
import app.repository.FetchNotificationsRef;
import app.repository.NotificationsMapper;
import app.repository.NotificationsNetworkStateRef;
import app.repository.NotificationsRepository;

/**
 * The repository is created here, but its dataSourceFactory and conversationPagedList must still
 * be non-null or the accessors throw.
 */
public final class NotificationsViewModel2 extends y.q.a {
   public NotificationsRepository repository = new NotificationsRepository();

   public NotificationsViewModel2(Application application) {
      super(application);
   }

   /**
    * A new mapper and a new R0 call on every invocation, so keep the returned LiveData.
    */
   public final LiveData<Notifications> getNotifications() {
      NotificationsFactory factory = this.repository.dataSourceFactory;
      if (factory != null) {
         LiveData data = x.a.b.a.g.i.R0(factory.dataSourceLiveData, new NotificationsMapper(FetchNotificationsRef.INSTANCE));
         h0.u.c.i.b(data, "Transformations.switchMa\u2026tchNotificationsResponse)");
         return data;
      } else {
         h0.u.c.i.g("dataSourceFactory");
         throw null;
      }
   }

   /**
    * Same pattern as getNotifications, with a network state mapper. Throws without a factory.
    */
   public final LiveData<ApiResponse2> getNetworkState() {
      NotificationsFactory factory = this.repository.dataSourceFactory;
      if (factory != null) {
         LiveData data = x.a.b.a.g.i.R0(factory.dataSourceLiveData, new NotificationsMapper(NotificationsNetworkStateRef.INSTANCE));
         h0.u.c.i.b(data, "Transformations.switchMa\u2026DataSource::networkState)");
         return data;
      } else {
         h0.u.c.i.g("dataSourceFactory");
         throw null;
      }
   }

   /**
    * Returns the repository's existing list. It throws if the list was never set.
    */
   public final LiveData<y.v.f1<Notifications.NotificationData>> getConversationPagedList() {
      LiveData<y.v.f1<Notifications.NotificationData>> pagedList = this.repository.conversationPagedList;
      if (pagedList == null) {
         h0.u.c.i.g("conversationPagedList");
         throw null;
      } else {
         return pagedList;
      }
   }

   @Override
   public void onCleared() {
      super.onCleared();
      // Throws if the factory or its userDataSource is null. A null job is skipped.
      NotificationsFactory factory = this.repository.dataSourceFactory;
      if (factory != null) {
         NotificationPageDataSource dataSource = factory.userDataSource;
         if (dataSource != null) {
            // cancel the data source's running job
            u.a.v job = dataSource.job;
            if (job != null) {
               job.cancel((java.util.concurrent.CancellationException) null);
            }
         } else {
            h0.u.c.i.g("userDataSource");
            throw null;
         }
      } else {
         h0.u.c.i.g("dataSourceFactory");
         throw null;
      }
   }
}
