package app.ui.fragments;

import android.app.Application;

import app.viewmodel.PendingReviewsViewModel;

import y.q.k0_2;
import y.q.l0_2;

/**
 * Builds only PendingReviewsViewModel. A class PendingReviewsViewModel cannot be assigned to is
 * rejected; each call makes a new instance bound to the application.
 */
public final class ReviewsViewModelFactory implements l0_2.b {
    @Override
    public <T extends k0_2> T create(Class<T> modelClass) {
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
