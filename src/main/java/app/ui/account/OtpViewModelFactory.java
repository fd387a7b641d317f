/*
 * Gives the ViewModelProvider an OTPViewModel built on the application for the OTP page, and
 * rejects any other class with IllegalArgumentException.
 */
package app.ui.account;

import android.app.Application;

import app.viewmodel.OTPViewModel;

import in.galrorix.ui.activities.OTPPage;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class OtpViewModelFactory implements ViewModelProvider.Factory {

    public final OTPPage page;
    public final Application application;

    public OtpViewModelFactory(OTPPage page, Application application) {
        this.page = page;
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // OTPViewModel or any of its supertypes, ViewModel included, matches this check.
        if (modelClass.isAssignableFrom(OTPViewModel.class))
            return (T) new OTPViewModel(this.application);

        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
