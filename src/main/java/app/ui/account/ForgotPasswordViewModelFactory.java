package app.ui.account;

import android.app.Application;

import app.viewmodel.SettingsViewModel;

import in.galrorix.ui.activities.ForgotPasswordActivity;

import y.q.k0_2;
import y.q.l0_2;

/**
 * Builds view models for ForgotPasswordActivity. Only SettingsViewModel is supported, constructed
 * from the application.
 */
public class ForgotPasswordViewModelFactory implements l0_2.b {

    public final ForgotPasswordActivity activity;
    public final Application application;

    public ForgotPasswordViewModelFactory(ForgotPasswordActivity activity, Application application) {
        this.activity = activity;
        this.application = application;
    }

    @Override
    public <T extends k0_2> T create(Class<T> modelClass) {

        // SettingsViewModel or any supertype of it is accepted; any other class throws.
        if (modelClass.isAssignableFrom(SettingsViewModel.class))
            return (T) new SettingsViewModel(this.application);

        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
