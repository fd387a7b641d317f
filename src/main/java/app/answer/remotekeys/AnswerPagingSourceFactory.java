package app.answer.remotekeys;

import app.api.model.Answer;

/**
 * Builds AnswerPagingSource instances that share one query.
 */
public class AnswerPagingSourceFactory extends y.v.r.b<Integer, Answer> {
    public final QaDaoImpl database;
    public final y.x.u_2 sqlQuery;

    public AnswerPagingSourceFactory(QaDaoImpl qaDaoImpl, y.x.u_2 query) {
        this.database = qaDaoImpl;
        this.sqlQuery = query;
    }

    @Override // y.v.r.b
    public y.v.r a() {
        // Each call returns a fresh source on the same query, naming only the "answers" table.
        return new AnswerPagingSource(this, this.database.database, this.sqlQuery, false, "answers");
    }
}
