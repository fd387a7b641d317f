package app.ui.findtutor;

import android.app.Application;

import app.viewmodel.PreferenceViewModel;

import y.q.k0_2;
import y.q.l0_2;

public final class ItemViewModelFactory3 implements l0_2.b {
    public final Application application;

    public ItemViewModelFactory3(Application application) {
        this.application = application;
    }

    /**
     * Serves only PreferenceViewModel, including a supertype request answered with one. Any other
     * class throws IllegalArgumentException.
     */
    @Override
    public <T extends k0_2> T create(Class<T> cls) {
        if (cls.isAssignableFrom(PreferenceViewModel.class)) {
            return (T) new PreferenceViewModel(this.application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
