/*
 * Supplies ViewModelProvider with a ConstantsViewModel built from the stored Application, and
 * throws IllegalArgumentException for any class it cannot produce.
 */
package app.affiliation.factories;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ConstantsViewModel;

public final class QuaternaryViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public QuaternaryViewModelFactory(Application application2) {
        this.application = application2;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        // This passes for ConstantsViewModel or any supertype of it, such as ViewModel.class; an
        // unrelated view model class fails.
        if (cls.isAssignableFrom(ConstantsViewModel.class)) {
            return (T) new ConstantsViewModel(this.application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
