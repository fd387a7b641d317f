/*
 * Exposes account info, package info and their load state from the AccountInfoRepo's inner
 * repository. refresh starts both loads, and onCleared cancels the inner repository's scope job.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.api.model.AccountInfoWrapper;
import app.api.model.ApiResponse2;
import app.repository.AccountInfoRepo;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

public final class ProfileViewModel extends androidx.lifecycle.AndroidViewModel {

    /**
     * Field initializers run after super and before the constructor body, so the repo already
     * exists when the null check throws.
     */
    public AccountInfoRepo repository = new AccountInfoRepo();

    public ProfileViewModel(Application application) {
        super(application);
        if (application != null) {

        } else {
            Intrinsics.checkNotNullParameter(null, "application");
            throw null;
        }
    }

    public final LiveData<AccountInfoWrapper> getSearchResults() {
        return this.repository.repository.getAccountInfo();
    }

    public final LiveData<ApiResponse2> getLoadState() {
        return this.repository.repository.getAccountState();
    }

    public final LiveData<app.api.model.PackageInfo2> getItemDetails() {
        return this.repository.repository.getPackageInfo();
    }

    public final void refresh() {
        // Account info is asked for first, then package info; the method returns no value, and the
        // data is read through the getters above.
        this.repository.repository.loadAccountInfo();
        this.repository.repository.loadPackageInfo();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // scope is a Job field, read at clearing time; a null value is skipped.
        Job job = this.repository.repository.scope;
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
    }
}
