/*
 * Empties answer_remote_ids with the DAO's shared DELETE statement inside its own transaction and
 * returns Unit for CoroutinesRoom.
 */
package app.answer.remotekeys;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class AnswerRemoteKeysDeleter implements Callable {
    public final AnswerRemoteKeysDaoImpl dao;
    public AnswerRemoteKeysDeleter(final AnswerRemoteKeysDaoImpl answerRemoteKeysDaoImpl) {
        super();
        dao = answerRemoteKeysDaoImpl;
    }

    @Override
    public Object call() throws Exception {
        final SupportSQLiteStatement statement = dao.deleteAllStatement.acquire();
        dao.database.beginTransaction();
        final SupportSQLiteStatement frameworkStatement = statement;
        try {
            // The finally block ends the transaction and hands the statement back to the shared
            // pool even if the delete throws; the delete is committed only when
            // setTransactionSuccessful is reached.
            frameworkStatement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
            dao.deleteAllStatement.release(frameworkStatement);
        }
    }
}
