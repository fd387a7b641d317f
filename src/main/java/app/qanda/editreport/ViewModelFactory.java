package app.qanda.editreport;

import android.app.Application;

import app.viewmodel.StateViewModel;

import y.q.k0_2;
import y.q.l0_2;

/**
 * Factory for creating [StateViewModel] with a constructor that takes a [Application].
 */
public final class ViewModelFactory implements l0_2.b {

    public final Application application;

    public ViewModelFactory(Application application) {
        this.application = application;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public <T extends k0_2> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(StateViewModel.class)) {
            return (T) new StateViewModel(application);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
