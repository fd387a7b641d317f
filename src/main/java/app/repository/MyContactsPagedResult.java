package app.repository;

import androidx.lifecycle.LiveData;
import app.api.model.MyContacts;
import app.data.paging.MyContactsFactory;

/**
 * Both fields start null; nothing ties the factory to pagedState.
 */
public final class MyContactsPagedResult {
    public LiveData<androidx.paging.PagedList<MyContacts.Contact>> pagedState;
    public MyContactsFactory dataSourceFactory;
}
