/*
 * Stores and reads the paging keys held in the question_remote_ids table for the Q&A listing. The
 * constructor builds one insertion adapter and two shared statements, which the write methods and
 * the insert and delete callables reuse. Writes run through CoroutinesRoom.execute inside a
 * transaction. getAllRemoteKeys reads at once, findRemoteKey reads as a coroutine, and
 * getTotalQuestions reruns whenever the table changes. Each acquired shared statement is released
 * in a finally block so the next caller can reuse it.
 */
package app.answer.remotekeys;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.api.model.Question;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RemoteKeysDaoImpl implements RemoteKeysDao {
    public final RoomDatabase database;
    /**
     * Used by RemoteKeysInsertCallable to write a whole list of keys with one compiled INSERT.
     */
    public final EntityInsertionAdapter<Question.QuestionRemoteIDs> insertionAdapter;
    /**
     * One compiled UPDATE reused across calls; every acquire must be paired with a release, as
     * updateNextKey does in its finally block.
     */
    public final SharedSQLiteStatement updateNextKeyStatement;

    public RemoteKeysDaoImpl(RoomDatabase db) {
        this.database = db;
        this.insertionAdapter = new EntityInsertionAdapter<Question.QuestionRemoteIDs>(db) {
            @Override
            public void bind(SupportSQLiteStatement statement, Question.QuestionRemoteIDs questionRemoteIDs) {
                // Placeholder numbers follow the column order in createQuery, so changing one
                // requires changing the other. A null field is bound as SQL NULL instead of
                // throwing.
                String questionId = questionRemoteIDs.questionId;
                if (questionId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, questionId);
                }
                String totalQuestions = questionRemoteIDs.totalQuestions;
                if (totalQuestions == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, totalQuestions);
                }
                Integer prevKey = questionRemoteIDs.prevKey;
                if (prevKey == null) {
                    statement.bindNull(3);
                } else {
                    // The Integer keys are bound as longs, which widens without loss: 3 becomes
                    // 3L.
                    statement.bindLong(3, (long) prevKey.intValue());
                }
                Integer nextKey = questionRemoteIDs.nextKey;
                if (nextKey == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, (long) nextKey.intValue());
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes a new row that clashes with a stored row on a unique column
                // overwrite it instead of failing.
                return "INSERT OR REPLACE INTO `question_remote_ids` (`questionId`,`totalQuestions`,`prevKey`,`nextKey`) VALUES (?,?,?,?)";
            }
        };
        this.updateNextKeyStatement = new SharedSQLiteStatement(db) {
            @Override // SharedSQLiteStatement
            public String createQuery() {
                return "Update question_remote_ids Set nextKey = ? WHERE nextKey = ?";
            }
        };
        // The field is declared below the constructor but, being final, it is still assigned here
        // before any method can use it.
        this.deleteAllStatement = new SharedSQLiteStatement(db) {
            @Override // SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM question_remote_ids";
            }
        };
    }

    public final SharedSQLiteStatement deleteAllStatement;


    @Override
    public List<Question.QuestionRemoteIDs> getAllRemoteKeys() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM question_remote_ids", 0);
        // This is Room's check that the blocking read is not made from within a suspending
        // transaction; it throws if it is.
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int questionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "questionId");
            int totalQuestionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalQuestions");
            int prevKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "prevKey");
            int nextKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nextKey");
            ArrayList<Question.QuestionRemoteIDs> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // isNull is checked first because getInt cannot tell NULL from 0, so a row with no
                // nextKey yields null here rather than 0.
                arrayList.add(new Question.QuestionRemoteIDs(cursor.getString(questionIdIndex), cursor.getString(totalQuestionsIndex), cursor.isNull(prevKeyIndex) ? null : Integer.valueOf(cursor.getInt(prevKeyIndex)), cursor.isNull(nextKeyIndex) ? null : Integer.valueOf(cursor.getInt(nextKeyIndex))));
            }
            return arrayList;
        } finally {
            cursor.close();
            // The query's release() runs right after each read, unlike the callables that wait for
            // finalize.
            query.release();
        }
    }

    /**
     * Sets nextKey to the nextKey argument on the rows whose nextKey equals the otherKey argument.
     */
    @Override
    public Object updateNextKey(final String nextKey, final String otherKey, Continuation<? super Unit> continuation) {
        // The true flag makes Room run the block as a transactional write on its transaction
        // dispatcher.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = RemoteKeysDaoImpl.this.updateNextKeyStatement.acquire();
                // The SET placeholder is bound to the new key
                String newValue = nextKey;
                if (newValue == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, newValue);
                }
                // SQL's = never matches NULL, so a null otherKey updates no rows.
                String whereValue = otherKey;
                if (whereValue == null) {
                    acquire.bindNull(2);
                } else {
                    acquire.bindString(2, whereValue);
                }
                // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
                // endTransaction rolls the update back.
                RemoteKeysDaoImpl.this.database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    RemoteKeysDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RemoteKeysDaoImpl.this.database.endTransaction();
                    // Releasing after endTransaction returns the statement to the shared slot for
                    // the next caller.
                    RemoteKeysDaoImpl.this.updateNextKeyStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAll(List<Question.QuestionRemoteIDs> keys, Continuation<? super Unit> continuation) {
        // The whole list goes in one transaction run by RemoteKeysInsertCallable. The returned
        // Object is either the coroutine's result or its suspension marker.
        return CoroutinesRoom.execute(this.database, true, new RemoteKeysInsertCallable(this, keys), continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        // Clears every row of question_remote_ids in one transaction through
        // RemoteKeysDeleteCallable.
        return CoroutinesRoom.execute(this.database, true, new RemoteKeysDeleteCallable(this), continuation);
    }

    @Override
    public Object findRemoteKey(String questionId, Continuation<? super Question.QuestionRemoteIDs> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM question_remote_ids WHERE questionId = ?", 1);
        // A null questionId is bound as NULL, and because = never matches NULL, the lookup then
        // finds no row.
        if (questionId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, questionId);
        }
        // false means no transaction is opened. The CancellationSignal lets Room stop the query if
        // the coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new QuestionRemoteKeyLoader(this, query), continuation);
    }

    // Every row of a load carries the same total, so the first row's value is the count.
    @Override
    public LiveData<String> getTotalQuestions() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT totalQuestions FROM question_remote_ids", 0);
        // Room reruns the callable and posts the new value each time question_remote_ids changes,
        // and the query stays bound for those reruns.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"question_remote_ids"}, false, new RemoteKeyQueryCallable(this, query));
    }
}
