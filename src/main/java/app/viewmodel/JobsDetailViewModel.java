/*
 * Owns a LoginRepository for as long as the view model lives and, when cleared, cancels the job
 * its inner repository exposes, skipping it when there is none.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.repository.LoginRepository;
import kotlin.jvm.internal.Intrinsics;

public final class JobsDetailViewModel extends AndroidViewModel {
    public LoginRepository repository = new LoginRepository();

    public JobsDetailViewModel(Application application) {
        super(application);
        if (application == null) {
            Intrinsics.checkNotNullParameter(null, "application");
            throw null;
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // A null cause makes cancel use a default CancellationException.
        kotlinx.coroutines.Job coroutineScope = this.repository.repository.getJob();
        if (coroutineScope != null) {
            coroutineScope.cancel((java.util.concurrent.CancellationException) null);
        }
    }
}
