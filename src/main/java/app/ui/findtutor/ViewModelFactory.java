/*
 * Builds view models for a ViewModelProvider and passes each one the Application held since
 * construction. create answers only requests that a PreferenceViewModel can fill, and it throws
 * for anything else.
 */
package app.ui.findtutor;

import android.app.Application;

import app.viewmodel.PreferenceViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public ViewModelFactory(Application application) {
        this.application = application;
    }

    /**
     * Serves only PreferenceViewModel, including a supertype request answered with one. Any other
     * class throws IllegalArgumentException.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        if (cls.isAssignableFrom(PreferenceViewModel.class)) {
            // Every call builds a new instance, so any reuse has to happen outside this factory.
            return (T) new PreferenceViewModel(this.application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
