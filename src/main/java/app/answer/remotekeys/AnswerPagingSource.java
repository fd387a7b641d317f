/*
 * Turns pages of rows from the answers query into Answer objects for the paging library. The Room
 * LimitOffsetDataSource base runs the query in limit/offset pages and hands each page's cursor to
 * convertRows, which maps every row by column name. AnswerPagingSourceFactory creates a fresh
 * instance whenever the paging list needs one.
 */
package app.answer.remotekeys;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import app.api.model.Answer;

import java.util.ArrayList;
import java.util.List;

public class AnswerPagingSource extends LimitOffsetDataSource<Answer> {

    public AnswerPagingSource(AnswerPagingSourceFactory answerPagingSourceFactory, RoomDatabase db, RoomSQLiteQuery query, boolean inTransaction, String... tables) {
        super(db, query, inTransaction, tables);
    }

    @Override
    protected List<Answer> convertRows(Cursor cursor) {
        Answer answer;
        // Column positions are looked up by name once per page, so the row loop does no name
        // lookups. getColumnIndexOrThrow throws if the result lacks any of these columns, before
        // any row is read.
        int indexInResponseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "indexInResponse");
        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int answerAccountKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "answerAccountKey");
        int answerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "answerId");
        int answerPostDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "answerPostDate");
        int isLikeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLike");
        int answerTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
        int totalDislikesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalDislikes");
        int totalLikesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalLikes");
        int tutorProfileImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tutorProfileImage");
        int tutorSeoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tutorSeoUrl");
        int tutorShortNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tutorShortName");
        // Capacity is the page's row count, so a 20-row page allocates 20 slots, and each row adds
        // exactly one Answer.
        ArrayList<Answer> arrayList = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            answer = new Answer(cursor.getLong(idIndex), cursor.getString(answerAccountKeyIndex), cursor.getString(answerIdIndex), cursor.getString(answerPostDateIndex), cursor.getString(isLikeIndex), cursor.getString(answerTextIndex), cursor.getString(totalDislikesIndex), cursor.getString(totalLikesIndex), cursor.getString(tutorProfileImageIndex), cursor.getString(tutorSeoUrlIndex), cursor.getString(tutorShortNameIndex));
            arrayList.add(answer);
            // listIndex comes from the stored indexInResponse column rather than the row's place
            // in this page, so a row stored with 12 gets 12 whatever its offset. Setting it after
            // add still changes the listed object, because the list holds the same reference.
            answer.listIndex = cursor.getInt(indexInResponseIndex);
        }
        return arrayList;
    }
}
