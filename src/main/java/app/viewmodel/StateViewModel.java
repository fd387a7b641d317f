package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.api.model.ApiResponse;
import app.api.model.ApiResponse2;
import app.repository.StateRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Thin delegate. Every state getter and action forwards to the repository's service, so the
 * LiveData returned is whatever that service holds.
 */
public final class StateViewModel extends AndroidViewModel {
    public StateRepository repository = new StateRepository();

    public StateViewModel(Application application) {
        super(application);
        if (application == null) {
            Intrinsics.checkNotNullParameter(null, "application");
            throw null;
        }
    }

    public final LiveData<ApiResponse> getPendingState() {
        return this.repository.service.getPendingState();
    }

    public final LiveData<ApiResponse> getSuccessState() {
        return this.repository.service.getSuccessState();
    }

    public final LiveData<ApiResponse> getErrorState() {
        return this.repository.service.getErrorState();
    }

    /**
     * Network state is the only one typed ApiResponse2. All the other states use ApiResponse.
     */
    public final LiveData<ApiResponse2> getNetworkState() {
        return this.repository.service.getNetworkState();
    }

    public final LiveData<ApiResponse> getRefreshState() {
        return this.repository.service.getRefreshState();
    }

    public final LiveData<ApiResponse> getLoadingState() {
        return this.repository.service.getLoadingState();
    }

    public final LiveData<ApiResponse> getEmptyState() {
        return this.repository.service.getEmptyState();
    }

    public final LiveData<ApiResponse> getRetryState() {
        return this.repository.service.getRetryState();
    }

    public final LiveData<ApiResponse> getInitialState() {
        return this.repository.service.getInitialState();
    }

    public final void saveState(String stateID, String stateId) {
        // A null stateId throws before the service is called. stateID is passed through as given.
        if (stateId != null) {
            this.repository.service.saveState(stateID, stateId);
        } else {
            Intrinsics.checkNotNullParameter(null, "stateId");
            throw null;
        }
    }

    public final void clearState(String stateID) {
        // A null stateID throws and the service is never touched.
        if (stateID != null) {
            this.repository.service.clearState(stateID);
        } else {
            Intrinsics.checkNotNullParameter(null, "stateID");
            throw null;
        }
    }

    public final void refresh() {
        this.repository.service.refresh();
    }

    public final void retry() {
        this.repository.service.retry();
    }

    public final void invalidate() {
        this.repository.service.invalidate();
    }

    @Override
    public void onCleared() {
        // super runs first. The service's scope is passed on only when it is present, so a service
        // without a scope clears with no further work.
        super.onCleared();
        u.a.v coroutineScope = this.repository.service.getScope();
        if (coroutineScope != null) {
            coroutineScope.cancel((java.util.concurrent.CancellationException) null);
        }
    }
}
