/*
 * Builds the UserAccountViewModel that DocumentUploadFragment gets from ViewModelProvider, passing
 * it the stored Application. Any class not assignable from UserAccountViewModel throws
 * IllegalArgumentException.
 */
package app.institute.coaching.address;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.UserAccountViewModel;

public class UploadViewModelFactory implements ViewModelProvider.Factory {
   public final Application application;

   public UploadViewModelFactory(DocumentUploadFragment fragment, Application application) {
      this.application = application;
   }

   @Override
   public <T extends ViewModel> T create(Class<T> modelClass) {
      if (!modelClass.isAssignableFrom(UserAccountViewModel.class)) {
         throw new IllegalArgumentException("Unknown ViewModel class");
      }
      return (T) new UserAccountViewModel(this.application);
   }
}
