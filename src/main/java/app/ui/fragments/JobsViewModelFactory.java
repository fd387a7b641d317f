/*
 * Creates JobsViewModel2 instances for a ViewModelProvider and passes the stored Application into
 * each one. Any other requested class is rejected with IllegalArgumentException.
 */
package app.ui.fragments;

import android.app.Application;

import app.viewmodel.JobsViewModel2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class JobsViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public JobsViewModelFactory(Application application) {
        this.application = application;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        // isAssignableFrom also matches supertypes such as ViewModel, so requesting one of those
        // still returns a JobsViewModel2.
        if (cls.isAssignableFrom(JobsViewModel2.class)) {
            return (T) new JobsViewModel2(this.application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
