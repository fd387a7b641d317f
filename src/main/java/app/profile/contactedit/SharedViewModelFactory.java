/*
 * Creates the view models requested from a ViewModelProvider, passing each the Application this
 * factory holds. It builds ChatViewModel, UserAccountViewModel or StateViewModel and throws
 * IllegalArgumentException for any other class.
 */
package app.profile.contactedit;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ChatViewModel;
import app.viewmodel.StateViewModel;
import app.viewmodel.UserAccountViewModel;

public final class SharedViewModelFactory implements ViewModelProvider.Factory {

    public final Application application;

    public SharedViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also matches supertypes, so the order of these checks matters: a
        // request for ViewModel itself gets a ChatViewModel.
        if (modelClass.isAssignableFrom(ChatViewModel.class)) {
            return (T) new ChatViewModel(this.application);
        }
        if (modelClass.isAssignableFrom(UserAccountViewModel.class)) {
            return (T) new UserAccountViewModel(this.application);
        }
        if (modelClass.isAssignableFrom(StateViewModel.class)) {
            return (T) new StateViewModel(this.application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
