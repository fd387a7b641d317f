/*
 * ViewModel factory that builds StateViewModel with the Application given to its constructor.
 */
package app.qanda.editreport;

import android.app.Application;

import app.viewmodel.StateViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Factory for creating [StateViewModel] with a constructor that takes a [Application].
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {

    public final Application application;

    public ViewModelFactory(Application application) {
        this.application = application;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts StateViewModel or any of its supertypes, such as ViewModel
        // itself, and returns a new StateViewModel; every other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(StateViewModel.class)) {
            return (T) new StateViewModel(application);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
