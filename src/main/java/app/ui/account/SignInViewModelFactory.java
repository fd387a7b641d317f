/*
 * Gives the ViewModelProvider a JobsDetailViewModel built on the application for the sign-in
 * screen, and rejects any class JobsDetailViewModel cannot be assigned to with
 * IllegalArgumentException.
 */
package app.ui.account;

import android.app.Application;

import app.viewmodel.JobsDetailViewModel;

import in.galrorix.ui.activities.SignInActivity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class SignInViewModelFactory implements ViewModelProvider.Factory {

    public final SignInActivity activity;
    public final Application application;

    public SignInViewModelFactory(SignInActivity activity, Application application) {
        this.activity = activity;
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // The check matches JobsDetailViewModel or its supertypes, so a request for ViewModel
        // itself also gets one.
        if (modelClass.isAssignableFrom(JobsDetailViewModel.class))
            return (T) new JobsDetailViewModel(this.application);

        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
