/*
 * Rewrites nextKey in answer_remote_ids: each row whose nextKey equals oldNextKey gets newNextKey,
 * inside a transaction, and Unit is returned for CoroutinesRoom. Binding, running and releasing
 * the DAO's shared update statement all happen within one call.
 */
package app.answer.remotekeys;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class NextKeyUpdater implements Callable {
    public final AnswerRemoteKeysDaoImpl dao;
    public final String newNextKey;
    public final String oldNextKey;

    public NextKeyUpdater(final AnswerRemoteKeysDaoImpl answerRemoteKeysDaoImpl, final String newKey, final String oldKey) {
        super();
        dao = answerRemoteKeysDaoImpl;
        newNextKey = newKey;
        oldNextKey = oldKey;
    }

    @Override
    public Object call() throws Exception {
        final SupportSQLiteStatement statement = dao.updateNextKeyStatement.acquire();
        // A null new value clears nextKey, as updateRemoteKeyMarkTime does; a null old value binds
        // NULL, and = NULL matches no row.
        if (newNextKey == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, newNextKey);
        }
        if (oldNextKey == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, oldNextKey);
        }
        dao.database.beginTransaction();
        final SupportSQLiteStatement frameworkStatement = statement;
        try {
            frameworkStatement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
            // Released in finally so the shared statement returns to the pool even when the update
            // throws.
            dao.updateNextKeyStatement.release(frameworkStatement);
        }
    }
}
