package app.ui.fragments;

import android.app.Application;

import app.viewmodel.MyContactsViewModel;

import y.q.k0_2;
import y.q.l0_2;

/**
 * Builds only MyContactsViewModel. Any class MyContactsViewModel cannot be assigned to is
 * rejected; each call makes a new instance bound to the application.
 */
public final class ReviewViewModelFactory implements l0_2.b {
    public final Application application;

    public ReviewViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public <T extends k0_2> T create(Class<T> modelClass) {
        if (!modelClass.isAssignableFrom(MyContactsViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        } else {
            return (T) (new MyContactsViewModel(this.application));
        }
    }


}
