/*
 * ViewModel factory that can build only UserAccountViewModel, constructing it with the Application
 * given at creation.
 */
package app.institute.coaching.address;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.UserAccountViewModel;

public class LoginViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public LoginViewModelFactory(ProfileInstituteFragment profileInstituteFragment, Application application) {
        this.application = application;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        // Any requested class that UserAccountViewModel can be assigned to gets a new instance;
        // every other class throws IllegalArgumentException.
        if (cls.isAssignableFrom(UserAccountViewModel.class)) {
            return (T) new UserAccountViewModel(this.application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
