/*
 * Rewrites the stored answer whose id equals this answer's id, in one transaction, through the
 * DAO's UPDATE OR ABORT adapter. If no row has that id, nothing changes.
 */
package app.answer.remotekeys;

import kotlin.Unit;

import app.api.model.Answer;

import java.util.concurrent.Callable;

public class UpdateAnswerTask implements Callable<Object> {

    public final Answer answer;
    public final QaDaoImpl dao;

    public UpdateAnswerTask(QaDaoImpl dao, Answer answer) {
        this.dao = dao;
        this.answer = answer;
    }

    @Override
    public Object call() throws Exception {
        this.dao.__db.beginTransaction();
        try {
            // handle binds every column plus the id key, then runs the update once.
            this.dao.__updateAdapterOfAnswer.handle(answer);
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
