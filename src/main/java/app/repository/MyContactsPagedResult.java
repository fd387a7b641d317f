package app.repository;

import androidx.lifecycle.LiveData;
import app.api.model.MyContacts;
import app.data.paging.MyContactsFactory;

/**
 * Both fields start null; nothing ties the factory to pagedState.
 */
public final class MyContactsPagedResult {
    public LiveData<y.v.f1<MyContacts.Contact>> pagedState;
    public MyContactsFactory dataSourceFactory;
}
