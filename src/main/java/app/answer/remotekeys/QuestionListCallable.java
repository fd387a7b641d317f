package app.answer.remotekeys;

import android.database.Cursor;

import app.api.model.Answer;
import app.api.model.Question;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs the held query once and maps every row to a Question. The answers for each row are decoded
 * by the dao's converter.
 */
public class QuestionListCallable implements Callable<List<Question>> {
    public final y.x.u_2 sqlQuery;
    public final QaDaoImpl dao;

    public QuestionListCallable(QaDaoImpl qaDaoImpl, y.x.u_2 query) {
        this.dao = qaDaoImpl;
        this.sqlQuery = query;
    }

    @Override
    public List<Question> call() throws Exception {
        // The cursor is closed in finally, so it is released even when a column lookup or a
        // conversion throws.
        Cursor cursor = x.a.b.a.g.i.A0(this.dao.database, this.sqlQuery, false, null);
        try {
            int indexInResponseIndex = x.a.b.a.g.i.M(cursor, "indexInResponse");
            int idIndex = x.a.b.a.g.i.M(cursor, "id");
            int accountKeyIndex = x.a.b.a.g.i.M(cursor, "accountKey");
            int boardIndex = x.a.b.a.g.i.M(cursor, "board");
            int classXIndex = x.a.b.a.g.i.M(cursor, "classX");
            int studentImageUrlIndex = x.a.b.a.g.i.M(cursor, "studentImageURL");
            int answersListIndex = x.a.b.a.g.i.M(cursor, "answersList");
            int postDateIndex = x.a.b.a.g.i.M(cursor, "postDate");
            int questionIndex = x.a.b.a.g.i.M(cursor, "question");
            int questionIdIndex = x.a.b.a.g.i.M(cursor, "questionId");
            int seoUrlIndex = x.a.b.a.g.i.M(cursor, "seoUrl");
            int studentShortNameIndex = x.a.b.a.g.i.M(cursor, "studentShortName");
            int subjectIndex = x.a.b.a.g.i.M(cursor, "subject");
            int totalAnswersIndex = x.a.b.a.g.i.M(cursor, "totalAnswers");
            // Sized to the row count so the list never grows. An empty result gives an empty list,
            // never null.
            ArrayList<Question> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String accountKey = cursor.getString(accountKeyIndex);
                String board = cursor.getString(boardIndex);
                String classX = cursor.getString(classXIndex);
                String studentImageUrl = cursor.getString(studentImageUrlIndex);
                String answersList = cursor.getString(answersListIndex);
                // answersList is one text column that the converter turns into a list. The other
                // string columns pass through as stored.
                List<Answer> answers = this.dao.converter.toAnswerList(answersList);
                Question question = new Question(id, accountKey, board, classX, studentImageUrl, answers, cursor.getString(postDateIndex), cursor.getString(questionIndex), cursor.getString(questionIdIndex), cursor.getString(seoUrlIndex), cursor.getString(studentShortNameIndex), cursor.getString(subjectIndex), cursor.getString(totalAnswersIndex));
                // position is not a constructor argument. It is set after construction from
                // indexInResponse.
                question.position = cursor.getInt(indexInResponseIndex);
                arrayList.add(question);
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // z() is called on the query only when this instance is finalized, not at the end of each
        // call.
        this.sqlQuery.z();
    }
}
