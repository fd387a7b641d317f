package app.answer.remotekeys;

import android.database.Cursor;

import app.api.model.Question;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads and writes the question_remote_ids table, which holds questionId, totalQuestions, prevKey
 * and nextKey per row.
 */
public final class RemoteKeysDaoImpl implements RemoteKeysDao {
    public final y.x.m database;
    public final y.x.g<Question.QuestionRemoteIDs> insertionAdapter;
    public final y.x.x_2 updateNextKeyStatement;

    public RemoteKeysDaoImpl(y.x.m db) {
        this.database = db;
        // Binds parameters 1 to 4 in the INSERT column order. Null fields bind SQL NULL instead of
        // throwing.
        this.insertionAdapter = new y.x.g<Question.QuestionRemoteIDs>(db) {
            @Override // y.x.g
            public void bind(y.z.a.f statement, Question.QuestionRemoteIDs questionRemoteIDs) {
                String questionId = questionRemoteIDs.questionId;
                if (questionId == null) {
                    ((y.z.a.g.e) statement).a.bindNull(1);
                } else {
                    ((y.z.a.g.e) statement).a.bindString(1, questionId);
                }
                String totalQuestions = questionRemoteIDs.totalQuestions;
                if (totalQuestions == null) {
                    ((y.z.a.g.e) statement).a.bindNull(2);
                } else {
                    ((y.z.a.g.e) statement).a.bindString(2, totalQuestions);
                }
                Integer prevKey = questionRemoteIDs.prevKey;
                if (prevKey == null) {
                    ((y.z.a.g.e) statement).a.bindNull(3);
                } else {
                    ((y.z.a.g.e) statement).a.bindLong(3, (long) prevKey.intValue());
                }
                Integer nextKey = questionRemoteIDs.nextKey;
                if (nextKey == null) {
                    ((y.z.a.g.e) statement).a.bindNull(4);
                } else {
                    ((y.z.a.g.e) statement).a.bindLong(4, (long) nextKey.intValue());
                }
            }

            @Override
            public String createQuery() {
                // With OR REPLACE, a row that breaks a uniqueness constraint replaces the stored
                // row instead of failing the insert.
                return "INSERT OR REPLACE INTO `question_remote_ids` (`questionId`,`totalQuestions`,`prevKey`,`nextKey`) VALUES (?,?,?,?)";
            }
        };
        this.updateNextKeyStatement = new y.x.x_2(db) {
            @Override // y.x.x_2
            public String createQuery() {
                // Changes every row whose nextKey matches, not just one.
                return "Update question_remote_ids Set nextKey = ? WHERE nextKey = ?";
            }
        };
        this.deleteAllStatement = new y.x.x_2(db) {
            @Override // y.x.x_2
            public String createQuery() {
                return "DELETE FROM question_remote_ids";
            }
        };
    }

    public final y.x.x_2 deleteAllStatement;


    /**
     * Runs on the calling thread and reads the whole table. An empty table gives an empty list.
     */
    public List<Question.QuestionRemoteIDs> getAllRemoteKeys() {
        y.x.u_2 query = y.x.u_2.e("SELECT * FROM question_remote_ids", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = x.a.b.a.g.i.A0(this.database, query, false, null);
        try {
            int questionIdIndex = x.a.b.a.g.i.M(cursor, "questionId");
            int totalQuestionsIndex = x.a.b.a.g.i.M(cursor, "totalQuestions");
            int prevKeyIndex = x.a.b.a.g.i.M(cursor, "prevKey");
            int nextKeyIndex = x.a.b.a.g.i.M(cursor, "nextKey");
            ArrayList<Question.QuestionRemoteIDs> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // isNull is checked first because getInt reads NULL as 0, which would make a
                // missing key look like key 0.
                arrayList.add(new Question.QuestionRemoteIDs(cursor.getString(questionIdIndex), cursor.getString(totalQuestionsIndex), cursor.isNull(prevKeyIndex) ? null : Integer.valueOf(cursor.getInt(prevKeyIndex)), cursor.isNull(nextKeyIndex) ? null : Integer.valueOf(cursor.getInt(nextKeyIndex))));
            }
            return arrayList;
        } finally {
            cursor.close();
            // The query's z() runs right after each read, unlike the callables that wait for
            // finalize.
            query.z();
        }
    }

    /**
     * Sets nextKey to NULL on the rows whose nextKey equals the nextKey argument.
     */
    public Object updateNextKey(final String nextKey, final String otherKey, h0.s.d_2<? super h0.o> continuation) {
        return y.x.d_2.b(this.database, true, new Callable<h0.o>() {
            @Override // java.util.concurrent.Callable
            public h0.o call() throws Exception {
                y.z.a.f acquire = RemoteKeysDaoImpl.this.updateNextKeyStatement.acquire();
                // The SET placeholder is always bound to null
                String newValue = null;
                if (newValue == null) {
                    ((y.z.a.g.e) acquire).a.bindNull(1);
                } else {
                    ((y.z.a.g.e) acquire).a.bindString(1, newValue);
                }
                String whereValue = nextKey;
                // A null argument binds NULL, and "nextKey = NULL" is never true in SQL, so no row
                // changes.
                if (whereValue == null) {
                    ((y.z.a.g.e) acquire).a.bindNull(2);
                } else {
                    ((y.z.a.g.e) acquire).a.bindString(2, whereValue);
                }
                // If the execute throws, endTransaction runs without setTransactionSuccessful and
                // the update rolls back.
                RemoteKeysDaoImpl.this.database.beginTransaction();
                try {
                    ((y.z.a.g.f) acquire).d();
                    RemoteKeysDaoImpl.this.database.setTransactionSuccessful();
                    return h0.o.a;
                } finally {
                    RemoteKeysDaoImpl.this.database.endTransaction();
                    // The statement is released after the transaction ends, on both success and
                    // failure, so it can be acquired again.
                    RemoteKeysDaoImpl.this.updateNextKeyStatement.release(acquire);
                }
            }
        }, continuation);
    }
}
