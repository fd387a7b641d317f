/*
 * Gives the ViewModelProvider a RegistrationViewModel built on the application for the sign-up
 * screen, and rejects any class RegistrationViewModel cannot be assigned to with
 * IllegalArgumentException.
 */
package app.ui.account;

import android.app.Application;

import app.viewmodel.RegistrationViewModel;

import in.galrorix.ui.activities.SignUpActivity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class SignUpViewModelFactory implements ViewModelProvider.Factory {

    public final SignUpActivity activity;
    public final Application application;

    public SignUpViewModelFactory(SignUpActivity activity, Application application) {
        this.activity = activity;
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // The check matches RegistrationViewModel or its supertypes, so a request for ViewModel
        // itself also gets one.
        if (modelClass.isAssignableFrom(RegistrationViewModel.class))
            return (T) new RegistrationViewModel(this.application);

        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
