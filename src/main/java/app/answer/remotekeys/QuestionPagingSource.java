package app.answer.remotekeys;

import android.database.Cursor;

import app.api.model.Answer;
import app.api.model.Question;

import java.util.ArrayList;
import java.util.List;

/**
 * Paging source that maps one page's cursor to Question objects, using the same columns as
 * QuestionListCallable.
 */
public class QuestionPagingSource extends y.x.b0.a<Question> {
    public final QuestionPagingSourceFactory factory;

    public QuestionPagingSource(QuestionPagingSourceFactory questionPagingSourceFactory, y.x.m db, y.x.u_2 query, boolean inTransaction, String... tables) {
        super(db, query, inTransaction, tables);
        this.factory = questionPagingSourceFactory;
    }

    @Override
    public List<Question> e(Cursor cursor) {
        Question question;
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
        // An empty page gives an empty list.
        ArrayList<Question> arrayList = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            long id = cursor.getLong(idIndex);
            String accountKey = cursor.getString(accountKeyIndex);
            String board = cursor.getString(boardIndex);
            String classX = cursor.getString(classXIndex);
            String studentImageUrl = cursor.getString(studentImageUrlIndex);
            String answersList = cursor.getString(answersListIndex);
            // Answers are decoded through the factory's dao, so the factory must hold the same dao
            // whose database this source reads.
            List<Answer> answers = this.factory.database.converter.toAnswerList(answersList);
            question = new Question(id, accountKey, board, classX, studentImageUrl, answers, cursor.getString(postDateIndex), cursor.getString(questionIndex), cursor.getString(questionIdIndex), cursor.getString(seoUrlIndex), cursor.getString(studentShortNameIndex), cursor.getString(subjectIndex), cursor.getString(totalAnswersIndex));
            question.position = cursor.getInt(indexInResponseIndex);
            arrayList.add(question);
        }
        return arrayList;
    }
}
