/*
 * Gives ViewModelProvider a ConstantsViewModel constructed with the stored Application, and throws
 * IllegalArgumentException for any class outside that type's hierarchy.
 */
package app.affiliation.factories;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ConstantsViewModel;

public final class TertiaryViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public TertiaryViewModelFactory(Application application2) {
        this.application = application2;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        // Because of isAssignableFrom, ViewModel.class also passes and yields a
        // ConstantsViewModel.
        if (cls.isAssignableFrom(ConstantsViewModel.class)) {
            return (T) new ConstantsViewModel(this.application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
