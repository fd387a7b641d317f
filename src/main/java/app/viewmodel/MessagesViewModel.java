package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.api.model.ApiResponse2;
import app.repository.MessagesRepository;

import h0.u.c.i;
import u.a.v;
import z.l.e.l;

/**
 * Both getters read the source fields on every call rather than keeping their own copy.
 */
public final class MessagesViewModel extends y.q.a {

    public MessagesRepository repository;

    public MessagesViewModel(Application application) {
        super(application);
        if (application != null) {
            repository = new MessagesRepository();
        } else {
            i.f("application");
            throw null;
        }
    }

    public final LiveData<l> getPagedList() {
        return repository.source.pagedList;
    }

    public final LiveData<ApiResponse2> getNetworkState() {
        return repository.source.networkState;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // A null job is skipped; otherwise it is passed on when the view model is cleared.
        v job = this.repository.source.job;
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
    }
}
