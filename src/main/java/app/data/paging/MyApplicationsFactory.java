/*
 * Builds paging data sources of the user's applications for the Android Paging library. Each
 * create() makes a new ApplicationsDataSource with no arguments, keeps it in dataSource and posts
 * it to dataSourceLiveData. Observers of that LiveData therefore see each replacement source, and
 * dataSource holds the one returned most recently.
 */
package app.data.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import app.api.model.MyApplications;
import app.paging.ApplicationsDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class MyApplicationsFactory extends DataSource.Factory<Integer, MyApplications.Data> {
    public final String tag = "MyApplicationsLDSF";
    public ApplicationsDataSource dataSource;
    public MutableLiveData<ApplicationsDataSource> dataSourceLiveData = new MutableLiveData<>();

    public MyApplicationsFactory() {
    }

    @Override
    public DataSource<Integer, MyApplications.Data> create() {
        // Built fresh each time, as a Paging DataSource cannot be reused once invalidated.
        ApplicationsDataSource applicationsDataSource = new ApplicationsDataSource();
        this.dataSource = applicationsDataSource;
        MutableLiveData<ApplicationsDataSource> liveData = this.dataSourceLiveData;
        if (applicationsDataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myApplicationsDataSource");
            throw null;
        }
        // postValue is safe from a background thread; the update reaches observers on the main
        // thread afterwards.
        liveData.postValue(applicationsDataSource);
        ApplicationsDataSource current = this.dataSource;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myApplicationsDataSource");
            throw null;
        }
        return current;
    }
}
