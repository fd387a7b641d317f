/*
 * Builds the app's view models for ViewModelProvider, giving each the stored Application. Requests
 * are matched against MessagesViewModel first, then StateViewModel; anything else throws
 * IllegalArgumentException.
 */
package app.institute.coaching.address;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.MessagesViewModel;
import app.viewmodel.StateViewModel;

public final class AppViewModelFactory implements ViewModelProvider.Factory {
   public final Application application;

   public AppViewModelFactory(Application application) {
      this.application = application;
   }

   @Override
   public <T extends ViewModel> T create(Class<T> modelClass) {
      // isAssignableFrom also matches supertypes, so a request for ViewModel itself gets a
      // MessagesViewModel because this test runs first.
      if (modelClass.isAssignableFrom(MessagesViewModel.class)) {
         return (T) new MessagesViewModel(this.application);
      }
      if (!modelClass.isAssignableFrom(StateViewModel.class)) {
         throw new IllegalArgumentException("Unknown ViewModel class");
      }
      return (T) new StateViewModel(this.application);
   }
}
