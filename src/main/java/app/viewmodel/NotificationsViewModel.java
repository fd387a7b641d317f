package app.viewmodel;

import android.app.Application;

import app.repository.GChatRepository;

import h0.u.c.i;
import u.a.v;

/**
 * Holds a GChatRepository so its source job can be passed on when the view model is cleared. A
 * null job is skipped.
 */
public final class NotificationsViewModel extends y.q.a {

    public GChatRepository repository;

    public NotificationsViewModel(Application application) {
        super(application);
        if (application != null) {
            this.repository = new GChatRepository();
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
