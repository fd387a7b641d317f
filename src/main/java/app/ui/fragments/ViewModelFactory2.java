/*
 * Gives ViewModelProvider instances of ProfileEditViewModel and StateViewModel built with the
 * Application held by this factory.
 */
package app.ui.fragments;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ProfileEditViewModel;
import app.viewmodel.StateViewModel;

public final class ViewModelFactory2 implements ViewModelProvider.Factory {
    public final Application application;

    /**
     * isAssignableFrom asks whether the requested class is a supertype of each model, so a request
     * for ViewModel itself yields ProfileEditViewModel. Any class that fits neither model reaches
     * the third test and throws.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        AndroidViewModel ac = null;
        if (modelClass.isAssignableFrom(ProfileEditViewModel.class)) {
            ac = new ProfileEditViewModel(application);
        } else if (modelClass.isAssignableFrom(StateViewModel.class)) {
            ac = new StateViewModel(application);
        } else if (!modelClass.isAssignableFrom(ProfileEditViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return (T) ac;
    }

    public ViewModelFactory2(Application application) {
        this.application = application;
    }
}
