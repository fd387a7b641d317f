/*
 * Creates a MyApplicationsViewModel, bound to the stored application, for a ViewModelProvider. Any
 * class that is not it or one of its supertypes raises IllegalArgumentException.
 */
package app.ui.fragments;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.MyApplicationsViewModel;

public final class ReviewsViewModelFactory2 implements ViewModelProvider.Factory {
    public final Application application;


    public ReviewsViewModelFactory2(Application application) {
        this.application = application;
    }

    @Override
    public ViewModel create(Class modelClass) {
        // A request for ViewModel or another supertype also passes this check and gets a
        // MyApplicationsViewModel.
        if (modelClass.isAssignableFrom(MyApplicationsViewModel.class)) {
            return new MyApplicationsViewModel(this.application);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
