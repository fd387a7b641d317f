/*
 * Inserts a list of remote keys through the DAO's insertion adapter inside one transaction, so
 * either all rows commit or, if any insert throws, none do. An empty list commits an empty
 * transaction.
 */
package app.answer.remotekeys;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

public class RemoteKeysInsertCallable implements Callable<Unit> {
    public final RemoteKeysDaoImpl dao;
    public final List items;

    public RemoteKeysInsertCallable(RemoteKeysDaoImpl remoteKeysDaoImpl, List list) {
        this.dao = remoteKeysDaoImpl;
        this.items = list;
    }

    @Override
    public Unit call() throws Exception {
        this.dao.database.beginTransaction();
        try {
            this.dao.insertionAdapter.insert(this.items);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
