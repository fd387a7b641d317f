/*
 * Supplies ViewModelProvider with a UserAccountViewModel built on the stored Application; the
 * fragment argument is accepted but not kept.
 */
package app.profile.contactedit;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.UserAccountViewModel;

public class UploadViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public UploadViewModelFactory(UploadDocumentsFragment uploadDocumentsFragment, Application application) {
        super();
        this.application = application;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also passes supertypes such as ViewModel itself; any other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(UserAccountViewModel.class)) {
            return (T) new UserAccountViewModel(this.application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
