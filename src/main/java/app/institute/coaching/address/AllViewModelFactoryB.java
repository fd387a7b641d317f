/*
 * ViewModelProvider factory that builds MessagesViewModel, StateViewModel or UserAccountViewModel,
 * passing each one the Application stored at construction.
 */
package app.institute.coaching.address;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.MessagesViewModel;
import app.viewmodel.StateViewModel;
import app.viewmodel.UserAccountViewModel;

public final class AllViewModelFactoryB implements ViewModelProvider.Factory {
    public final Application application;

    public AllViewModelFactoryB(Application application) {
        this.application = application;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        // The first isAssignableFrom match wins. A request for a type that covers more than one of
        // these classes therefore gets the earliest one listed.
        if (cls.isAssignableFrom(MessagesViewModel.class)) {
            return (T) new MessagesViewModel(this.application);
        }
        if (cls.isAssignableFrom(StateViewModel.class)) {
            return (T) new StateViewModel(this.application);
        }
        if (cls.isAssignableFrom(UserAccountViewModel.class)) {
            return (T) new UserAccountViewModel(this.application);
        }
        // Requests for any other class fail with IllegalArgumentException.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
