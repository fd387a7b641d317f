/*
 * ViewModel factory that builds one of three view models, each given the Application passed at
 * construction. The requested class is tested against the three in a fixed order, the first match
 * is returned, and an unmatched class raises IllegalArgumentException.
 */
package app.affiliation.observers;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ProfileEditViewModel;
import app.viewmodel.StateViewModel;
import app.viewmodel.UserAccountViewModel;

public final class ViewModelFactory2 implements ViewModelProvider.Factory {
    public final Application application;

    public ViewModelFactory2(Application application) {
        this.application = application;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom accepts supertypes, and the order decides ties: create(ViewModel.class)
        // yields a ProfileEditViewModel because that class is tested first.
        if (modelClass.isAssignableFrom(ProfileEditViewModel.class)) {
            return (T) new ProfileEditViewModel(application);
        } else if (modelClass.isAssignableFrom(StateViewModel.class)) {
            return (T) new StateViewModel(application);
        } else if (modelClass.isAssignableFrom(UserAccountViewModel.class)) {
            return (T) new UserAccountViewModel(application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
