package app.ui.account;

import android.app.Application;

import app.viewmodel.RegistrationViewModel;

import in.galrorix.ui.activities.SignUpActivity;

import y.q.k0_2;
import y.q.l0_2;

/**
 * Builds view models for SignUpActivity. Only RegistrationViewModel is supported, constructed from
 * the application.
 */
public class SignUpViewModelFactory implements l0_2.b {

    public final SignUpActivity activity;
    public final Application application;

    public SignUpViewModelFactory(SignUpActivity activity, Application application) {
        this.activity = activity;
        this.application = application;
    }

    @Override
    public <T extends k0_2> T create(Class<T> modelClass) {

        // Other requested classes throw IllegalArgumentException.
        if (modelClass.isAssignableFrom(RegistrationViewModel.class))
            return (T) new RegistrationViewModel(this.application);

        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
