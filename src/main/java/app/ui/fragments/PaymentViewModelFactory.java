/*
 * A ViewModelProvider factory that passes its Application into each new PaymentViewModel it
 * creates.
 */
package app.ui.fragments;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.PaymentViewModel;

public final class PaymentViewModelFactory implements ViewModelProvider.Factory {

    public final Application application;

    public PaymentViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Accepts PaymentViewModel or any class it can be assigned to. Every other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(PaymentViewModel.class)) {
            return (T) new PaymentViewModel(this.application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
