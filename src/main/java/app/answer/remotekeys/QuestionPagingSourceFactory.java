package app.answer.remotekeys;

import app.api.model.Question;

/**
 * Builds QuestionPagingSource instances that share one query.
 */
public class QuestionPagingSourceFactory extends y.v.r.b<Integer, Question> {
    public final QaDaoImpl database;
    public final y.x.u_2 sqlQuery;

    public QuestionPagingSourceFactory(QaDaoImpl qaDaoImpl, y.x.u_2 query) {
        this.database = qaDaoImpl;
        this.sqlQuery = query;
    }

    @Override // y.v.r.b
    public y.v.r a() {
        // Each call returns a fresh source on the same query, naming only the "questions" table.
        return new QuestionPagingSource(this, this.database.database, this.sqlQuery, false, "questions");
    }
}
