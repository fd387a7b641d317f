package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import app.api.model.ApiResponse2;
import app.api.model.MyContacts;
import app.data.paging.MyContactsFactory;
import app.paging.ContactsDataSource;
import app.repository.FetchMyContactsResponseProperty;
import app.repository.MyContactsNetworkStateProperty;
import app.repository.MyContactsRepository;
import app.repository.MyContactsSourceFunction;
import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes paging of the user's contacts through the repository's data-source factory. The
 * repository is created per view model.
 */
public final class MyContactsViewModel extends AndroidViewModel {
    public MyContactsRepository repository;

    public MyContactsViewModel(Application application) {
        super(application);
        if (application == null) {
            Intrinsics.checkNotNullParameter(null, "application");
            throw null;
        }
        this.repository = new MyContactsRepository();
    }

    public final LiveData<MyContacts> getMyContacts() {
        MyContactsFactory dataSourceFactory = this.repository.dataSourceFactory;
        // An unset factory raises the uninitialized-property error rather than a
        // NullPointerException.
        if (dataSourceFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
            throw null;
        }
        // Each call builds a new LiveData from the factory's data-source LiveData and the
        // fetch-response selector. A null result fails the check below.
        LiveData switchMap = x.a.b.a.g.i.R0(dataSourceFactory.getDataSourceLiveData(), new MyContactsSourceFunction(FetchMyContactsResponseProperty.INSTANCE));
        Intrinsics.checkExpressionValueIsNotNull(switchMap, "Transformations.switchMa…:fetchMyContactsResponse)");
        return switchMap;
    }

    public final LiveData<PagedList<MyContacts.Contact>> getMyContactsPagedList() {
        LiveData<PagedList<MyContacts.Contact>> liveData = this.repository.pagedState;
        // The repository must set the paged list before this is read, or the call throws.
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
        // Built the same way as getMyContacts, but with the network-state selector.
        LiveData switchMap = x.a.b.a.g.i.R0(dataSourceFactory.getDataSourceLiveData(), new MyContactsSourceFunction(MyContactsNetworkStateProperty.INSTANCE));
        Intrinsics.checkExpressionValueIsNotNull(switchMap, "Transformations.switchMa…DataSource::networkState)");
        return switchMap;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Clearing throws if the factory or its data source was never set, because both checks
        // come before the scope.
        MyContactsFactory dataSourceFactory = this.repository.dataSourceFactory;
        if (dataSourceFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
            throw null;
        }
        ContactsDataSource myContactsDataSource = dataSourceFactory.myContactsDataSource;
        if (myContactsDataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myContactsDataSource");
            throw null;
        }
        // The scope is passed on only when the data source has one.
        u.a.v coroutineScope = myContactsDataSource.getJob();
        if (coroutineScope != null) {
            coroutineScope.cancel((java.util.concurrent.CancellationException) null);
        }
    }
}
