/*
 * Holds a ForgotPasswordRepo created with the view model and cancels its inner repository's job
 * when cleared.
 */
package app.viewmodel;

import android.app.Application;

import app.repository.ForgotPasswordRepo;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

public final class SettingsViewModel extends androidx.lifecycle.AndroidViewModel {

    public app.repository.ForgotPasswordRepo repository;

    public SettingsViewModel(Application application) {
        super(application);
        if (application != null) {
            repository = new ForgotPasswordRepo();
        } else {
            Intrinsics.checkNotNullParameter(null, "application");
            throw null;
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // A null job is skipped; otherwise the job is cancelled with Kotlin's default cause.
        Job job = this.repository.repository.job;
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
    }
}
