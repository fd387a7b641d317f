/*
 * Passes an InstituteProfileViewModelHolder's service results to the screen. getPagedList returns
 * the service's address result, getNetworkState returns its status LiveData, and onCleared cancels
 * the service's current job.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.api.model.ApiResponse2;
import app.repository.InstituteProfileViewModelHolder;

import com.google.gson.JsonObject;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

public final class MessagesViewModel extends androidx.lifecycle.AndroidViewModel {

    public InstituteProfileViewModelHolder repository;

    public MessagesViewModel(Application application) {
        super(application);
        if (application != null) {
            // One holder per view model, so both getters read from the same service.
            repository = new InstituteProfileViewModelHolder();
        } else {
            Intrinsics.checkNotNullParameter(null, "application");
            throw null;
        }
    }

    /**
     * The coaching address save replies.
     */
    public final LiveData<JsonObject> getPagedList() {
        return repository.service.getAddressResult();
    }

    public final LiveData<ApiResponse2> getNetworkState() {
        return repository.service.getStatusLiveData();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // The job is read when clearing, so only the one current at that moment is cancelled; a
        // null job is skipped, and the null cause gives the default cancellation exception.
        Job job = this.repository.service.getCurrentJob();
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
    }
}
