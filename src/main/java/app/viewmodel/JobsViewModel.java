package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.api.model.ApiResponse2;
import app.api.model.Affiliate;
import app.paging.AffiliateLoader;
import app.repository.ServiceHolderB;

import h0.u.c.i;
import u.a.v;

import java.util.List;

/**
 * items and networkState start as empty holders created here, and nothing in this class sets a
 * value on them.
 */
public final class JobsViewModel extends y.q.a {

    public ServiceHolderB repository;

    public JobsViewModel(Application application) {
        super(application);
        if (application != null) {
            this.repository = new ServiceHolderB();
            this.items = new y.q.y_2<>();
            this.networkState = new y.q.y_2<>();
        } else {
            i.f("application");
            throw null;
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // The loader and its scope can each be null, so both are checked before the scope is
        // passed on.
        AffiliateLoader loader = this.repository.service;
        if (loader != null) {
            v scope = loader.scope;
            if (scope != null) {
                scope.cancel((java.util.concurrent.CancellationException) null);
            }
        }
    }

    public LiveData<List<Affiliate>> items;

    public LiveData<ApiResponse2> networkState;
}
