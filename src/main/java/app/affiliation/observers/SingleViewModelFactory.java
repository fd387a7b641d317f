/*
 * ViewModel factory that builds a UserAccountViewModel bound to the Application given at
 * construction, and rejects every other requested class with IllegalArgumentException.
 */
package app.affiliation.observers;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.UserAccountViewModel;

public class SingleViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    @SuppressWarnings("unused")
    public SingleViewModelFactory(ProfileTutorFragment profileTutorFragment, Application application) {
        this.application = application;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also accepts supertypes, so create(ViewModel.class) returns a
        // UserAccountViewModel as well.
        if (modelClass.isAssignableFrom(UserAccountViewModel.class)) {
            return (T) new UserAccountViewModel(application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
