/*
 * Gives a ViewModelProvider a ConstantsViewModel built with the stored Application. A request for
 * any class that cannot hold a ConstantsViewModel throws IllegalArgumentException.
 */
package app.leads.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ConstantsViewModel;

public final class LeadDetailViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public LeadDetailViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The check passes for ConstantsViewModel or any of its supertypes, so a request for
        // ViewModel.class also returns a ConstantsViewModel.
        if (modelClass.isAssignableFrom(ConstantsViewModel.class)) {
            return (T) new ConstantsViewModel(application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
