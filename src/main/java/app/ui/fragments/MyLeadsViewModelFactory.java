/*
 * Creates MyLeadsViewModel instances for a ViewModelProvider and passes the stored Application
 * into each one. Any other requested class is rejected with IllegalArgumentException.
 */
package app.ui.fragments;

import android.app.Application;

import app.viewmodel.MyLeadsViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class MyLeadsViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public MyLeadsViewModelFactory(Application application) {
        this.application = application;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        // isAssignableFrom also matches supertypes such as ViewModel, so requesting one of those
        // still returns a MyLeadsViewModel.
        if (cls.isAssignableFrom(MyLeadsViewModel.class)) {
            return (T) new MyLeadsViewModel(this.application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
