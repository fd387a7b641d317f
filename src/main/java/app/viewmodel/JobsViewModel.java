/*
 * Holds an AffiliateLoaderHolder and two LiveData fields, items and network state, which start
 * empty. onCleared cancels the loader's job when there is one. No method in this class fills the
 * two LiveData.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.api.model.ApiResponse2;
import app.api.model.Affiliate;
import app.paging.AffiliateLoader;
import app.repository.AffiliateLoaderHolder;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

import java.util.List;

public final class JobsViewModel extends AndroidViewModel {

    public AffiliateLoaderHolder repository;

    public JobsViewModel(Application application) {
        super(application);
        if (application != null) {
            this.repository = new AffiliateLoaderHolder();
            this.items = new MutableLiveData<>();
            // Both LiveData are created empty here, so an observer gets no value until something
            // else sets them.
            this.networkState = new MutableLiveData<>();
        } else {
            Intrinsics.checkNotNullParameter(null, "application");
            throw null;
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        AffiliateLoader loader = this.repository.service;
        // Either the loader or its job may be null; both cases skip the cancel, so clearing does
        // not throw here.
        if (loader != null) {
            Job scope = loader.job;
            if (scope != null) {
                scope.cancel((java.util.concurrent.CancellationException) null);
            }
        }
    }

    /**
     * Declared as LiveData but created as MutableLiveData in the constructor.
     */
    public LiveData<List<Affiliate>> items;

    public LiveData<ApiResponse2> networkState;
}
