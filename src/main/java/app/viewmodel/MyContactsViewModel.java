/*
 * Exposes the user's paged contacts plus their response and network state as LiveData, and builds
 * the paged list itself in setAddConfig. setAddConfig sets both fields the getters read; while
 * either is null, the matching getter and onCleared throw an UninitializedPropertyAccessException.
 * The response and network-state getters follow whichever data source the factory last published.
 * Calling setAddConfig again replaces the factory and the list, but LiveData handed out earlier
 * keeps following the old ones.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.api.model.ApiResponse2;
import app.api.model.MyContacts;
import app.data.paging.MyContactsFactory;
import app.paging.ContactsDataSource;
import app.repository.ContactsNetworkStateRef;
import app.repository.MyContactsMapper;
import app.repository.MyContactsPagedResult;
import app.repository.MyContactsResponseRef;
import kotlin.jvm.internal.Intrinsics;

public final class MyContactsViewModel extends AndroidViewModel {
    public MyContactsPagedResult repository;

    public MyContactsViewModel(Application application) {
        super(application);
        if (application == null) {
            Intrinsics.checkNotNullParameter(null, "application");
            throw null;
        }
        this.repository = new MyContactsPagedResult();
    }

    public final LiveData<MyContacts> getMyContacts() {
        MyContactsFactory dataSourceFactory = this.repository.dataSourceFactory;
        if (dataSourceFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
            throw null;
        }
        // Each data source the factory publishes is mapped to its response LiveData, and the
        // result switches to it; every call returns a new LiveData.
        LiveData switchMap = Transformations.switchMap(dataSourceFactory.dataSourceLiveData, new MyContactsMapper(MyContactsResponseRef.INSTANCE));
        Intrinsics.checkExpressionValueIsNotNull(switchMap, "Transformations.switchMa…:fetchMyContactsResponse)");
        return switchMap;
    }

    public final LiveData<PagedList<MyContacts.Contact>> getMyContactsPagedList() {
        // The field is returned as it is, so callers share one LiveData until setAddConfig
        // replaces it.
        LiveData<PagedList<MyContacts.Contact>> liveData = this.repository.pagedState;
        if (liveData != null) {
            return liveData;
        }
        Intrinsics.throwUninitializedPropertyAccessException("myContactsPagedList");
        throw null;
    }

    public final LiveData<ApiResponse2> getMyContactsNetworkState() {
        MyContactsFactory dataSourceFactory = this.repository.dataSourceFactory;
        if (dataSourceFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
            throw null;
        }
        // Same switching as getMyContacts, but onto each data source's network-state LiveData.
        LiveData switchMap = Transformations.switchMap(dataSourceFactory.dataSourceLiveData, new MyContactsMapper(ContactsNetworkStateRef.INSTANCE));
        Intrinsics.checkExpressionValueIsNotNull(switchMap, "Transformations.switchMa…DataSource::networkState)");
        return switchMap;
    }

    /**
     * Installs a new data source factory and the contacts' paged list: pages of 15, prefetch 15,
     * no placeholders and a first load of three pages, fetched on the IO executor.
     */
    public final void setAddConfig() {
        // The factory is stored before the builder uses it, so getters called afterwards switch
        // over the same factory the list pages from.
        this.repository.dataSourceFactory = new MyContactsFactory();
        // The last argument, Integer.MAX_VALUE, is the maximum size, so pages already loaded are
        // never dropped from the list.
        PagedList.Config config = new PagedList.Config(15, 15, false, 45, Integer.MAX_VALUE);
        // The returned LiveData emits a new PagedList whenever the current data source is
        // invalidated.
        this.repository.pagedState = new LivePagedListBuilder<>(this.repository.dataSourceFactory, config)
                .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor()).build();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Clearing throws if the factory was never set. A missing data source or a null job is
        // skipped.
        MyContactsFactory dataSourceFactory = this.repository.dataSourceFactory;
        if (dataSourceFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
            throw null;
        }
        ContactsDataSource myContactsDataSource = dataSourceFactory.dataSource;
        if (myContactsDataSource == null) {
            // no page has loaded yet, so there is no job to cancel
            return;
        }
        // A null cause makes cancel use a default CancellationException.
        kotlinx.coroutines.Job coroutineScope = myContactsDataSource.getJob();
        if (coroutineScope != null) {
            coroutineScope.cancel((java.util.concurrent.CancellationException) null);
        }
    }
}
