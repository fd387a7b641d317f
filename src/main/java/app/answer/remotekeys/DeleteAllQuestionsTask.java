/*
 * Empties the questions table in one transaction, using the DAO's pooled delete-all statement.
 * QaDaoImpl.deleteAll hands this task to CoroutinesRoom.execute.
 */
package app.answer.remotekeys;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public class DeleteAllQuestionsTask implements Callable<Object> {
    public final QaDaoImpl dao;

    public DeleteAllQuestionsTask(QaDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public Object call() throws Exception {
        final SupportSQLiteStatement _stmt = dao.__preparedStmtOfDeleteAllQuestions.acquire();
        dao.__db.beginTransaction();
        SupportSQLiteStatement statement = _stmt;
        try {
            statement.executeUpdateDelete();
            // If executeUpdateDelete throws, this line is skipped and endTransaction rolls the
            // delete back, so the table is left as it was.
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
            dao.__preparedStmtOfDeleteAllQuestions.release(_stmt);
        }
    }
}
