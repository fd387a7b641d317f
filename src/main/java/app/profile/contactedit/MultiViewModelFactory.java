/*
 * Creates one of three view models for a ViewModelProvider, each built from the stored
 * Application. The requested class picks which one; a class that matches none of them throws
 * IllegalArgumentException.
 */
package app.profile.contactedit;

import android.app.Application;

import app.viewmodel.ChatViewModel;
import app.viewmodel.StateViewModel;
import app.viewmodel.UserAccountViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class MultiViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public MultiViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Object obj;
        // isAssignableFrom is true when cls is the listed class or one of its supertypes, and the
        // branches are tried in order, so a request for ViewModel itself yields a ChatViewModel.
        if (cls.isAssignableFrom(ChatViewModel.class)) {
            obj = new ChatViewModel(this.application);
        } else if (cls.isAssignableFrom(UserAccountViewModel.class)) {
            obj = new UserAccountViewModel(this.application);
        } else if (cls.isAssignableFrom(StateViewModel.class)) {
            obj = new StateViewModel(this.application);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return (T) obj;
    }
}
