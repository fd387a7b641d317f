/*
 * Builds the three view model types this factory knows, each constructed with the held
 * Application. Any other requested class is rejected with IllegalArgumentException.
 */
package app.affiliation.observers;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ProfileEditViewModel;

import app.viewmodel.StateViewModel;

import app.viewmodel.UserAccountViewModel;

public final class ProfileViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public ProfileViewModelFactory(Application application2) {
        this.application = application2;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        ViewModel viewModel;
        // Tests run in this order and use isAssignableFrom, so a request for a supertype shared by
        // several, such as ViewModel itself, gets a ProfileEditViewModel.
        if (modelClass.isAssignableFrom(ProfileEditViewModel.class)) {
            viewModel = new ProfileEditViewModel(this.application);
        } else if (modelClass.isAssignableFrom(StateViewModel.class)) {
            viewModel = new StateViewModel(this.application);
        } else if (modelClass.isAssignableFrom(UserAccountViewModel.class)) {
            viewModel = new UserAccountViewModel(this.application);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return (T) viewModel;
    }
}
