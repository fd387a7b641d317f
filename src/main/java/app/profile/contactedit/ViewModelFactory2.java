/*
 * Creates view models for ViewModelProvider, passing the stored Application to ChatViewModel or
 * StateViewModel. It throws IllegalArgumentException for any other class.
 */
package app.profile.contactedit;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ChatViewModel;
import app.viewmodel.StateViewModel;

public final class ViewModelFactory2 implements ViewModelProvider.Factory {
    public final Application application;

    public ViewModelFactory2(Application application2) {
        this.application = application2;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        // The test asks whether cls is a supertype, so requesting ViewModel.class itself returns a
        // ChatViewModel, since this check runs first.
        if (cls.isAssignableFrom(ChatViewModel.class)) {
            return (T) new ChatViewModel(this.application);
        }
        if (cls.isAssignableFrom(StateViewModel.class)) {
            return (T) new StateViewModel(this.application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
