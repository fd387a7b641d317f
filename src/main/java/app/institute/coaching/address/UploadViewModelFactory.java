package app.institute.coaching.address;

import android.app.Application;

import app.viewmodel.UserAccountViewModel;

/**
 * Builds only UserAccountViewModel, from the application. The fragment argument is not kept. Any
 * class that UserAccountViewModel cannot be assigned to throws IllegalArgumentException.
 */
public class UploadViewModelFactory implements y.q.l0_2.b {
   public final Application application;

   public UploadViewModelFactory(DocumentUploadFragment fragment, Application application) {
      this.application = application;
   }

   @Override
   public <T extends y.q.k0_2> T create(Class<T> modelClass) {
      if (!modelClass.isAssignableFrom(UserAccountViewModel.class)) {
         throw new IllegalArgumentException("Unknown ViewModel class");
      }
      return (T) new UserAccountViewModel(this.application);
   }
}
