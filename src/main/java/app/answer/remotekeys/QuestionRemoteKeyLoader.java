package app.answer.remotekeys;

import android.database.Cursor;

import app.api.model.Question;

import java.util.concurrent.Callable;

/**
 * Reads at most one row of question paging keys and yields null when the query matches nothing.
 */
public class QuestionRemoteKeyLoader implements Callable {
    public final RemoteKeysDaoImpl dao;
    public final y.x.u_2 query;

    public QuestionRemoteKeyLoader(final RemoteKeysDaoImpl remoteKeysDaoImpl, final y.x.u_2 sqliteQuery) {
        super();
        dao = remoteKeysDaoImpl;
        query = sqliteQuery;
    }

    @Override
    public Object call() throws Exception {
        final y.x.m database = dao.database;
        final y.x.u_2 query = this.query;
        Question.QuestionRemoteIDs questionRemoteIDs = null;
        final Cursor cursor = x.a.b.a.g.i.A0(database, query, false, null);
        try {
            final int questionIdIndex = x.a.b.a.g.i.M(cursor, "questionId");
            final int totalQuestionsIndex = x.a.b.a.g.i.M(cursor, "totalQuestions");
            final int prevKeyIndex = x.a.b.a.g.i.M(cursor, "prevKey");
            final int nextKeyIndex = x.a.b.a.g.i.M(cursor, "nextKey");
            // Only the first row is read; any further matches are ignored.
            if (cursor.moveToFirst()) {
                final String questionId = cursor.getString(questionIdIndex);
                final String totalQuestions = cursor.getString(totalQuestionsIndex);
                Integer prevKey;
                // Checked first so a missing key stays null instead of whatever getInt yields for
                // SQL NULL.
                if (cursor.isNull(prevKeyIndex)) {
                    prevKey = null;
                } else {
                    prevKey = cursor.getInt(prevKeyIndex);
                }
                Integer nextKey;
                if (cursor.isNull(nextKeyIndex)) {
                    nextKey = null;
                } else {
                    nextKey = cursor.getInt(nextKeyIndex);
                }
                questionRemoteIDs = new Question.QuestionRemoteIDs(questionId, totalQuestions, prevKey, nextKey);
            }
            return questionRemoteIDs;
        } finally {
            cursor.close();
            query.z();
        }
    }
}
