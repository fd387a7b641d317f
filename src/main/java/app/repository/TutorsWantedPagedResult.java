/*
 * Pairs the LiveData of paged tutors-wanted entries with the TutorsWantedFactory; both fields
 * start null.
 */
package app.repository;

import androidx.lifecycle.LiveData;
import app.api.model.TutorsWanted;
import app.data.paging.TutorsWantedFactory;

public final class TutorsWantedPagedResult {
    public LiveData<androidx.paging.PagedList<TutorsWanted.Data>> pagedState;
    public TutorsWantedFactory dataSourceFactory;
}
