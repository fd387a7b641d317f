/*
 * Gives the ViewModelProvider a SearchViewModel built on the given application, and rejects any
 * class SearchViewModel cannot be assigned to with IllegalArgumentException.
 */
package app.ui.account;

import android.app.Application;

import app.viewmodel.SearchViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class MainViewModelFactory implements ViewModelProvider.Factory {

    public final Application application;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // A request for a supertype such as ViewModel also matches here.
        if (modelClass.isAssignableFrom(SearchViewModel.class)) {
            return (T) (new SearchViewModel(this.application));
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }

    public MainViewModelFactory(Application application) {
        this.application = application;
    }
}
