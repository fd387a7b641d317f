/*
 * Creates StateViewModel instances for a ViewModelProvider and passes the stored Application into
 * each one. Any other requested class is rejected with IllegalArgumentException.
 */
package app.ui.fragments;

import android.app.Application;

import app.viewmodel.StateViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class StateViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public StateViewModelFactory(Application application) {
        this.application = application;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        // isAssignableFrom also matches supertypes such as ViewModel, so requesting one of those
        // still returns a StateViewModel.
        if (cls.isAssignableFrom(StateViewModel.class)) {
            return (T) new StateViewModel(this.application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
