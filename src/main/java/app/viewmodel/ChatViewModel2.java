/*
 * Holds a ProfileViewModelHolder and two LiveData fields, and on clearing cancels the job of the
 * holder's service when both the service and its job exist.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.api.model.ApiResponse2;
import app.paging.ProfileViewModel;
import app.repository.ProfileViewModelHolder;

public final class ChatViewModel2 extends androidx.lifecycle.AndroidViewModel {
   public ProfileViewModelHolder repository = new ProfileViewModelHolder();
   /**
    * Typed as LiveData, so callers cannot post to it; this class never writes it either.
    */
   public LiveData<com.google.gson.JsonObject> unreadCount = new androidx.lifecycle.MutableLiveData<>();
   public LiveData<ApiResponse2> networkState = new androidx.lifecycle.MutableLiveData<>();

   public ChatViewModel2(Application application) {
      super(application);
   }

   @Override
   public void onCleared() {
      super.onCleared();
      ProfileViewModel service = this.repository.service;
      if (service != null) {
         kotlinx.coroutines.Job job = service.job;
         if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
         }
      }

   }
}
