package app.ui.fragments;

import android.app.Application;

import app.viewmodel.JobsViewModel2;

import y.q.ViewModel;
import y.q.ViewModelProvider;

public final class JobsViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public JobsViewModelFactory(Application application) {
        this.application = application;
    }

    @Override // y.q.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        // Accepts JobsViewModel2 or any supertype of it. Any other requested class throws
        // IllegalArgumentException.
        if (cls.isAssignableFrom(JobsViewModel2.class)) {
            return (T) new JobsViewModel2(this.application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
