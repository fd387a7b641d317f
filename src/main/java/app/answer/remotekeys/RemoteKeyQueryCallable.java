package app.answer.remotekeys;

import android.database.Cursor;

import java.util.concurrent.Callable;

public class RemoteKeyQueryCallable implements Callable<String> {
    public final y.x.u_2 sqlQuery;
    public final RemoteKeysDaoImpl dao;

    public RemoteKeyQueryCallable(RemoteKeysDaoImpl remoteKeysDaoImpl, y.x.u_2 query) {
        this.dao = remoteKeysDaoImpl;
        this.sqlQuery = query;
    }

    @Override
    public String call() throws Exception {
        Cursor cursor = x.a.b.a.g.i.A0(this.dao.database, this.sqlQuery, false, null);
        try {
            // Reads only the first column of the first row. No rows gives null, and extra rows are
            // ignored.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // The query's z() is deferred to finalize, so it is not called after each call.
        this.sqlQuery.z();
    }
}
