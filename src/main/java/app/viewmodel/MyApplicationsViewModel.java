/*
 * Exposes the user's paged applications plus their response and network state as LiveData built
 * from the repository's data source factory. Each getter reads the factory or paged list on every
 * call and throws an UninitializedPropertyAccessException while it is still null. The two
 * switchMap getters follow whichever data source the factory published last. onCleared cancels the
 * current data source's job when both the data source and the job exist.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.PagedList;

import app.api.model.ApiResponse2;
import app.api.model.MyApplications;
import app.data.paging.MyApplicationsFactory;
import app.paging.ApplicationsDataSource;
import app.repository.ApplicationsNetworkStateRef;
import app.repository.MyApplicationsMapper;
import app.repository.MyApplicationsPagedResult;
import app.repository.MyApplicationsResponseRef;
import kotlin.jvm.internal.Intrinsics;

public final class MyApplicationsViewModel extends AndroidViewModel {
    public MyApplicationsPagedResult repository;

    public MyApplicationsViewModel(Application application) {
        super(application);
        if (application == null) {
            Intrinsics.checkNotNullParameter(null, "application");
            throw null;
        }
        this.repository = new MyApplicationsPagedResult();
    }

    public final LiveData<MyApplications> getMyApplications() {
        MyApplicationsFactory dataSourceFactory = this.repository.dataSourceFactory;
        if (dataSourceFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
            throw null;
        }
        // When dataSourceLiveData emits a new data source, the mapper picks that source's response
        // LiveData and the result switches to it; each call returns a new LiveData.
        LiveData switchMap = Transformations.switchMap(dataSourceFactory.dataSourceLiveData, new MyApplicationsMapper(MyApplicationsResponseRef.INSTANCE));
        // Fails only if switchMap returned null; the text is only the message.
        Intrinsics.checkExpressionValueIsNotNull(switchMap, "Transformations.switchMa…chMyApplicationsResponse)");
        return switchMap;
    }

    public final LiveData<PagedList<MyApplications.Data>> getMyApplicationsPagedList() {
        // pagedState is returned as it is, so every caller gets the same paged list until the
        // field is replaced.
        LiveData<PagedList<MyApplications.Data>> liveData = this.repository.pagedState;
        if (liveData != null) {
            return liveData;
        }
        Intrinsics.throwUninitializedPropertyAccessException("myApplicationsPagedList");
        throw null;
    }

    public final LiveData<ApiResponse2> getMyApplicationsNetworkState() {
        MyApplicationsFactory dataSourceFactory = this.repository.dataSourceFactory;
        if (dataSourceFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
            throw null;
        }
        // Same switching as above, but the mapper selects each data source's network-state
        // LiveData.
        LiveData switchMap = Transformations.switchMap(dataSourceFactory.dataSourceLiveData, new MyApplicationsMapper(ApplicationsNetworkStateRef.INSTANCE));
        Intrinsics.checkExpressionValueIsNotNull(switchMap, "Transformations.switchMa…DataSource::networkState)");
        return switchMap;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Clearing throws if the factory was never set. A missing data source or a null job is
        // skipped.
        MyApplicationsFactory dataSourceFactory = this.repository.dataSourceFactory;
        if (dataSourceFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
            throw null;
        }
        ApplicationsDataSource myApplicationsDataSource = dataSourceFactory.dataSource;
        if (myApplicationsDataSource == null) {
            // no page has loaded yet, so there is no job to cancel
            return;
        }
        kotlinx.coroutines.Job coroutineScope = myApplicationsDataSource.getJob();
        if (coroutineScope != null) {
            // Cancelling with a null cause uses a default CancellationException, and cancelling a
            // job that has already finished has no effect.
            coroutineScope.cancel((java.util.concurrent.CancellationException) null);
        }
    }
}
