package app.answer.remotekeys;

import java.util.concurrent.Callable;

public class DeleteAllAnswersTask implements Callable<Object> {
    public final QaDaoImpl dao;

    public DeleteAllAnswersTask(QaDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public Object call() throws Exception {
        // The shared statement is acquired before the transaction and released in finally after it
        // ends, pairing each acquire with one release.
        final y.z.a.f _stmt = dao.__preparedStmtOfDeleteAllAnswers.acquire();
        dao.__db.beginTransaction();
        y.z.a.g.f statement = (y.z.a.g.f) _stmt;
        try {
            statement.d();
            dao.__db.setTransactionSuccessful();
            return h0.o.a;
        } finally {
            dao.__db.endTransaction();
            dao.__preparedStmtOfDeleteAllAnswers.release(_stmt);
        }
    }
}
