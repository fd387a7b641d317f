/*
 * Empties the answers table in one transaction, using the DAO's pooled delete-all statement.
 * QaDaoImpl.deleteAllAnswers hands this task to CoroutinesRoom.execute.
 */
package app.answer.remotekeys;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public class DeleteAllAnswersTask implements Callable<Object> {
    public final QaDaoImpl dao;

    public DeleteAllAnswersTask(QaDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public Object call() throws Exception {
        final SupportSQLiteStatement _stmt = dao.__preparedStmtOfDeleteAllAnswers.acquire();
        dao.__db.beginTransaction();
        SupportSQLiteStatement statement = _stmt;
        try {
            statement.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
            // Runs even when the delete throws, so the compiled statement goes back to the DAO and
            // the next acquire can reuse it.
            dao.__preparedStmtOfDeleteAllAnswers.release(_stmt);
        }
    }
}
