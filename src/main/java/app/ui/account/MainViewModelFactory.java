package app.ui.account;

import android.app.Application;

import app.viewmodel.SearchViewModel;

import y.q.k0_2;
import y.q.l0_2;

/**
 * Creates SearchViewModel from the application; any other requested class throws.
 */
public final class MainViewModelFactory implements l0_2.b {

    public final Application application;

    @Override
    public <T extends k0_2> T create(Class<T> modelClass) {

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
