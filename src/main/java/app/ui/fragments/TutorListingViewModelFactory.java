/*
 * Creates TutorListingViewModel instances for a ViewModelProvider and passes the stored
 * Application into each one. Any other requested class is rejected with IllegalArgumentException.
 */
package app.ui.fragments;

import android.app.Application;

import app.viewmodel.TutorListingViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class TutorListingViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public TutorListingViewModelFactory(Application application) {
        this.application = application;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        // isAssignableFrom also matches supertypes such as ViewModel, so requesting one of those
        // still returns a TutorListingViewModel.
        if (cls.isAssignableFrom(TutorListingViewModel.class)) {
            return (T) new TutorListingViewModel(this.application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
