/*
 * Pairs the LiveData of paged applications with the MyApplicationsFactory behind it; both fields
 * start null.
 */
package app.repository;

import androidx.lifecycle.LiveData;
import app.api.model.MyApplications;
import app.data.paging.MyApplicationsFactory;

public final class MyApplicationsPagedResult {
    public LiveData<androidx.paging.PagedList<MyApplications.Data>> pagedState;
    public MyApplicationsFactory dataSourceFactory;
}
