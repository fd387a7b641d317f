/*
 * Writes a list of answer paging keys through the DAO's insertion adapter in one transaction and
 * returns Unit. If any row fails, endTransaction runs without setTransactionSuccessful, and no row
 * of the list is kept.
 */
package app.answer.remotekeys;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public class AnswerRemoteKeysInserter implements Callable {
    public final AnswerRemoteKeysDaoImpl dao;
    public final List keys;

    public AnswerRemoteKeysInserter(final AnswerRemoteKeysDaoImpl answerRemoteKeysDaoImpl, final List list) {
        super();
        dao = answerRemoteKeysDaoImpl;
        keys = list;
    }

    @Override
    public Object call() throws Exception {
        dao.database.beginTransaction();
        try {
            dao.insertionAdapter.insert(keys);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
