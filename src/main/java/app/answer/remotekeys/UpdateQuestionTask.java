/*
 * Rewrites the stored question whose id equals this question's id, in one transaction, through the
 * DAO's UPDATE OR ABORT adapter. If no row has that id, nothing changes.
 */
package app.answer.remotekeys;

import kotlin.Unit;

import app.api.model.Question;

import java.util.concurrent.Callable;

public class UpdateQuestionTask implements Callable<Object> {

    public final Question question;
    public final QaDaoImpl dao;

    public UpdateQuestionTask(QaDaoImpl dao, Question question) {
        this.dao = dao;
        this.question = question;
    }

    @Override
    public Object call() throws Exception {
        this.dao.__db.beginTransaction();
        try {
            // If handle throws, for example on a constraint clash, setTransactionSuccessful is
            // skipped and the update is rolled back.
            this.dao.__updateAdapterOfQuestion.handle(question);
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
