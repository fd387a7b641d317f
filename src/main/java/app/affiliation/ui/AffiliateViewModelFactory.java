/*
 * Constructs the JobsViewModel that AffiliateFragment fetches from its ViewModelStore, passing the
 * Application to its constructor.
 */
package app.affiliation.ui;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.JobsViewModel;

public class AffiliateViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public AffiliateViewModelFactory(AffiliateFragment affiliateFragment, Application application2) {
        this.application = application2;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        // A request for JobsViewModel or one of its supertypes, such as ViewModel.class, passes
        // this check; any other class throws IllegalArgumentException.
        if (cls.isAssignableFrom(JobsViewModel.class)) {
            return (T) new JobsViewModel(this.application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
