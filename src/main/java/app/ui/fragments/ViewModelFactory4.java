/*
 * Builds a NotificationsViewModel from the stored Application for a ViewModelProvider. The
 * fragment argument is not kept.
 */
package app.ui.fragments;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.NotificationsViewModel;

/** Factory for providing the {@link NotificationsViewModel}. */
public class ViewModelFactory4 implements ViewModelProvider.Factory {

  public final Application application;

  public ViewModelFactory4(PasswordChangeFragment fragment, Application application) {
    this.application = application;
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    // isAssignableFrom accepts NotificationsViewModel or any supertype of it, such as ViewModel
    // itself. Any other class throws IllegalArgumentException.
    if (modelClass.isAssignableFrom(NotificationsViewModel.class)) {
      return (T) new NotificationsViewModel(application);
    }
    throw new IllegalArgumentException("Unknown ViewModel class");
  }
}
