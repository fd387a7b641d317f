package app.repository;

import androidx.lifecycle.LiveData;
import app.api.model.TutorsWanted;
import app.data.paging.TutorsWantedFactory;

/**
 * Both fields are null until a caller fills them in.
 */
public final class TutorsWantedPagedResult {
    public LiveData<y.v.f1<TutorsWanted.Data>> pagedState;
    public TutorsWantedFactory dataSourceFactory;
}
