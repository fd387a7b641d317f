/*
 * Gives the ViewModelProvider a ChatViewModel2 built on the application for the splash screen, and
 * rejects any other class with IllegalArgumentException.
 */
package app.ui.account;

import android.app.Application;

import app.viewmodel.ChatViewModel2;

import in.galrorix.ui.activities.SplashScreen;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class SplashViewModelFactory implements ViewModelProvider.Factory {

    public final SplashScreen screen;
    public final Application application;

    public SplashViewModelFactory(SplashScreen screen, Application application) {
        this.screen = screen;
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // The check matches ChatViewModel2 or its supertypes, so a request for ViewModel itself
        // also gets one.
        if (modelClass.isAssignableFrom(ChatViewModel2.class))
            return (T) new ChatViewModel2(this.application);

        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
