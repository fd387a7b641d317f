package app.repository;

import app.answer.remotekeys.AnswerPagingSourceFactory;
import app.answer.remotekeys.QaDaoImpl;

public final class AnswersListProvider extends h0.u.c.j implements h0.u.b.a {
    public final QuestionAndAnswerListingRepository owner;

    public AnswersListProvider(QuestionAndAnswerListingRepository questionAndAnswerListingRepository) {
        super(0);
        this.owner = questionAndAnswerListingRepository;
    }

    @Override
    public Object invoke() {
        QaDaoImpl qaDaoImpl = (QaDaoImpl) this.owner.database.b();
        // throw null raises NullPointerException when the cast result is null.
        if (qaDaoImpl == null) {
            throw null;
        }
        // Ascending id gives pages a stable order; changing ORDER BY reorders every page.
        y.x.u_2 query = y.x.u_2.e("SELECT * FROM answers ORDER BY id ASC", 0);
        return new y.v.t(new AnswerPagingSourceFactory(qaDaoImpl, query), u.a.q0_2.b_3).invoke();
    }
}
