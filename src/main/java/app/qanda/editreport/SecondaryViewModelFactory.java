package app.qanda.editreport;

import android.app.Application;

import app.viewmodel.QuestionAnswerViewModel;

import y.q.k0_2;
import y.q.l0_2;

/**
 * Factory for creating [QuestionAnswerViewModel] with a constructor that takes a [Application].
 */
public final class SecondaryViewModelFactory implements l0_2.b {

    public final Application application;

    public SecondaryViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public <T extends k0_2> T create(Class<T> modelClass) {
        // Accepts QuestionAnswerViewModel or any supertype of it. Every other class throws.
        if (modelClass.isAssignableFrom(QuestionAnswerViewModel.class)) {
            return (T) new QuestionAnswerViewModel(application);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
