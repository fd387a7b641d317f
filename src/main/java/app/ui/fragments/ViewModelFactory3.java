/*
 * ViewModelProvider factory that builds a ConversationsViewModel with the Application given at
 * construction.
 */
package app.ui.fragments;

import android.app.Application;

import app.viewmodel.ConversationsViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory3 implements ViewModelProvider.Factory {
    public final Application application;


    public ViewModelFactory3(final Application application) {
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // isAssignableFrom accepts ConversationsViewModel or any supertype requested, such as
        // ViewModel itself; any other class throws.
        if (!modelClass.isAssignableFrom(ConversationsViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return (T) new ConversationsViewModel(application);
    }

}
