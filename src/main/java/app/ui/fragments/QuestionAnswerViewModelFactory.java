/*
 * A ViewModelProvider factory that builds QuestionAndAnswerListingViewModel from the Application
 * it holds, so the provider can create that view model with an Application argument.
 */
package app.ui.fragments;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import in.galrorix.ui.viewmodels.QuestionAndAnswerListingViewModel;

public final class QuestionAnswerViewModelFactory implements ViewModelProvider.Factory {

    public final Application application;

    public QuestionAnswerViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Accepts the listing view model or any class it can be assigned to. Every other class
        // throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(QuestionAndAnswerListingViewModel.class)) {
            return (T) new QuestionAndAnswerListingViewModel(this.application);
        }
        throw new IllegalArgumentException("Unknown ViewModel Class");
    }
}
