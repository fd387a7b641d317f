/*
 * Runs a question query once and returns every row as a Question, decoding each row's answersList
 * text into Answer objects with the DAO's converter. call opens a cursor on the DAO's database and
 * reads columns by name. It closes the cursor in a finally block, so the cursor is released even
 * when a column is missing or decoding throws. The bound query is held for the life of the
 * instance, so call can run repeatedly with the same arguments.
 */
package app.answer.remotekeys;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.api.model.Answer;
import app.api.model.Question;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class QuestionListCallable implements Callable<List<Question>> {
    public final RoomSQLiteQuery sqlQuery;
    public final QaDaoImpl dao;

    public QuestionListCallable(QaDaoImpl qaDaoImpl, RoomSQLiteQuery query) {
        this.dao = qaDaoImpl;
        this.sqlQuery = query;
    }

    @Override
    public List<Question> call() throws Exception {
        Cursor cursor = DBUtil.query(this.dao.__db, this.sqlQuery, false, null);
        try {
            // getColumnIndexOrThrow throws when a named column is absent, so a schema mismatch
            // fails before any row is read.
            int indexInResponseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "indexInResponse");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int accountKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accountKey");
            int boardIndex = CursorUtil.getColumnIndexOrThrow(cursor, "board");
            int classXIndex = CursorUtil.getColumnIndexOrThrow(cursor, "classX");
            int studentImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "studentImageURL");
            int answersListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "answersList");
            int postDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "postDate");
            int questionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "question");
            int questionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "questionId");
            int seoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seoUrl");
            int studentShortNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "studentShortName");
            int subjectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subject");
            int totalAnswersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalAnswers");
            // The list is sized to the cursor's row count; an empty result gives an empty list,
            // not null.
            ArrayList<Question> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String accountKey = cursor.getString(accountKeyIndex);
                String board = cursor.getString(boardIndex);
                String classX = cursor.getString(classXIndex);
                String studentImageUrl = cursor.getString(studentImageUrlIndex);
                String answersList = cursor.getString(answersListIndex);
                // Each question's answers are read as one text column and decoded here, so the
                // nested Answer list comes from this row alone.
                List<Answer> answers = this.dao.converter.fromJson(answersList);
                Question question = new Question(id, accountKey, board, classX, studentImageUrl, answers, cursor.getString(postDateIndex), cursor.getString(questionIndex), cursor.getString(questionIdIndex), cursor.getString(seoUrlIndex), cursor.getString(studentShortNameIndex), cursor.getString(subjectIndex), cursor.getString(totalAnswersIndex));
                // position is copied from the indexInResponse column rather than counted in this
                // loop, so a row stored with 12 gets position 12 whatever its place in the result.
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
        // release() is called on the query only when this instance is finalized, not at the end of each
        // call.
        this.sqlQuery.release();
    }
}
