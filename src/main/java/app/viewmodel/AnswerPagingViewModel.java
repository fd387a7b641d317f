package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import app.api.model.BillingItem;
import app.api.model.Question;
import app.api.model.SearchFilter;
import app.repository.TutorsWantedDataSourceProvider;
import app.repository.TutorsWantedRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

/**
 * question and pagedFlow start null, and only the repository is created up front.
 */
public final class AnswerPagingViewModel extends AndroidViewModel {

    public Question question;
    public Flow<PagingData<BillingItem>> pagedFlow;
    public TutorsWantedRepository repository = new TutorsWantedRepository();

    public AnswerPagingViewModel(Application application) {
        super(application);
        if (application != null) {
            kotlinx.coroutines.channels.ChannelKt.Channel(-1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        } else {
            Intrinsics.checkNotNullParameter(null, "application");
            throw null;
        }
    }

    /**
     * Pages of 15 tutors-wanted entries for the repository's filter, as list items with an ad
     * separator before every third entry. Each paging source is kept in the repository, so a pull
     * to refresh invalidates the one in use.
     */
    public final Flow<PagingData<BillingItem>> loadTutorsWanted(SearchFilter searchFilter) {
        Pager<Integer, app.api.model.TutorsWanted.Data> pager = new Pager<>(new PagingConfig(15), new TutorsWantedDataSourceProvider(repository));
        pagedFlow = new InsertSeparatorsFlow(new PagedDataFlow(pager.getFlow()));
        return pagedFlow;
    }
}
