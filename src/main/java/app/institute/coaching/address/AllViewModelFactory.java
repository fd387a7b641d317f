/*
 * Creates MessagesViewModel, StateViewModel or UserAccountViewModel, each built with the single
 * Application held by this factory, for use by ViewModelProvider.
 */
package app.institute.coaching.address;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.MessagesViewModel;
import app.viewmodel.StateViewModel;
import app.viewmodel.UserAccountViewModel;

public final class AllViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public AllViewModelFactory(Application application) {
        this.application = application;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        // The checks run in this order. If the requested class is a supertype shared by several of
        // these view models, the request gets a MessagesViewModel.
        if (cls.isAssignableFrom(MessagesViewModel.class)) {
            return (T) new MessagesViewModel(this.application);
        }
        if (cls.isAssignableFrom(StateViewModel.class)) {
            return (T) new StateViewModel(this.application);
        }
        if (cls.isAssignableFrom(UserAccountViewModel.class)) {
            return (T) new UserAccountViewModel(this.application);
        }
        // Any class not matched above is refused with IllegalArgumentException; no view model is
        // created reflectively.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
