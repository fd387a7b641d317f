/*
 * Gives the paging library a fresh QuestionPagingSource on every create call. Each one reuses the
 * same query and the DAO's database and watches the questions table, so writes there invalidate
 * it.
 */
package app.answer.remotekeys;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

import app.api.model.Question;

public class QuestionPagingSourceFactory extends DataSource.Factory<Integer, Question> {
    public final QaDaoImpl database;
    public final RoomSQLiteQuery sqlQuery;

    public QuestionPagingSourceFactory(QaDaoImpl qaDaoImpl, RoomSQLiteQuery query) {
        this.database = qaDaoImpl;
        this.sqlQuery = query;
    }

    @Override
    public DataSource<Integer, Question> create() {
        return new QuestionPagingSource(this, this.database.__db, this.sqlQuery, false, "questions");
    }
}
