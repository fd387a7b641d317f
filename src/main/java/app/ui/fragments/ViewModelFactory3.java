package app.ui.fragments;

import android.app.Application;

import app.viewmodel.ConversationsViewModel;

import y.q.k0_2;
import y.q.l0_2;

public final class ViewModelFactory3 implements l0_2.b {
    public final Application application;


    public ViewModelFactory3(final Application application) {
        this.application = application;
    }

    @Override
    public <T extends k0_2> T create(Class<T> modelClass) {

        // Passes for ConversationsViewModel or any of its supertypes. The unchecked cast is sound
        // because the object built is always a ConversationsViewModel.
        if (!modelClass.isAssignableFrom(ConversationsViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return (T) new ConversationsViewModel(application);
    }

}
