/*
 * Runs a prepared Room query against the DAO's database and returns the first column of the first
 * row as a String, or null when no row comes back. Each call opens and closes its own cursor but
 * keeps the query.
 */
package app.answer.remotekeys;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.concurrent.Callable;

public class FirstStringLoader implements Callable {
    public final AnswerRemoteKeysDaoImpl dao;
    public final RoomSQLiteQuery query;

    public FirstStringLoader(final AnswerRemoteKeysDaoImpl answerRemoteKeysDaoImpl, final RoomSQLiteQuery sqliteQuery) {
        super();
        dao = answerRemoteKeysDaoImpl;
        query = sqliteQuery;
    }

    @Override
    public Object call() throws Exception {
        final RoomDatabase database = dao.database;
        final RoomSQLiteQuery query = this.query;
        String string = null;
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            if (cursor.moveToFirst()) {
                // The column is read by position, so the query's first selected column decides the
                // value; a NULL there also gives null.
                string = cursor.getString(0);
            }
            return string;
        } finally {
            cursor.close();
        }
    }

    // The query is released only once this loader is collected, so it can be run again.
    @Override
    public void finalize() {
        query.release();
    }
}
