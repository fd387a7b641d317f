/*
 * Exposes paged leads plus their response and network state as LiveData from the repository's data
 * source factory, with getters that throw while the factory or paged list is still null. The
 * response and network-state getters follow whichever data source the factory last published.
 * onCleared cancels the current data source's job. Unlike a failed factory check, anything thrown
 * while cancelling is sent to Crashlytics and swallowed.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.PagedList;

import app.api.model.ApiResponse2;
import app.api.model.MyLeads;
import app.data.paging.MyLeadsFactory;
import app.paging.LeadsDataSource;
import app.repository.FetchMyLeadsResponseProperty;
import app.repository.MyLeadsMapper;
import app.repository.MyLeadsPagedResult;
import app.repository.NetworkStateProperty;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

public final class MyLeadsViewModel extends AndroidViewModel {
    public MyLeadsPagedResult repository;

    public MyLeadsViewModel(Application application) {
        super(application);
        if (application == null) {
            Intrinsics.checkNotNullParameter(null, "application");
            throw null;
        }
        this.repository = new MyLeadsPagedResult();
    }

    public final LiveData<MyLeads> getMyLeads() {
        MyLeadsFactory dataSourceFactory = this.repository.dataSourceFactory;
        if (dataSourceFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
            throw null;
        }
        // Each data source the factory publishes is mapped to its leads response LiveData, and the
        // result switches to it; each call builds a new LiveData.
        LiveData switchMap = Transformations.switchMap(dataSourceFactory.dataSourceLiveData, new MyLeadsMapper(FetchMyLeadsResponseProperty.INSTANCE));
        Intrinsics.checkExpressionValueIsNotNull(switchMap, "Transformations.switchMa…ce::fetchMyLeadsResponse)");
        return switchMap;
    }

    public final LiveData<PagedList<MyLeads.TutorLead>> getMyLeadsPagedList() {
        // Shared as it is; throws naming myLeadsPagedList while the field is null.
        LiveData<PagedList<MyLeads.TutorLead>> liveData = this.repository.pagedState;
        if (liveData != null) {
            return liveData;
        }
        Intrinsics.throwUninitializedPropertyAccessException("myLeadsPagedList");
        throw null;
    }

    public final LiveData<ApiResponse2> getMyLeadsNetworkState() {
        MyLeadsFactory dataSourceFactory = this.repository.dataSourceFactory;
        if (dataSourceFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
            throw null;
        }
        // Same switching, onto each data source's network-state LiveData.
        LiveData switchMap = Transformations.switchMap(dataSourceFactory.dataSourceLiveData, new MyLeadsMapper(NetworkStateProperty.INSTANCE));
        Intrinsics.checkExpressionValueIsNotNull(switchMap, "Transformations.switchMa…DataSource::networkState)");
        return switchMap;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // This check sits outside the try, so a null factory still throws out of onCleared.
        MyLeadsFactory dataSourceFactory = this.repository.dataSourceFactory;
        if (dataSourceFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
            throw null;
        }
        // Failures while cancelling are reported and otherwise ignored.
        try {
            LeadsDataSource leadsDataSource = dataSourceFactory.dataSource;
            if (leadsDataSource != null) {
                kotlinx.coroutines.Job coroutineScope = leadsDataSource.getJob();
                if (coroutineScope != null) {
                    coroutineScope.cancel((java.util.concurrent.CancellationException) null);
                }
                // Returning here skips the throw at the end of the method.
                return;
            }
            // A null data source throws here, and the catch below turns it into a Crashlytics
            // report instead of a crash.
            Intrinsics.throwUninitializedPropertyAccessException("myLeadsDataSource");
        } catch (Throwable e) {
            try {
                // If Crashlytics itself fails, for example when Firebase was never initialised,
                // the inner catch drops that failure.
                FirebaseCrashlytics.getInstance().recordException(e);
            } catch (Exception exc) {
            }
            e.getMessage();
            return;
        }
        // Reached only if the throw helper above returned, which it does not.
        throw null;
    }
}
