/*
 * A ViewModelProvider factory that builds ChatMessagesViewModel from the Application it was given.
 * The chat fragment passed to the constructor is not kept.
 */
package app.ui.fragments;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ChatMessagesViewModel;

public class ChatMessagesViewModelFactory implements ViewModelProvider.Factory {

    public final Application application;

    public ChatMessagesViewModelFactory(ChatMessagesFragment fragment, Application application) {
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts a request for a supertype of ChatMessagesViewModel, such
        // as ViewModel itself. Any unrelated class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(ChatMessagesViewModel.class)) {
            return (T) new ChatMessagesViewModel(this.application);
        }
        throw new IllegalArgumentException("Unknown ViewModel Class");
    }
}
