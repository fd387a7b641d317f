package app.ui.account;

import android.app.Application;

import app.viewmodel.JobsDetailViewModel;

import in.galrorix.ui.activities.SignInActivity;

import y.q.k0_2;
import y.q.l0_2;

/**
 * Builds view models for SignInActivity. Only JobsDetailViewModel is supported, constructed from
 * the application.
 */
public class SignInViewModelFactory implements l0_2.b {

    public final SignInActivity activity;
    public final Application application;

    public SignInViewModelFactory(SignInActivity activity, Application application) {
        this.activity = activity;
        this.application = application;
    }

    @Override
    public <T extends k0_2> T create(Class<T> modelClass) {

        // Requests for other view model classes throw IllegalArgumentException.
        if (modelClass.isAssignableFrom(JobsDetailViewModel.class))
            return (T) new JobsDetailViewModel(this.application);

        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
