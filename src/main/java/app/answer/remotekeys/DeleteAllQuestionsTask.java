package app.answer.remotekeys;

import java.util.concurrent.Callable;

public class DeleteAllQuestionsTask implements Callable<Object> {
    public final QaDaoImpl dao;

    public DeleteAllQuestionsTask(QaDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public Object call() throws Exception {
        // The shared statement is acquired before the transaction and released in finally after it
        // ends, so each acquire pairs with one release.
        final y.z.a.f _stmt = dao.__preparedStmtOfDeleteAllQuestions.acquire();
        dao.__db.beginTransaction();
        y.z.a.g.f statement = (y.z.a.g.f) _stmt;
        try {
            statement.d();
            dao.__db.setTransactionSuccessful();
            return h0.o.a;
        } finally {
            dao.__db.endTransaction();
            dao.__preparedStmtOfDeleteAllQuestions.release(_stmt);
        }
    }
}
