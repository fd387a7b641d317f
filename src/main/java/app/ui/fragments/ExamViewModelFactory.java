package app.ui.fragments;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.SettingsViewModel2;

/**
 * Builds only SettingsViewModel2, the testimonials' view model, bound to the application. Any
 * other class is rejected.
 */
public final class ExamViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public ExamViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (!modelClass.isAssignableFrom(SettingsViewModel2.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return (T) new SettingsViewModel2(this.application);
    }
}
