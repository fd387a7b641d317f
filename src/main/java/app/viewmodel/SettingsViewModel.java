package app.viewmodel;

import android.app.Application;

import app.repository.SettingsRepository;

import h0.u.c.i;
import u.a.v;

/**
 * Holds a SettingsRepository so its source job can be passed on when the view model is cleared. A
 * null job is skipped.
 */
public final class SettingsViewModel extends y.q.a {

    public app.repository.SettingsRepository repository;

    public SettingsViewModel(Application application) {
        super(application);
        if (application != null) {
            repository = new SettingsRepository();
        } else {
            i.f("application");
            throw null;
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        v job = this.repository.source.job;
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
    }
}
