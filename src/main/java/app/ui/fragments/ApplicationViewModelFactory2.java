/*
 * Supplies a new ProfileViewModel, built with the stored application, to a ViewModelProvider. Any
 * class that is not ProfileViewModel or a supertype of it is rejected with
 * IllegalArgumentException.
 */
package app.ui.fragments;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ProfileViewModel;

public final class ApplicationViewModelFactory2 implements ViewModelProvider.Factory {

    public final Application application;

    public ApplicationViewModelFactory2(Application application) {
        this.application = application;
    }

    @Override
    public ViewModel create(Class modelClass) {

        // A request for the exact class or any of its supertypes, such as ViewModel, passes this
        // check.
        if (modelClass.isAssignableFrom(ProfileViewModel.class)) {
            return new ProfileViewModel(this.application);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
