package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.api.model.ApiResponse2;
import app.paging.ProfileViewModel;
import app.repository.ChatRepository;

public final class ChatViewModel2 extends y.q.a {
   public ChatRepository repository = new ChatRepository();
   public LiveData<z.l.e.l> unreadCount = new y.q.y_2<>();
   public LiveData<ApiResponse2> networkState = new y.q.y_2<>();

   public ChatViewModel2(Application application) {
      super(application);
   }

   @Override
   public void onCleared() {
      super.onCleared();
      // A null service is tolerated here and clearing then does nothing. Only a non-null job is
      // passed on.
      ProfileViewModel service = this.repository.service;
      if (service != null) {
         u.a.v job = service.job;
         if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
         }
      }

   }
}
