/*
 * Creates ConstantsViewModel instances from the held Application for a ViewModelProvider, and
 * throws IllegalArgumentException when the requested class cannot take a ConstantsViewModel.
 */
package app.leads.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ConstantsViewModel;

public final class LeadsViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public LeadsViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // True for ConstantsViewModel and any supertype of it, so requesting ViewModel.class also
        // produces a ConstantsViewModel.
        if (modelClass.isAssignableFrom(ConstantsViewModel.class)) {
            return (T) new ConstantsViewModel(application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
