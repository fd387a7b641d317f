package app.answer.remotekeys;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.api.model.Answer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Data access for answer_remote_ids. The insert adapter and the two write statements are built
 * once here and reused on every call.
 */
public final class AnswerRemoteKeysDaoImpl implements AnswerRemoteKeysDao {
    public final y.x.m database;
    public final y.x.g<Answer.AnswerRemoteIDs> insertionAdapter;
    public final y.x.x_2 updateNextKeyStatement;
    public final y.x.x_2 deleteAllStatement;

    public AnswerRemoteKeysDaoImpl(y.x.m roomDatabase) {
        database = roomDatabase;
        insertionAdapter = new y.x.g<Answer.AnswerRemoteIDs>(roomDatabase) {
            @Override
            public void bind(y.z.a.f fVar, Answer.AnswerRemoteIDs itemIDs) {
                // Parameter positions 1 to 4 must follow the column order in the INSERT text
                // below. Null fields are bound as SQL NULL.
                if (itemIDs.answerId == null) {
                    ((y.z.a.g.e) fVar).a.bindNull(1);
                } else {
                    ((y.z.a.g.e) fVar).a.bindString(1, itemIDs.answerId);
                }
                if (itemIDs.totalAnswers == null) {
                    ((y.z.a.g.e) fVar).a.bindNull(2);
                } else {
                    ((y.z.a.g.e) fVar).a.bindString(2, itemIDs.totalAnswers);
                }
                if (itemIDs.prevKey == null) {
                    ((y.z.a.g.e) fVar).a.bindNull(3);
                } else {
                    ((y.z.a.g.e) fVar).a.bindLong(3, (long) itemIDs.prevKey.intValue());
                }
                if (itemIDs.nextKey == null) {
                    ((y.z.a.g.e) fVar).a.bindNull(4);
                } else {
                    ((y.z.a.g.e) fVar).a.bindLong(4, (long) itemIDs.nextKey.intValue());
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes a row that clashes on a unique column replace the stored one
                // instead of raising an error.
                return "INSERT OR REPLACE INTO `answer_remote_ids` (`answerId`,`totalAnswers`,`prevKey`,`nextKey`) VALUES (?,?,?,?)";
            }
        };
        updateNextKeyStatement = new y.x.x_2(roomDatabase) {
            @Override
            public String createQuery() {
                // Rewrites every row whose nextKey equals the second argument, not just one. A
                // NULL second argument never matches under =, so nothing changes.
                return "Update answer_remote_ids Set nextKey = ? WHERE nextKey = ?";
            }
        };
        deleteAllStatement = new y.x.x_2(roomDatabase) {
            @Override
            public String createQuery() {
                // No filter, so every row is removed.
                return "DELETE FROM answer_remote_ids";
            }
        };
    }

    /**
     * Blocking read of every row. An empty table gives an empty list, never null.
     */
    public List<Answer.AnswerRemoteIDs> loadAll() {
        final y.x.u_2 query = y.x.u_2.e("SELECT * FROM answer_remote_ids", 0);
        // Guards against this blocking read being made from inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        final Cursor cursor = x.a.b.a.g.i.A0(database, query, false, null);
        try {
            final int answerIdIndex = x.a.b.a.g.i.M(cursor, "answerId");
            final int totalAnswersIndex = x.a.b.a.g.i.M(cursor, "totalAnswers");
            final int prevKeyIndex = x.a.b.a.g.i.M(cursor, "prevKey");
            final int nextKeyIndex = x.a.b.a.g.i.M(cursor, "nextKey");
            // Presized from the row count so the list does not grow while it is filled.
            final ArrayList<Answer.AnswerRemoteIDs> list = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext also visits row one.
            while (cursor.moveToNext()) {
                final String answerId = cursor.getString(answerIdIndex);
                final String totalAnswers = cursor.getString(totalAnswersIndex);
                final Integer prevKey = cursor.isNull(prevKeyIndex) ? null : Integer.valueOf(cursor.getInt(prevKeyIndex));
                final Integer nextKey = cursor.isNull(nextKeyIndex) ? null : Integer.valueOf(cursor.getInt(nextKeyIndex));
                list.add(new Answer.AnswerRemoteIDs(answerId, totalAnswers, prevKey, nextKey));
            }
            return list;
        } finally {
            cursor.close();
            query.z();
        }
    }

    /**
     * Suspends until the lookup finishes, then resumes with the first matching row or null.
     */
    public Object findByAnswerId(final String answerId, final Continuation<? super Answer.AnswerRemoteIDs> continuation) {
        final y.x.u_2 statement = y.x.u_2.e("SELECT * FROM answer_remote_ids WHERE answerId = ?", 1);
        // A null id is bound as SQL NULL. That never matches under =, so the result is then null.
        if (answerId == null) {
            statement.n(1);
        } else {
            statement.s(1, answerId);
        }
        // The statement is fully bound before the work is queued, so the callable only reads.
        return y.x.d_2.a(database, false, new CancellationSignal(), new Callable<Answer.AnswerRemoteIDs>() {
            @Override
            public Answer.AnswerRemoteIDs call() throws Exception {
                final Cursor cursor = x.a.b.a.g.i.A0(database, statement, false, null);
                try {
                    final int answerIdIndex = x.a.b.a.g.i.M(cursor, "answerId");
                    final int totalAnswersIndex = x.a.b.a.g.i.M(cursor, "totalAnswers");
                    final int prevKeyIndex = x.a.b.a.g.i.M(cursor, "prevKey");
                    final int nextKeyIndex = x.a.b.a.g.i.M(cursor, "nextKey");
                    Answer.AnswerRemoteIDs answerRemoteIDs = null;
                    if (cursor.moveToFirst()) {
                        final String rowAnswerId = cursor.getString(answerIdIndex);
                        final String totalAnswers = cursor.getString(totalAnswersIndex);
                        Integer prevKey;
                        if (cursor.isNull(prevKeyIndex)) {
                            prevKey = null;
                        } else {
                            prevKey = cursor.getInt(prevKeyIndex);
                        }
                        Integer nextKey;
                        if (cursor.isNull(nextKeyIndex)) {
                            nextKey = null;
                        } else {
                            nextKey = cursor.getInt(nextKeyIndex);
                        }
                        answerRemoteIDs = new Answer.AnswerRemoteIDs(rowAnswerId, totalAnswers, prevKey, nextKey);
                    }
                    return answerRemoteIDs;
                } finally {
                    cursor.close();
                    statement.z();
                }
            }
        }, continuation);
    }
}
