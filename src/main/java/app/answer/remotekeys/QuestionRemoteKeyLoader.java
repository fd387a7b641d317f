/*
 * Reads one question paging key from a prepared Room query run on the database of a
 * RemoteKeysDaoImpl. It maps the first row's questionId, totalQuestions, prevKey and nextKey
 * columns into a Question.QuestionRemoteIDs, or returns null when the query finds no row. The
 * query is released at the end of the call, so each loader owns its query for a single run.
 */
package app.answer.remotekeys;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.api.model.Question;

import java.util.concurrent.Callable;

public class QuestionRemoteKeyLoader implements Callable {
    public final RemoteKeysDaoImpl dao;
    public final RoomSQLiteQuery query;

    public QuestionRemoteKeyLoader(final RemoteKeysDaoImpl remoteKeysDaoImpl, final RoomSQLiteQuery sqliteQuery) {
        super();
        dao = remoteKeysDaoImpl;
        query = sqliteQuery;
    }

    @Override
    public Object call() throws Exception {
        final RoomDatabase database = dao.database;
        final RoomSQLiteQuery query = this.query;
        Question.QuestionRemoteIDs questionRemoteIDs = null;
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Columns are looked up by name before any row is read, so a query lacking one of them
            // throws even when it returns no rows.
            final int questionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "questionId");
            final int totalQuestionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalQuestions");
            final int prevKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "prevKey");
            final int nextKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nextKey");
            if (cursor.moveToFirst()) {
                final String questionId = cursor.getString(questionIdIndex);
                final String totalQuestions = cursor.getString(totalQuestionsIndex);
                Integer prevKey;
                if (cursor.isNull(prevKeyIndex)) {
                    prevKey = null;
                } else {
                    // Checked with isNull first because getInt would report a NULL key as 0.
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
            // Releasing hands the query back to Room's pool; the cursor is closed first so the
            // query is no longer in use.
            query.release();
        }
    }
}
