/*
 * Builds the three AndroidViewModel types used by these screens, each given the same Application,
 * and rejects any other requested class with IllegalArgumentException.
 */
package app.affiliation.observers;

import android.app.Application;

import app.viewmodel.ProfileEditViewModel;
import app.viewmodel.StateViewModel;
import app.viewmodel.UserAccountViewModel;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public ViewModelFactory(Application application2) {
        this.application = application2;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        AndroidViewModel viewModel;
        // isAssignableFrom is true when the requested class is ProfileEditViewModel or one of its
        // supertypes, and the checks run in this order. A request for ViewModel itself therefore
        // yields a ProfileEditViewModel.
        if (cls.isAssignableFrom(ProfileEditViewModel.class)) {
            viewModel = new ProfileEditViewModel(this.application);
        } else if (cls.isAssignableFrom(StateViewModel.class)) {
            viewModel = new StateViewModel(this.application);
        } else if (cls.isAssignableFrom(UserAccountViewModel.class)) {
            viewModel = new UserAccountViewModel(this.application);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        // The unchecked cast holds because each branch builds an instance of the requested class
        // or of a subclass of it.
        return (T) viewModel;
    }
}
