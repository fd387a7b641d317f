/*
 * Pairs the LiveData of paged tutor leads with the MyLeadsFactory; both fields start null.
 */
package app.repository;

import androidx.lifecycle.LiveData;
import app.api.model.MyLeads;
import app.data.paging.MyLeadsFactory;

public final class MyLeadsPagedResult {
    public LiveData<androidx.paging.PagedList<MyLeads.TutorLead>> pagedState;
    public MyLeadsFactory dataSourceFactory;
}
