/*
 * Writes one answer row in a transaction through the DAO's answer insertion adapter. Its INSERT OR
 * REPLACE overwrites any row that clashes on a unique key.
 */
package app.answer.remotekeys;

import kotlin.Unit;

import app.api.model.Answer;

import java.util.concurrent.Callable;

public class InsertAnswerTask implements Callable<Object> {

    public final QaDaoImpl dao;
    public final Answer answer;

    public InsertAnswerTask(QaDaoImpl dao, Answer answer) {
        this.dao = dao;
        this.answer = answer;
    }

    @Override
    public Object call() throws Exception {
        this.dao.__db.beginTransaction();
        try {
            this.dao.__insertionAdapterOfAnswer.insert(answer);
            this.dao.__db.setTransactionSuccessful();
            // Unit is what the suspending insertAnswer caller gets back once the transaction
            // commits.
            return Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
