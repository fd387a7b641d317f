/*
 * Builds only MyContactsViewModel, bound to the application. isAssignableFrom also accepts any
 * supertype, so a request for ViewModel.class gets a MyContactsViewModel, while an unrelated class
 * throws IllegalArgumentException.
 */
package app.ui.fragments;

import android.app.Application;

import app.viewmodel.MyContactsViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ReviewViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public ReviewViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (!modelClass.isAssignableFrom(MyContactsViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        } else {
            return (T) (new MyContactsViewModel(this.application));
        }
    }


}
