/*
 * A ViewModelProvider factory that passes its Application into each new ListingViewModel it
 * creates.
 */
package app.ui.fragments;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ListingViewModel;

public final class ListingViewModelFactory implements ViewModelProvider.Factory {

    public final Application application;

    public ListingViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Accepts ListingViewModel or any class it can be assigned to. Every other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(ListingViewModel.class)) {
            return (T) new ListingViewModel(this.application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
