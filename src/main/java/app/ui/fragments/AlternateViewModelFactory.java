/*
 * Supplies MyReviewsViewModel instances to a ViewModelProvider and passes the stored Application
 * to the constructor; any other requested class throws IllegalArgumentException.
 */
package app.ui.fragments;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.MyReviewsViewModel;

public final class AlternateViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public AlternateViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts a supertype such as ViewModel itself, and a
        // MyReviewsViewModel is still returned in that case.
        if (modelClass.isAssignableFrom(MyReviewsViewModel.class)) {
            return (T) new MyReviewsViewModel(this.application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
