/*
 * Stores a list of questions in one transaction through the question insertion adapter. That
 * adapter also writes each question's answers into answersList as JSON.
 */
package app.answer.remotekeys;

import kotlin.Unit;

import app.api.model.Question;

import java.util.List;
import java.util.concurrent.Callable;

public class InsertQuestionsTask implements Callable<Object> {
    public final QaDaoImpl dao;
    public final List<Question> questions;

    public InsertQuestionsTask(QaDaoImpl dao, List<Question> questions) {
        this.dao = dao;
        this.questions = questions;
    }

    @Override
    public Object call() throws Exception {
        this.dao.__db.beginTransaction();
        try {
            // Because the statement is INSERT OR REPLACE, a question that clashes with a stored
            // row on a unique key replaces that row.
            this.dao.__insertionAdapterOfQuestion.insert(questions);
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
