/*
 * Supplies answer paging sources on demand. Each invoke() takes the question DAO from the owning
 * repository's database, builds a query over all answers in ascending id order, and turns it into
 * a PagingSource that runs on the IO dispatcher. The owner must have a database whose question DAO
 * is a QaDaoImpl.
 */
package app.repository;

import androidx.paging.PagingSource;
import androidx.room.RoomSQLiteQuery;

import app.answer.remotekeys.AnswerPagingSourceFactory;
import app.answer.remotekeys.QaDaoImpl;
import app.api.model.Answer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Dispatchers;

public final class AnswersListProvider extends Lambda<PagingSource<Integer, Answer>> implements Function0<PagingSource<Integer, Answer>> {
    public final QuestionAndAnswerListingRepository owner;

    public AnswersListProvider(QuestionAndAnswerListingRepository questionAndAnswerListingRepository) {
        super(0);
        this.owner = questionAndAnswerListingRepository;
    }

    @Override
    public PagingSource<Integer, Answer> invoke() {
        // A DAO of another type fails this cast with ClassCastException, and a null one ends the
        // call with NullPointerException.
        QaDaoImpl qaDaoImpl = (QaDaoImpl) this.owner.getDatabase().getQuestionDao();
        if (qaDaoImpl == null) {
            throw null;
        }
        // Zero bind arguments, since the SQL has no placeholders.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM answers ORDER BY id ASC", 0);
        return new AnswerPagingSourceFactory(qaDaoImpl, query).asPagingSourceFactory(Dispatchers.getIO()).invoke();
    }
}
