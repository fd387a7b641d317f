package app.qanda.editreport;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import in.galrorix.ui.viewmodels.QuestionAndAnswerListingViewModel;


/**
 * Factory for creating [QuestionAndAnswerListingViewModel] with a constructor that takes a [Application].
 */
public final class SecondaryViewModelFactory implements ViewModelProvider.Factory {

    public final Application application;

    public SecondaryViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Accepts QuestionAndAnswerListingViewModel or any supertype of it. Every other class throws.
        if (modelClass.isAssignableFrom(QuestionAndAnswerListingViewModel.class)) {
            return (T) new QuestionAndAnswerListingViewModel(application);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
