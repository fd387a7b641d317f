/*
 * Builds paging data sources of tutor leads for the Android Paging library. Each create() makes a
 * new LeadsDataSource with no arguments, keeps it in dataSource and posts it to
 * dataSourceLiveData, so the LiveData always ends up carrying the source returned most recently.
 */
package app.data.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import app.api.model.MyLeads;
import app.paging.LeadsDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class MyLeadsFactory extends DataSource.Factory<Integer, MyLeads.TutorLead> {
    public final String tag = "MyLeadsLDSF";
    public MutableLiveData<LeadsDataSource> dataSourceLiveData = new MutableLiveData<>();
    public LeadsDataSource dataSource;

    public MyLeadsFactory() {
    }

    @Override
    public DataSource<Integer, MyLeads.TutorLead> create() {
        // A fresh source each time, because an invalidated Paging DataSource cannot be reused.
        LeadsDataSource leadsDataSource = new LeadsDataSource();
        this.dataSource = leadsDataSource;
        MutableLiveData<LeadsDataSource> liveData = this.dataSourceLiveData;
        if (leadsDataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myLeadsDataSource");
            throw null;
        }
        // postValue works off the main thread; the new value reaches observers on the main thread
        // later.
        liveData.postValue(leadsDataSource);
        LeadsDataSource current = this.dataSource;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myLeadsDataSource");
            throw null;
        }
        return current;
    }
}
