/*
 * Writes a list of answers through the answer insertion adapter inside one transaction. Either
 * every row is stored or, if one insert throws, the whole batch rolls back.
 */
package app.answer.remotekeys;

import kotlin.Unit;

import app.api.model.Answer;

import java.util.List;
import java.util.concurrent.Callable;

public class InsertAnswersTask implements Callable<Object> {
    public final QaDaoImpl dao;
    public final List<Answer> answers;

    public InsertAnswersTask(QaDaoImpl dao, List<Answer> answers) {
        this.dao = dao;
        this.answers = answers;
    }

    @Override
    public Object call() throws Exception {
        this.dao.__db.beginTransaction();
        try {
            // An empty list inserts nothing, and an empty transaction is committed.
            this.dao.__insertionAdapterOfAnswer.insert(answers);
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
