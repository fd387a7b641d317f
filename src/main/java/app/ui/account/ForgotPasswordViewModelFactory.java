/*
 * Gives the ViewModelProvider a SettingsViewModel built on the application context for the
 * forgot-password screen, and rejects any other requested class with IllegalArgumentException.
 */
package app.ui.account;

import android.app.Application;

import app.viewmodel.SettingsViewModel;

import in.galrorix.ui.activities.ForgotPasswordActivity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ForgotPasswordViewModelFactory implements ViewModelProvider.Factory {

    public final ForgotPasswordActivity activity;
    public final Application application;

    public ForgotPasswordViewModelFactory(ForgotPasswordActivity activity, Application application) {
        this.activity = activity;
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // isAssignableFrom passes for SettingsViewModel or any of its supertypes, so a request for
        // ViewModel itself also gets a SettingsViewModel.
        if (modelClass.isAssignableFrom(SettingsViewModel.class))
            return (T) new SettingsViewModel(this.application);

        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
