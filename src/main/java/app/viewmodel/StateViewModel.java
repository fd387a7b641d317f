/*
 * Gives screens the data held by the repository's service as LiveData and lets them trigger the
 * service's fetches. Each getter returns the service's LiveData directly, and each void method
 * only starts a service call. Results therefore arrive through those LiveData rather than through
 * return values. onCleared cancels the service's job when one exists.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.api.model.ApiResponse;
import app.api.model.ApiResponse2;
import app.repository.ConstantsViewModelHolder;
import kotlin.jvm.internal.Intrinsics;

public final class StateViewModel extends AndroidViewModel {
    /**
     * Created with the view model; every method goes through its service field.
     */
    public ConstantsViewModelHolder repository = new ConstantsViewModelHolder();

    public StateViewModel(Application application) {
        super(application);
        if (application == null) {
            Intrinsics.checkNotNullParameter(null, "application");
            throw null;
        }
    }

    /**
     * No wrapping or transformation is applied, so observers see exactly what the service posts to
     * this LiveData.
     */
    public final LiveData<ApiResponse> getPendingState() {
        return this.repository.service.getBoardsClassesSubjects();
    }

    public final LiveData<ApiResponse> getSuccessState() {
        return this.repository.service.getCities();
    }

    public final LiveData<ApiResponse> getErrorState() {
        return this.repository.service.getExperience();
    }

    public final LiveData<ApiResponse2> getNetworkState() {
        return this.repository.service.getResultState();
    }

    public final LiveData<ApiResponse> getRefreshState() {
        return this.repository.service.getBoardsClassesSubjectsLocation();
    }

    public final LiveData<ApiResponse> getLoadingState() {
        return this.repository.service.getClassLocationTimingDays();
    }

    public final LiveData<ApiResponse> getEmptyState() {
        return this.repository.service.getConstants();
    }

    public final LiveData<ApiResponse> getRetryState() {
        return this.repository.service.getLanguagesGender();
    }

    public final LiveData<ApiResponse> getInitialState() {
        return this.repository.service.getClassLocation();
    }

    public final void saveState(String stateID, String stateId) {
        // Only the second argument is checked; a null stateID passes straight through to
        // fetchConstants.
        if (stateId != null) {
            this.repository.service.fetchConstants(stateID, stateId);
        } else {
            Intrinsics.checkNotNullParameter(null, "stateId");
            throw null;
        }
    }

    public final void clearState(String stateID) {
        // A null stateID throws a NullPointerException before any fetch starts.
        if (stateID != null) {
            this.repository.service.fetchCities(stateID);
        } else {
            Intrinsics.checkNotNullParameter(null, "stateID");
            throw null;
        }
    }

    /**
     * Spoken languages and genders, into the retry state.
     */
    public final void getMasterLanguages() {
        this.repository.service.fetchLanguagesGender();
    }

    /**
     * Only starts fetchExperience; no result is returned here.
     */
    public final void refresh() {
        this.repository.service.fetchExperience();
    }

    public final void retry() {
        this.repository.service.fetchClassLocationTimingDays();
    }

    public final void invalidate() {
        this.repository.service.fetchClassLocation();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // A null job is skipped; otherwise cancel with a null cause uses a default
        // CancellationException.
        kotlinx.coroutines.Job coroutineScope = this.repository.service.getJob();
        if (coroutineScope != null) {
            coroutineScope.cancel((java.util.concurrent.CancellationException) null);
        }
    }
}
