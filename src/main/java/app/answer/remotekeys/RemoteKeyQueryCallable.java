/*
 * Runs a query and returns the first column of its first row as a string, or null when the result
 * has no rows. The cursor is closed in finally either way, and the bound query is kept so call can
 * be repeated.
 */
package app.answer.remotekeys;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.concurrent.Callable;

public class RemoteKeyQueryCallable implements Callable<String> {
    public final RoomSQLiteQuery sqlQuery;
    public final RemoteKeysDaoImpl dao;

    public RemoteKeyQueryCallable(RemoteKeysDaoImpl remoteKeysDaoImpl, RoomSQLiteQuery query) {
        this.dao = remoteKeysDaoImpl;
        this.sqlQuery = query;
    }

    @Override
    public String call() throws Exception {
        Cursor cursor = DBUtil.query(this.dao.database, this.sqlQuery, false, null);
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // The query's release() is deferred to finalize, so it is not called after each call.
        this.sqlQuery.release();
    }
}
