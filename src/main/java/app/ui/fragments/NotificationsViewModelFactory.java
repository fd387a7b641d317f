package app.ui.fragments;

import android.app.Application;

import app.viewmodel.NotificationsViewModel;

import y.q.k0_2;
import y.q.l0_2;

/**
 * Builds only NotificationsViewModel. A class NotificationsViewModel cannot be assigned to is
 * rejected; each call makes a new instance bound to the application.
 */
public final class NotificationsViewModelFactory implements l0_2.b {
    public final Application application;

    public NotificationsViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public <T extends k0_2> T create(Class<T> modelClass) {
        if (!modelClass.isAssignableFrom(NotificationsViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        } else {
            return (T) (new NotificationsViewModel(this.application));
        }
    }
}
