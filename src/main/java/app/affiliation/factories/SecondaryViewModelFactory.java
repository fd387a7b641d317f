/*
 * Builds a ConstantsViewModel around the stored Application when ViewModelProvider requests it,
 * and throws IllegalArgumentException when any unrelated view model class is requested.
 */
package app.affiliation.factories;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ConstantsViewModel;

public final class SecondaryViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public SecondaryViewModelFactory(Application application2) {
        this.application = application2;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        // A supertype request such as ViewModel.class also passes here and receives a
        // ConstantsViewModel.
        if (cls.isAssignableFrom(ConstantsViewModel.class)) {
            return (T) new ConstantsViewModel(this.application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
