package app.answer.remotekeys;

import android.database.Cursor;

import app.api.model.Answer;

import java.util.ArrayList;
import java.util.List;

/**
 * The factory argument is accepted but not kept.
 */
public class AnswerPagingSource extends y.x.b0.a<Answer> {

    public AnswerPagingSource(AnswerPagingSourceFactory answerPagingSourceFactory, y.x.m db, y.x.u_2 query, boolean inTransaction, String... tables) {
        super(db, query, inTransaction, tables);
    }

    @Override
    public List<Answer> e(Cursor cursor) {
        Answer answer;
        // Column indexes are looked up once per page, not once per row.
        int indexInResponseIndex = x.a.b.a.g.i.M(cursor, "indexInResponse");
        int idIndex = x.a.b.a.g.i.M(cursor, "id");
        int answerAccountKeyIndex = x.a.b.a.g.i.M(cursor, "answerAccountKey");
        int answerIdIndex = x.a.b.a.g.i.M(cursor, "answerId");
        int answerPostDateIndex = x.a.b.a.g.i.M(cursor, "answerPostDate");
        int isLikeIndex = x.a.b.a.g.i.M(cursor, "isLike");
        int answerTextIndex = x.a.b.a.g.i.M(cursor, "answer");
        int totalDislikesIndex = x.a.b.a.g.i.M(cursor, "totalDislikes");
        int totalLikesIndex = x.a.b.a.g.i.M(cursor, "totalLikes");
        int tutorProfileImageIndex = x.a.b.a.g.i.M(cursor, "tutorProfileImage");
        int tutorSeoUrlIndex = x.a.b.a.g.i.M(cursor, "tutorSeoUrl");
        int tutorShortNameIndex = x.a.b.a.g.i.M(cursor, "tutorShortName");
        ArrayList<Answer> arrayList = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            // Arguments follow the column order listed above. Every field but id is a String, so a
            // swapped pair still compiles and silently mixes fields.
            answer = new Answer(cursor.getLong(idIndex), cursor.getString(answerAccountKeyIndex), cursor.getString(answerIdIndex), cursor.getString(answerPostDateIndex), cursor.getString(isLikeIndex), cursor.getString(answerTextIndex), cursor.getString(totalDislikesIndex), cursor.getString(totalLikesIndex), cursor.getString(tutorProfileImageIndex), cursor.getString(tutorSeoUrlIndex), cursor.getString(tutorShortNameIndex));
            arrayList.add(answer);
            // listIndex is set after the add. The list holds this same object, so the value still
            // shows in the result.
            answer.listIndex = cursor.getInt(indexInResponseIndex);
        }
        return arrayList;
    }
}
