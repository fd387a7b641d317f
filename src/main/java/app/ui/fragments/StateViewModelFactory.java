/*
 * A ViewModelProvider factory that passes its Application into each new StateViewModel it creates.
 */
package app.ui.fragments;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.StateViewModel;

public final class StateViewModelFactory implements ViewModelProvider.Factory {

    public final Application application;

    public StateViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Accepts StateViewModel or any class it can be assigned to. Every other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(StateViewModel.class)) {
            return (T) new StateViewModel(this.application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
