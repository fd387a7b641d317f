package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.api.model.ApiResponse2;
import app.repository.ProfileEditRepository;

import h0.u.c.i;
import u.a.v;
import z.l.e.l;

/**
 * The paged list and network state come straight from the repository source on each call.
 */
public final class ProfileEditViewModel extends y.q.a {

    public ProfileEditRepository repository;

    public ProfileEditViewModel(Application application) {
        super(application);
        if (application != null) {
            this.repository = new ProfileEditRepository();
        } else {
            i.f("application");
            throw null;
        }
    }

    public final LiveData<l> getPagedList() {
        return this.repository.source.pagedList;
    }

    public final LiveData<ApiResponse2> getNetworkState() {
        return this.repository.source.networkState;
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
