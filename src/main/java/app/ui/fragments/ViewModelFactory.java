/*
 * ViewModel factory for the dashboard. It builds ProfileViewModel or BookingViewModel, each given
 * the Application, and throws for any other class.
 */
package app.ui.fragments;

import android.app.Application;

import app.viewmodel.BookingViewModel;
import app.viewmodel.ProfileViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ViewModelFactory
  implements ViewModelProvider.Factory
{
  public final Application application;
  
  public ViewModelFactory(DashboardFragment fragment, Application application)
  {
    this.application = application;
  }
  
  @Override
  public <T extends ViewModel> T create(Class<T> modelClass)
  {
    // isAssignableFrom also matches supertypes, and this branch is checked first, so a request for
    // ViewModel itself returns a ProfileViewModel.
    if (modelClass.isAssignableFrom(ProfileViewModel.class)) {
      return (T)new ProfileViewModel(application);
    }
    if (modelClass.isAssignableFrom(BookingViewModel.class)) {
      return (T)new BookingViewModel(application);
    }
    throw new IllegalArgumentException("Unknown ViewModel class");
  }
}
