/*
 * Keeps a TutorDashboardRepo for the view model's life and, on clearing, cancels the coroutine job
 * held by that repo's inner repository, if one is set.
 */
package app.viewmodel;

import android.app.Application;

import app.repository.TutorDashboardRepo;

public final class BookingViewModel extends androidx.lifecycle.AndroidViewModel {
   public TutorDashboardRepo repository = new TutorDashboardRepo();

   public BookingViewModel(Application application) {
      super(application);
   }

   @Override
   public void onCleared() {
      super.onCleared();
      kotlinx.coroutines.Job job = this.repository.repository.job;
      if (job != null) {
         job.cancel((java.util.concurrent.CancellationException) null);
      }

   }
}
