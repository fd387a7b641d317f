/*
 * Builds paging data sources of contacts for the Android Paging library. Each create() makes a new
 * ContactsDataSource with no arguments, records it in dataSource and posts it to
 * dataSourceLiveData. The LiveData lets other code follow whichever source is current, because
 * each call replaces the one stored before.
 */
package app.data.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import app.api.model.MyContacts;
import app.paging.ContactsDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class MyContactsFactory extends DataSource.Factory<Integer, MyContacts.Contact> {
    public final String tag = "MyContactsLDSF";
    public ContactsDataSource dataSource;
    public MutableLiveData<ContactsDataSource> dataSourceLiveData = new MutableLiveData<>();

    public MyContactsFactory() {
    }

    @Override
    public DataSource<Integer, MyContacts.Contact> create() {
        // A new source per call, since the Paging library asks for a fresh DataSource after every
        // invalidation.
        ContactsDataSource myContactsDataSource = new ContactsDataSource();
        this.dataSource = myContactsDataSource;
        MutableLiveData<ContactsDataSource> liveData = this.dataSourceLiveData;
        if (myContactsDataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myContactsDataSource");
            throw null;
        }
        // postValue can be called from any thread; observers are notified later on the main
        // thread.
        liveData.postValue(myContactsDataSource);
        ContactsDataSource contactsDataSource = this.dataSource;
        if (contactsDataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myContactsDataSource");
            throw null;
        }
        return contactsDataSource;
    }
}
