/*
 * Stores and reads the answer paging keys in table answer_remote_ids through Room. The constructor
 * prepares one insertion adapter and two shared statements on the given database. Reads turn
 * cursor rows into Answer.AnswerRemoteIDs. Writes hand a Callable (AnswerRemoteKeysInserter,
 * AnswerRemoteKeysDeleter or NextKeyUpdater) to CoroutinesRoom.execute, which resumes the
 * continuation with that Callable's result. Those Callables reach back into the public fields for
 * the database and the prepared statements, so the fields are state shared with them.
 */
package app.answer.remotekeys;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.api.model.Answer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AnswerRemoteKeysDaoImpl implements AnswerRemoteKeysDao {
    public final RoomDatabase database;
    /**
     * Binds answerId, totalAnswers, prevKey and nextKey in that order; with INSERT OR REPLACE, a
     * row clashing with an existing unique key replaces it instead of failing the batch.
     */
    public final EntityInsertionAdapter<Answer.AnswerRemoteIDs> insertionAdapter;
    /**
     * Shared and reused through acquire/release; NextKeyUpdater binds the new nextKey at index 1
     * and the matched value at index 2.
     */
    public final SharedSQLiteStatement updateNextKeyStatement;
    /**
     * Used by both deleteAll and deleteAllAnswerRemoteKeys through AnswerRemoteKeysDeleter, so the
     * two calls have the same effect.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    public AnswerRemoteKeysDaoImpl(RoomDatabase roomDatabase) {
        database = roomDatabase;
        insertionAdapter = new EntityInsertionAdapter<Answer.AnswerRemoteIDs>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement fVar, Answer.AnswerRemoteIDs itemIDs) {
                // A null field binds SQL NULL; the Integer keys are widened to long because the
                // statement binds integers only as long, e.g. nextKey 3 becomes 3L.
                if (itemIDs.answerId == null) {
                    fVar.bindNull(1);
                } else {
                    fVar.bindString(1, itemIDs.answerId);
                }
                if (itemIDs.totalAnswers == null) {
                    fVar.bindNull(2);
                } else {
                    fVar.bindString(2, itemIDs.totalAnswers);
                }
                if (itemIDs.prevKey == null) {
                    fVar.bindNull(3);
                } else {
                    fVar.bindLong(3, (long) itemIDs.prevKey.intValue());
                }
                if (itemIDs.nextKey == null) {
                    fVar.bindNull(4);
                } else {
                    fVar.bindLong(4, (long) itemIDs.nextKey.intValue());
                }
            }

            @Override
            public String createQuery() {
                // The four placeholders must stay in the same order as bind indexes 1 to 4 above.
                return "INSERT OR REPLACE INTO `answer_remote_ids` (`answerId`,`totalAnswers`,`prevKey`,`nextKey`) VALUES (?,?,?,?)";
            }
        };
        updateNextKeyStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "Update answer_remote_ids Set nextKey = ? WHERE nextKey = ?";
            }
        };
        deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM answer_remote_ids";
            }
        };
    }

    @Override
    public List<Answer.AnswerRemoteIDs> loadAll() {
        // Blocking read with no arguments; the assert guards against running it inside a
        // suspending Room transaction.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM answer_remote_ids", 0);
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            final int answerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "answerId");
            final int totalAnswersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalAnswers");
            final int prevKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "prevKey");
            final int nextKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nextKey");
            // Sized to the row count; an empty table gives an empty list, not null.
            final ArrayList<Answer.AnswerRemoteIDs> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final String answerId = cursor.getString(answerIdIndex);
                final String totalAnswers = cursor.getString(totalAnswersIndex);
                // The isNull check is needed because getInt returns 0 for NULL, which would turn a
                // missing key into page 0.
                final Integer prevKey = cursor.isNull(prevKeyIndex) ? null : Integer.valueOf(cursor.getInt(prevKeyIndex));
                final Integer nextKey = cursor.isNull(nextKeyIndex) ? null : Integer.valueOf(cursor.getInt(nextKeyIndex));
                list.add(new Answer.AnswerRemoteIDs(answerId, totalAnswers, prevKey, nextKey));
            }
            return list;
        } finally {
            cursor.close();
            // Releasing returns the query to Room's shared pool, so it must come after the cursor
            // is finished.
            query.release();
        }
    }

    @Override
    public Object findByAnswerId(final String answerId, final Continuation<? super Answer.AnswerRemoteIDs> continuation) {
        // Acquired and bound on the caller's thread; it is released in the Callable's finally once
        // the query has run.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM answer_remote_ids WHERE answerId = ?", 1);
        if (answerId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, answerId);
        }
        // false means no transaction is opened; the CancellationSignal lets cancelling the
        // coroutine abort the query.
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new Callable<Answer.AnswerRemoteIDs>() {
            @Override
            public Answer.AnswerRemoteIDs call() throws Exception {
                final Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    final int answerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "answerId");
                    final int totalAnswersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalAnswers");
                    final int prevKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "prevKey");
                    final int nextKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nextKey");
                    Answer.AnswerRemoteIDs answerRemoteIDs = null;
                    // Only the first row is read; no match gives null.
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
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        // true makes CoroutinesRoom run the deleter on Room's transaction executor.
        return CoroutinesRoom.execute(database, true, new AnswerRemoteKeysDeleter(this), continuation);
    }

    @Override
    public Object insertAllAnswerRemoteKeys(List<Answer.AnswerRemoteIDs> keys, Continuation<? super Unit> continuation) {
        // The whole list is written in one transaction by AnswerRemoteKeysInserter.
        return CoroutinesRoom.execute(database, true, new AnswerRemoteKeysInserter(this, keys), continuation);
    }

    @Override
    public Object deleteAllAnswerRemoteKeys(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new AnswerRemoteKeysDeleter(this), continuation);
    }

    // The keys whose next page is nextPage get none, so APPEND stops there.
    @Override
    public Object updateRemoteKeyMarkTime(String nextPage, Continuation<? super Unit> continuation) {
        // Null is the new value and nextPage the matched one; a null nextPage binds NULL, and
        // nextKey = NULL matches no row.
        return CoroutinesRoom.execute(database, true, new NextKeyUpdater(this, null, nextPage), continuation);
    }
}
