package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.api.model.AccountInfoWrapper;
import app.api.model.ApiResponse2;
import app.repository.AccountInfoRepo;

import h0.u.c.i;
import u.a.v;

/**
 * Exposes the account info, load state and package info held by the nested repository of
 * AccountInfoRepo. refresh reloads through that same object, so all three getters see the new
 * values.
 */
public final class ProfileViewModel extends y.q.a {

    public AccountInfoRepo repository = new AccountInfoRepo();

    public ProfileViewModel(Application application) {
        super(application);
        if (application != null) {

        } else {
            i.f("application");
            throw null;
        }
    }

    public final LiveData<AccountInfoWrapper> getSearchResults() {
        return this.repository.repository.accountInfo;
    }

    public final LiveData<ApiResponse2> getLoadState() {
        return this.repository.repository.apiState;
    }

    public final LiveData<app.api.model.PackageInfo2> getItemDetails() {
        return this.repository.repository.packageInfo;
    }

    public final void refresh() {
        this.repository.repository.load();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // The scope can be null, so it is passed on only when present.
        v job = this.repository.repository.scope;
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
    }
}
