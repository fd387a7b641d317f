/*
 * Creates AnswerPagingViewModel instances for a ViewModelProvider and hands the stored Application
 * to each one's constructor. Any other requested class is rejected with IllegalArgumentException.
 */
package app.ui.fragments;

import android.app.Application;

import app.viewmodel.AnswerPagingViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class AnswerPagingViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public AnswerPagingViewModelFactory(Application application) {
        this.application = application;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        // isAssignableFrom also accepts supertypes such as ViewModel itself, so asking for either
        // one yields an AnswerPagingViewModel.
        if (cls.isAssignableFrom(AnswerPagingViewModel.class)) {
            return (T) new AnswerPagingViewModel(this.application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
