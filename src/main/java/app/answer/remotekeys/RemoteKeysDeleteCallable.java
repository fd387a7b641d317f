/*
 * Deletes every remote-key row using the DAO's shared DELETE statement inside a transaction. The
 * finally block ends the transaction, rolling back if the delete threw, and then returns the
 * statement for reuse.
 */
package app.answer.remotekeys;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public class RemoteKeysDeleteCallable implements Callable<Unit> {
    public final RemoteKeysDaoImpl dao;

    public RemoteKeysDeleteCallable(RemoteKeysDaoImpl remoteKeysDaoImpl) {
        this.dao = remoteKeysDaoImpl;
    }

    @Override
    public Unit call() throws Exception {
        SupportSQLiteStatement acquire = this.dao.deleteAllStatement.acquire();
        this.dao.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            this.dao.deleteAllStatement.release(acquire);
        }
    }
}
