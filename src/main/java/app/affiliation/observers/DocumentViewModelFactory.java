/*
 * Builds a UserAccountViewModel from the stored Application when a ViewModelProvider asks for it,
 * and rejects any other requested class with IllegalArgumentException.
 */
package app.affiliation.observers;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.UserAccountViewModel;

public class DocumentViewModelFactory implements ViewModelProvider.Factory {
    
    public final Application application;
    
    /**
     * The fragment argument is not kept; only the Application reaches the view model.
     */
    public DocumentViewModelFactory(final UploadDocumentsFragment view, final Application application1) {
        
        this.application = application1;
    }
    
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull final Class<T> modelClass) {
        
        if (modelClass.isAssignableFrom(UserAccountViewModel.class)) {
            return (T) new UserAccountViewModel(application);
        }
        
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
