/*
 * Supplies a new QuestionAndAnswerListingViewModel, built with the application given to the
 * constructor, when a ViewModelProvider asks for that class. Any other requested class raises
 * IllegalArgumentException.
 */
package app.ui.fragments;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import in.galrorix.ui.viewmodels.QuestionAndAnswerListingViewModel;

public final class ApplicationFactory implements ViewModelProvider.Factory {

    public final Application application;

    public ApplicationFactory(Application application) {
        this.application = application;
    }

    @Override
    public ViewModel create(Class modelClass) {
        // isAssignableFrom is true when modelClass is this view model's class or a supertype of
        // it, so a request for ViewModel itself also yields this model.
        if (modelClass.isAssignableFrom(QuestionAndAnswerListingViewModel.class)) {
            return new QuestionAndAnswerListingViewModel(this.application);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
