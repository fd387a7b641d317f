/*
 * Creates a ConstantsViewModel for ViewModelProvider, passing the Application given to the
 * constructor, and throws IllegalArgumentException for any other requested class.
 */
package app.affiliation.factories;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ConstantsViewModel;

public final class QuinaryViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public QuinaryViewModelFactory(Application application2) {
        this.application = application2;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        // The check also passes when cls is a supertype of ConstantsViewModel, such as
        // ViewModel.class.
        if (cls.isAssignableFrom(ConstantsViewModel.class)) {
            return (T) new ConstantsViewModel(this.application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
