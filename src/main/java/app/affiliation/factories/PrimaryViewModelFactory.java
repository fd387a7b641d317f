/*
 * Creates a ConstantsViewModel bound to the given Application whenever a ViewModelProvider asks
 * for that class, and rejects every other request with IllegalArgumentException.
 */
package app.affiliation.factories;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ConstantsViewModel;

public final class PrimaryViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public PrimaryViewModelFactory(Application application2) {
        this.application = application2;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        // isAssignableFrom also accepts supertypes, so a request for ViewModel.class returns a
        // ConstantsViewModel too.
        if (cls.isAssignableFrom(ConstantsViewModel.class)) {
            return (T) new ConstantsViewModel(this.application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
