package app.ui.fragments;

import android.app.Application;

import app.viewmodel.NotificationsViewModel2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds only NotificationsViewModel2. A class NotificationsViewModel2 cannot be assigned to is
 * rejected; each call makes a new instance bound to the application.
 */
public final class NotificationsViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public NotificationsViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (!modelClass.isAssignableFrom(NotificationsViewModel2.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        } else {
            return (T) (new NotificationsViewModel2(this.application));
        }
    }
}
