package app.ui.fragments;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.MyReviewsViewModel;
import app.viewmodel.PendingReviewsViewModel;

/**
 * Builds PendingReviewsViewModel for the pending reviews and MyReviewsViewModel for the given
 * ones. Any other class is rejected; each call makes a new instance bound to the application.
 */
public final class ReviewsViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(MyReviewsViewModel.class)) {
            return (T)(new MyReviewsViewModel(this.application));
        }
        if (!modelClass.isAssignableFrom(PendingReviewsViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        } else {
            return (T)(new PendingReviewsViewModel(this.application));
        }
    }

    public final Application application;

    public ReviewsViewModelFactory(Application application) {
        this.application = application;
    }
}
