/*
 * Owns a ChangePasswordRepositoryHolder created with the view model, and in onCleared cancels its
 * service's job when there is one.
 */
package app.viewmodel;

import android.app.Application;

import app.repository.ChangePasswordRepositoryHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

public final class NotificationsViewModel extends androidx.lifecycle.AndroidViewModel {

    public ChangePasswordRepositoryHolder repository;

    public NotificationsViewModel(Application application) {
        super(application);
        if (application != null) {
            this.repository = new ChangePasswordRepositoryHolder();
        } else {
            Intrinsics.checkNotNullParameter(null, "application");
            throw null;
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Read when clearing, so whichever job the service holds then is cancelled; a null job is
        // skipped.
        Job job = this.repository.service.getJob();
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
    }
}
