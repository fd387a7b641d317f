package app.ui.fragments;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.TutorsWantedViewModel;

/**
 * Builds the TutorsWantedViewModel of the student's posted requirements (PostRequirementListingFragment).
 */
public final class SubscriptionViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public SubscriptionViewModelFactory(Application application) {
        this.application = application;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        // Accepts TutorsWantedViewModel or any supertype of it. Any other requested class throws
        // IllegalArgumentException.
        if (cls.isAssignableFrom(TutorsWantedViewModel.class)) {
            return (T) new TutorsWantedViewModel(this.application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
