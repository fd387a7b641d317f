package app.viewmodel;

import android.app.Application;

import app.api.model.BillingItem;
import app.api.model.Question;
import app.repository.AnswerPagingRepository;

import h0.u.c.i;
import y.v.o1;

/**
 * question and pagedFlow start null, and only the repository is created up front.
 */
public final class AnswerPagingViewModel extends y.q.a {

    public Question question;
    public u.a.j2.d_2<o1<BillingItem>> pagedFlow;
    public AnswerPagingRepository repository = new AnswerPagingRepository();

    public AnswerPagingViewModel(Application application) {
        super(application);
        if (application != null) {
            kotlinx.coroutines.channels.ChannelKt.Channel(-1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        } else {
            i.f("application");
            throw null;
        }
    }
}
