package app.ui.fragments;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ConversationListViewModel;

/**
 * Builds the message box's ConversationListViewModel from the Application. The fragment argument
 * is not stored, and other classes throw.
 */
public class DashboardViewModelFactory implements ViewModelProvider.Factory {

    public final Application application;

    public DashboardViewModelFactory(ChatConversationFragment fragment, Application application) {
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(ConversationListViewModel.class)) {
            return (T) new ConversationListViewModel(this.application);
        }
        throw new IllegalArgumentException("Unknown ViewModel Class");
    }
}
