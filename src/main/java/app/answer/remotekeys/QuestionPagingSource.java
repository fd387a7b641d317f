/*
 * Maps pages of rows from the questions query to Question objects for the paging library, decoding
 * each row's answersList text into Answer objects. The Room LimitOffsetDataSource base reads the
 * query in limit/offset pages and passes each page's cursor to convertRows. The source keeps its
 * factory because the converter is reached through the factory's DAO. QuestionPagingSourceFactory
 * builds a new instance each time the paging library asks for one.
 */
package app.answer.remotekeys;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import app.api.model.Answer;
import app.api.model.Question;

import java.util.ArrayList;
import java.util.List;

public class QuestionPagingSource extends LimitOffsetDataSource<Question> {
    /**
     * Used only to reach the DAO's converter for the answersList column.
     */
    public final QuestionPagingSourceFactory factory;

    public QuestionPagingSource(QuestionPagingSourceFactory questionPagingSourceFactory, RoomDatabase db, RoomSQLiteQuery query, boolean inTransaction, String... tables) {
        super(db, query, inTransaction, tables);
        this.factory = questionPagingSourceFactory;
    }

    @Override
    protected List<Question> convertRows(Cursor cursor) {
        Question question;
        // Column positions are resolved by name once per page; a missing column throws before any
        // row is read.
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
        // Capacity equals the page's row count, so a page of 20 rows allocates 20 slots.
        ArrayList<Question> arrayList = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            long id = cursor.getLong(idIndex);
            String accountKey = cursor.getString(accountKeyIndex);
            String board = cursor.getString(boardIndex);
            String classX = cursor.getString(classXIndex);
            String studentImageUrl = cursor.getString(studentImageUrlIndex);
            String answersList = cursor.getString(answersListIndex);
            // Each row's nested answers come from decoding its own answersList text, so the row
            // alone yields the full Answer list.
            List<Answer> answers = this.factory.database.converter.fromJson(answersList);
            question = new Question(id, accountKey, board, classX, studentImageUrl, answers, cursor.getString(postDateIndex), cursor.getString(questionIndex), cursor.getString(questionIdIndex), cursor.getString(seoUrlIndex), cursor.getString(studentShortNameIndex), cursor.getString(subjectIndex), cursor.getString(totalAnswersIndex));
            // position is the stored indexInResponse value, so a row stored with 12 gets 12
            // regardless of which page or offset it came back in.
            question.position = cursor.getInt(indexInResponseIndex);
            arrayList.add(question);
        }
        return arrayList;
    }
}
