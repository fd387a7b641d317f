/*
 * Builds UserAccountViewModel instances with the given Application for a ViewModelProvider and
 * throws IllegalArgumentException for any other class.
 */
package app.profile.contactedit;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.UserAccountViewModel;

public class ViewModelFactory implements ViewModelProvider.Factory {

    public final Application application;

    public ViewModelFactory(ProfileStudentFragment fragment, Application application) {
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom matches UserAccountViewModel or any of its supertypes, so a request for
        // ViewModel also gets a UserAccountViewModel.
        if (modelClass.isAssignableFrom(UserAccountViewModel.class)) {
            return (T) new UserAccountViewModel(this.application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
