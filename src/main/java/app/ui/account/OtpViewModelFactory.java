package app.ui.account;

import android.app.Application;

import app.viewmodel.OtpViewModel;

import in.galrorix.ui.activities.OTPPage;

import y.q.k0_2;
import y.q.l0_2;

/**
 * Builds view models for OTPPage. Only OtpViewModel is supported, created from the application.
 */
public class OtpViewModelFactory implements l0_2.b {

    public final OTPPage page;
    public final Application application;

    public OtpViewModelFactory(OTPPage page, Application application) {
        this.page = page;
        this.application = application;
    }

    @Override
    public <T extends k0_2> T create(Class<T> modelClass) {

        // Any requested class that OtpViewModel cannot be assigned to throws.
        if (modelClass.isAssignableFrom(OtpViewModel.class))
            return (T) new OtpViewModel(this.application);

        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
