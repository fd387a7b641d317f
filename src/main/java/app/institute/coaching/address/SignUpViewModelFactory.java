/*
 * ViewModel factory that creates MessagesViewModel or StateViewModel from the Application it
 * holds.
 */
package app.institute.coaching.address;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.MessagesViewModel;
import app.viewmodel.StateViewModel;

public final class SignUpViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public SignUpViewModelFactory(Application application) {
        this.application = application;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        // The first isAssignableFrom match wins, so a type covering both classes gets a
        // MessagesViewModel.
        if (cls.isAssignableFrom(MessagesViewModel.class)) {
            return (T) new MessagesViewModel(this.application);
        }
        if (cls.isAssignableFrom(StateViewModel.class)) {
            return (T) new StateViewModel(this.application);
        }
        // Every other class, including UserAccountViewModel, throws IllegalArgumentException.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
