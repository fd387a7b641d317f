/*
 * Builds a ConstantsViewModel with the Application passed to the constructor whenever a
 * ViewModelProvider asks for a compatible class, and throws IllegalArgumentException for any other
 * class.
 */
package app.leads.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ConstantsViewModel;

public final class LeadFilterViewModelFactory implements ViewModelProvider.Factory
{
    public final Application application;

    public LeadFilterViewModelFactory(Application application)
    {
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom is true for ConstantsViewModel itself and for its supertypes, so a
        // request for ViewModel.class is answered with a ConstantsViewModel too.
        if (modelClass.isAssignableFrom(ConstantsViewModel.class)) {
            return (T) new ConstantsViewModel(application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
