/*
 * Creates MyReviewRatingViewModel instances, bound to the stored application, for the tutor
 * reviews fragment's ViewModelProvider. Any other class raises IllegalArgumentException.
 */
package app.ui.fragments;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.MyReviewRatingViewModel;

public final class TutorViewModelFactory implements ViewModelProvider.Factory {

    public final Application application;

    public TutorViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public ViewModel create(Class modelClass) {
        // A request for the exact class or any supertype of it, such as ViewModel, gets a new
        // MyReviewRatingViewModel.
        if (modelClass.isAssignableFrom(MyReviewRatingViewModel.class)) {
            return new MyReviewRatingViewModel(this.application);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
