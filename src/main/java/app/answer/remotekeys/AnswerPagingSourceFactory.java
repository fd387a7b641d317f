/*
 * Gives the paging library a new AnswerPagingSource on each create call. Every instance shares
 * this one query and watches the answers table, so a write there invalidates the current source.
 */
package app.answer.remotekeys;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

import app.api.model.Answer;

public class AnswerPagingSourceFactory extends DataSource.Factory<Integer, Answer> {
    public final QaDaoImpl database;
    public final RoomSQLiteQuery sqlQuery;

    public AnswerPagingSourceFactory(QaDaoImpl qaDaoImpl, RoomSQLiteQuery query) {
        this.database = qaDaoImpl;
        this.sqlQuery = query;
    }

    @Override
    public DataSource<Integer, Answer> create() {
        return new AnswerPagingSource(this, this.database.__db, this.sqlQuery, false, "answers");
    }
}
