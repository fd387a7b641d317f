/*
 * Creates view models for a ViewModelProvider from the stored application. It supports
 * TutorListingViewModel and ProfileViewModel, and any other class raises IllegalArgumentException.
 */
package app.ui.fragments;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ProfileViewModel;
import app.viewmodel.TutorListingViewModel;

public final class MultiViewModelFactory implements ViewModelProvider.Factory {

    public final Application application;


    public MultiViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public ViewModel create(Class modelClass) {
        // The tutor listing check runs first, so a request for a shared supertype such as
        // ViewModel gets a TutorListingViewModel, never a ProfileViewModel.
        if (modelClass.isAssignableFrom(TutorListingViewModel.class)) {
            return new TutorListingViewModel(this.application);
        } else if (modelClass.isAssignableFrom(ProfileViewModel.class)) {
            return new ProfileViewModel(this.application);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
