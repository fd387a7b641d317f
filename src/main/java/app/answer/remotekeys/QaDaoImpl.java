/*
 * Keeps questions and answers in two SQLite tables through Room and reads them back. The
 * constructor builds the insert adapters, the update adapters and the pooled statements once. Each
 * suspending method wraps them in a small task object in this package and passes it to
 * CoroutinesRoom.execute, which runs it in a transaction on Room's executor and suspends the
 * caller until it ends. The read methods query on the calling thread instead. A question carries
 * its answers as one JSON string in answersList, so converter sits on both the write path (the
 * question bind methods) and the read path (getQuestions).
 */
package app.answer.remotekeys;

import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import app.api.model.Answer;
import app.api.model.Question;
import app.answer.serial.AnswerJsonConverter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every field is public and final so the task classes can reach the database, adapters and
 * statements directly. All are set in the constructor and never reassigned.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QaDaoImpl implements QuestionRemoteKeysDao {
    // Database that every adapter and statement is built on. Every task in this package begins and
    // ends its transaction on it.
    public final RoomDatabase __db;

    // Writes Question rows with INSERT OR REPLACE. Used by InsertQuestionsTask.
    public final EntityInsertionAdapter<Question> __insertionAdapterOfQuestion;

    // Writes Answer rows with INSERT OR REPLACE. Both InsertAnswerTask and InsertAnswersTask go
    // through it, so conflict handling is the same for one answer or a list.
    public final EntityInsertionAdapter<Answer> __insertionAdapterOfAnswer;

    // Rewrites the questions row whose id matches. Used by UpdateQuestionTask.
    public final EntityDeletionOrUpdateAdapter<Question> __updateAdapterOfQuestion;

    // Rewrites the answers row whose id matches. Used by UpdateAnswerTask.
    public final EntityDeletionOrUpdateAdapter<Answer> __updateAdapterOfAnswer;

    // Pooled DELETE FROM questions. A caller must release each statement it acquires.
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllQuestions;

    // Pooled update of isLike and both like counts, keyed on answerId. UpdateAnswerLikeTask binds
    // its four placeholders.
    public final SharedSQLiteStatement __preparedStmtOfUpdateAnswerLike;

    // Pooled DELETE FROM answers, acquired and released by DeleteAllAnswersTask.
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllAnswers;

    // A single converter serves both question bind methods and getQuestions. The JSON written to
    // answersList is therefore read back by the same class.
    public final AnswerJsonConverter converter = new AnswerJsonConverter();

    public QaDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfQuestion = new EntityInsertionAdapter<Question>(__db) {
            @Override
            public String createQuery() {
                // Fourteen placeholders in column order, filled 1 to 14 by bind below. nullif(?,
                // 0) stores NULL in place of an id of 0: a question whose id is 0 is written with
                // a NULL id.
                return "INSERT OR REPLACE INTO `questions` (`indexInResponse`,`id`,`accountKey`,`board`,`classX`,`studentImageURL`,`answersList`,`postDate`,`question`,`questionId`,`seoUrl`,`studentShortName`,`subject`,`totalAnswers`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement f1, Question question) {
                SupportSQLiteStatement program = f1;
                program.bindLong(1, question.position);
                program.bindLong(2, question.id);
                if (question.accountKey == null) {
                    program.bindNull(3);
                } else {
                    program.bindString(3, question.accountKey);
                }
                if (question.board == null) {
                    program.bindNull(4);
                } else {
                    program.bindString(4, question.board);
                }
                if (question.classX == null) {
                    program.bindNull(5);
                } else {
                    program.bindString(5, question.classX);
                }
                if (question.studentImageURL == null) {
                    program.bindNull(6);
                } else {
                    program.bindString(6, question.studentImageURL);
                }
                // The whole answers list is bound as one string in placeholder 7; getQuestions
                // parses it back with fromJson.
                String json = converter.toJson(question.answers);
                program.bindString(7, json);
                if (question.postDate == null) {
                    program.bindNull(8);
                } else {
                    program.bindString(8, question.postDate);
                }
                if (question.question == null) {
                    program.bindNull(9);
                } else {
                    program.bindString(9, question.question);
                }
                if (question.questionId == null) {
                    program.bindNull(10);
                } else {
                    program.bindString(10, question.questionId);
                }
                if (question.seoUrl == null) {
                    program.bindNull(11);
                } else {
                    program.bindString(11, question.seoUrl);
                }
                if (question.studentShortName == null) {
                    program.bindNull(12);
                } else {
                    program.bindString(12, question.studentShortName);
                }
                if (question.subject == null) {
                    program.bindNull(13);
                } else {
                    program.bindString(13, question.subject);
                }
                if (question.totalAnswers == null) {
                    program.bindNull(14);
                } else {
                    program.bindString(14, question.totalAnswers);
                }
            }
        };
        this.__insertionAdapterOfAnswer = new EntityInsertionAdapter<Answer>(__db) {
            @Override
            public String createQuery() {
                // Twelve placeholders, filled by number in bind below. listIndex feeds
                // indexInResponse, and nullif turns an id of 0 into NULL, as for questions.
                return "INSERT OR REPLACE INTO `answers` (`indexInResponse`,`id`,`answerAccountKey`,`answerId`,`answerPostDate`,`isLike`,`answer`,`totalDislikes`,`totalLikes`,`tutorProfileImage`,`tutorSeoUrl`,`tutorShortName`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement f1, Answer answer) {
                SupportSQLiteStatement program = f1;
                program.bindLong(1, answer.listIndex);
                program.bindLong(2, answer.id);
                if (answer.answerAccountKey == null) {
                    program.bindNull(3);
                } else {
                    program.bindString(3, answer.answerAccountKey);
                }
                if (answer.answerId == null) {
                    program.bindNull(4);
                } else {
                    program.bindString(4, answer.answerId);
                }
                if (answer.answerPostDate == null) {
                    program.bindNull(5);
                } else {
                    program.bindString(5, answer.answerPostDate);
                }
                if (answer.isLike == null) {
                    program.bindNull(6);
                } else {
                    program.bindString(6, answer.isLike);
                }
                if (answer.answer == null) {
                    program.bindNull(7);
                } else {
                    program.bindString(7, answer.answer);
                }
                if (answer.totalDislikes == null) {
                    program.bindNull(8);
                } else {
                    program.bindString(8, answer.totalDislikes);
                }
                if (answer.totalLikes == null) {
                    program.bindNull(9);
                } else {
                    program.bindString(9, answer.totalLikes);
                }
                if (answer.tutorProfileImage == null) {
                    program.bindNull(10);
                } else {
                    program.bindString(10, answer.tutorProfileImage);
                }
                if (answer.tutorSeoUrl == null) {
                    program.bindNull(11);
                } else {
                    program.bindString(11, answer.tutorSeoUrl);
                }
                if (answer.tutorShortName == null) {
                    program.bindNull(12);
                } else {
                    program.bindString(12, answer.tutorShortName);
                }
            }
        };
        this.__updateAdapterOfQuestion = new EntityDeletionOrUpdateAdapter<Question>(__db) {
            @Override
            public String createQuery() {
                // The WHERE key is the last placeholder. An id with no stored row changes nothing,
                // and on a constraint clash OR ABORT undoes only this statement and raises an
                // error.
                return "UPDATE OR ABORT `questions` SET `indexInResponse` = ?,`id` = ?,`accountKey` = ?,`board` = ?,`classX` = ?,`studentImageURL` = ?,`answersList` = ?,`postDate` = ?,`question` = ?,`questionId` = ?,`seoUrl` = ?,`studentShortName` = ?,`subject` = ?,`totalAnswers` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement f1, Question question) {
                SupportSQLiteStatement program = f1;
                program.bindLong(1, question.position);
                program.bindLong(2, question.id);
                if (question.accountKey == null) {
                    program.bindNull(3);
                } else {
                    program.bindString(3, question.accountKey);
                }
                if (question.board == null) {
                    program.bindNull(4);
                } else {
                    program.bindString(4, question.board);
                }
                if (question.classX == null) {
                    program.bindNull(5);
                } else {
                    program.bindString(5, question.classX);
                }
                if (question.studentImageURL == null) {
                    program.bindNull(6);
                } else {
                    program.bindString(6, question.studentImageURL);
                }
                // answersList is rebuilt in full from the current list, so an update replaces
                // every answer stored in that row before.
                String json = converter.toJson(question.answers);
                program.bindString(7, json);
                if (question.postDate == null) {
                    program.bindNull(8);
                } else {
                    program.bindString(8, question.postDate);
                }
                if (question.question == null) {
                    program.bindNull(9);
                } else {
                    program.bindString(9, question.question);
                }
                if (question.questionId == null) {
                    program.bindNull(10);
                } else {
                    program.bindString(10, question.questionId);
                }
                if (question.seoUrl == null) {
                    program.bindNull(11);
                } else {
                    program.bindString(11, question.seoUrl);
                }
                if (question.studentShortName == null) {
                    program.bindNull(12);
                } else {
                    program.bindString(12, question.studentShortName);
                }
                if (question.subject == null) {
                    program.bindNull(13);
                } else {
                    program.bindString(13, question.subject);
                }
                if (question.totalAnswers == null) {
                    program.bindNull(14);
                } else {
                    program.bindString(14, question.totalAnswers);
                }
                // Placeholder 15 is the WHERE key. It repeats the id from placeholder 2, so
                // an update never moves a row to a different id.
                program.bindLong(15, question.id);
            }
        };
        this.__updateAdapterOfAnswer = new EntityDeletionOrUpdateAdapter<Answer>(__db) {
            @Override
            public String createQuery() {
                // Thirteen placeholders: the twelve SET values and, last, the id in WHERE.
                return "UPDATE OR ABORT `answers` SET `indexInResponse` = ?,`id` = ?,`answerAccountKey` = ?,`answerId` = ?,`answerPostDate` = ?,`isLike` = ?,`answer` = ?,`totalDislikes` = ?,`totalLikes` = ?,`tutorProfileImage` = ?,`tutorSeoUrl` = ?,`tutorShortName` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement f1, Answer answer) {
                SupportSQLiteStatement program = f1;
                program.bindLong(1, answer.listIndex);
                program.bindLong(2, answer.id);
                if (answer.answerAccountKey == null) {
                    program.bindNull(3);
                } else {
                    program.bindString(3, answer.answerAccountKey);
                }
                if (answer.answerId == null) {
                    program.bindNull(4);
                } else {
                    program.bindString(4, answer.answerId);
                }
                if (answer.answerPostDate == null) {
                    program.bindNull(5);
                } else {
                    program.bindString(5, answer.answerPostDate);
                }
                if (answer.isLike == null) {
                    program.bindNull(6);
                } else {
                    program.bindString(6, answer.isLike);
                }
                if (answer.answer == null) {
                    program.bindNull(7);
                } else {
                    program.bindString(7, answer.answer);
                }
                if (answer.totalDislikes == null) {
                    program.bindNull(8);
                } else {
                    program.bindString(8, answer.totalDislikes);
                }
                if (answer.totalLikes == null) {
                    program.bindNull(9);
                } else {
                    program.bindString(9, answer.totalLikes);
                }
                if (answer.tutorProfileImage == null) {
                    program.bindNull(10);
                } else {
                    program.bindString(10, answer.tutorProfileImage);
                }
                if (answer.tutorSeoUrl == null) {
                    program.bindNull(11);
                } else {
                    program.bindString(11, answer.tutorSeoUrl);
                }
                if (answer.tutorShortName == null) {
                    program.bindNull(12);
                } else {
                    program.bindString(12, answer.tutorShortName);
                }
                // WHERE key. Because the same id is also bound to placeholder 2, the row keeps its
                // id.
                program.bindLong(13, answer.id);
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "Update questions Set question = ? WHERE questionId = ?";
            }
        };
        this.__preparedStmtOfDeleteAllQuestions = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM questions";
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM questions WHERE questionId = ?";
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "Update answers Set answer = ? WHERE answerId = ?";
            }
        };
        // Placeholders 1 to 4 are bound in this order by UpdateAnswerLikeTask. Every answers row
        // sharing the answerId is changed, and other columns are left as they are.
        this.__preparedStmtOfUpdateAnswerLike = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "Update answers Set isLike = ?, totalLikes = ?, totalDislikes = ? WHERE answerId = ?";
            }
        };
        this.__preparedStmtOfDeleteAllAnswers = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM answers";
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM answers WHERE answerId = ?";
            }
        };
    }


    @Override
    public List<Question> getQuestions() {
        String _sql = "SELECT * FROM questions";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room throws IllegalStateException here if this thread carries the context of a
        // suspending transaction that it does not hold.
        __db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first, and null means there is no
        // cancellation signal. The cursor must be closed, which the finally block does.
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            int _cursorIndexOfIndexInResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "indexInResponse");
            int _cursorIndexOfQuestionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfAccountKey = CursorUtil.getColumnIndexOrThrow(_cursor, "accountKey");
            int _cursorIndexOfBoard = CursorUtil.getColumnIndexOrThrow(_cursor, "board");
            int _cursorIndexOfClassX = CursorUtil.getColumnIndexOrThrow(_cursor, "classX");
            int _cursorIndexOfStudentImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "studentImageURL");
            int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answersList");
            int _cursorIndexOfPostDate = CursorUtil.getColumnIndexOrThrow(_cursor, "postDate");
            int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
            int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
            int _cursorIndexOfSeoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "seoUrl");
            int _cursorIndexOfStudentShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "studentShortName");
            int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            int _cursorIndexOfTotalAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAnswers");
            // Sized to the row count. An empty table yields an empty list, not null.
            List<Question> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                long _tmpQuestionKey;
                _tmpQuestionKey = _cursor.getLong(_cursorIndexOfQuestionKey);
                String _tmpAccountKey;
                _tmpAccountKey = _cursor.getString(_cursorIndexOfAccountKey);
                String _tmpBoard;
                _tmpBoard = _cursor.getString(_cursorIndexOfBoard);
                String _tmpClassX;
                _tmpClassX = _cursor.getString(_cursorIndexOfClassX);
                String _tmpStudentImageURL;
                _tmpStudentImageURL = _cursor.getString(_cursorIndexOfStudentImageURL);
                String _tmpAnswersJson = _cursor.getString(_cursorIndexOfAnswers);
                // Counterpart of toJson in the question bind methods: turns the stored JSON back
                // into Answer objects.
                List<Answer> _tmpAnswers = converter.fromJson(_tmpAnswersJson);
                String _tmpPostDate;
                _tmpPostDate = _cursor.getString(_cursorIndexOfPostDate);
                String _tmpQuestion;
                _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
                String _tmpQuestionId;
                _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
                String _tmpSeoUrl;
                _tmpSeoUrl = _cursor.getString(_cursorIndexOfSeoUrl);
                String _tmpStudentShortName;
                _tmpStudentShortName = _cursor.getString(_cursorIndexOfStudentShortName);
                String _tmpSubject;
                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                String _tmpTotalAnswers;
                _tmpTotalAnswers = _cursor.getString(_cursorIndexOfTotalAnswers);
                Question _item = new Question(_tmpQuestionKey, _tmpAccountKey, _tmpBoard, _tmpClassX, _tmpStudentImageURL, _tmpAnswers, _tmpPostDate, _tmpQuestion, _tmpQuestionId, _tmpSeoUrl, _tmpStudentShortName, _tmpSubject, _tmpTotalAnswers);
                // position is not a constructor argument, so it is set afterwards from
                // indexInResponse. getInt reads the value that bind wrote with bindLong.
                _item.position = _cursor.getInt(_cursorIndexOfIndexInResponse);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed first. release then returns the RoomSQLiteQuery to Room's
            // shared pool, so _statement must not be touched after this.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Answer> getAnswers() {
        String _sql = "SELECT * FROM answers";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            int _cursorIndexOfIndexInResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "indexInResponse");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfAnswerAccountKey = CursorUtil.getColumnIndexOrThrow(_cursor, "answerAccountKey");
            int _cursorIndexOfAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "answerId");
            int _cursorIndexOfAnswerPostDate = CursorUtil.getColumnIndexOrThrow(_cursor, "answerPostDate");
            int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
            int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
            int _cursorIndexOfTotalDislikes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDislikes");
            int _cursorIndexOfTotalLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLikes");
            int _cursorIndexOfTutorProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "tutorProfileImage");
            int _cursorIndexOfTutorSeoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tutorSeoUrl");
            int _cursorIndexOfTutorShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "tutorShortName");
            List<Answer> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                String _tmpAnswerAccountKey;
                _tmpAnswerAccountKey = _cursor.getString(_cursorIndexOfAnswerAccountKey);
                String _tmpAnswerId;
                _tmpAnswerId = _cursor.getString(_cursorIndexOfAnswerId);
                String _tmpAnswerPostDate;
                _tmpAnswerPostDate = _cursor.getString(_cursorIndexOfAnswerPostDate);
                String _tmpIsLike;
                _tmpIsLike = _cursor.getString(_cursorIndexOfIsLike);
                String _tmpAnswer;
                _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
                String _tmpTotalDislikes;
                _tmpTotalDislikes = _cursor.getString(_cursorIndexOfTotalDislikes);
                String _tmpTotalLikes;
                _tmpTotalLikes = _cursor.getString(_cursorIndexOfTotalLikes);
                String _tmpTutorProfileImage;
                _tmpTutorProfileImage = _cursor.getString(_cursorIndexOfTutorProfileImage);
                String _tmpTutorSeoUrl;
                _tmpTutorSeoUrl = _cursor.getString(_cursorIndexOfTutorSeoUrl);
                String _tmpTutorShortName;
                _tmpTutorShortName = _cursor.getString(_cursorIndexOfTutorShortName);
                Answer _item = new Answer(_tmpId, _tmpAnswerAccountKey, _tmpAnswerId, _tmpAnswerPostDate, _tmpIsLike, _tmpAnswer, _tmpTotalDislikes, _tmpTotalLikes, _tmpTutorProfileImage, _tmpTutorSeoUrl, _tmpTutorShortName);
                // listIndex is not a constructor argument, so indexInResponse is copied into it
                // after the object is built.
                _item.listIndex = _cursor.getInt(_cursorIndexOfIndexInResponse);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Object insertAll(List<Question> questions, Continuation<? super Unit> continuation) {
        // The value returned is the suspend result: execute runs the task in a transaction and
        // resumes the continuation when it finishes. The raw cast only fits the continuation to
        // execute's signature.
        return CoroutinesRoom.execute(__db, true, new InsertQuestionsTask(this, questions), (Continuation) continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        // Clears questions only. Rows in the answers table are removed separately by
        // deleteAllAnswers.
        return CoroutinesRoom.execute(__db, true, new DeleteAllQuestionsTask(this), (Continuation) continuation);
    }

    // Stored order: ids grow as the pages come in, so the list reads in the server's order.
    @Override
    public DataSource.Factory<Integer, Question> questionsWithAnswers() {
        return new QuestionPagingSourceFactory(this, RoomSQLiteQuery.acquire("SELECT * FROM questions ORDER BY id ASC", 0));
    }

    // Runs on the calling thread. The first stored row with this questionId, or null.
    @Override
    public Question getQuestionById(String questionId) {
        // One argument slot, filled with the id or with NULL. In SQL, questionId = NULL matches no
        // row, so a null id returns null.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM questions WHERE questionId = ?", 1);
        if (questionId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, questionId);
        }
        __db.assertNotSuspendingTransaction();
        try {
            // The callable runs synchronously on this thread. Any exception it throws, checked or
            // not, is rethrown wrapped in a RuntimeException.
            List<Question> _result = new QuestionListCallable(this, _statement).call();
            return _result.isEmpty() ? null : _result.get(0);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Object updateQuestion(Question question, Continuation<? super Unit> continuation) {
        // The update matches on the numeric id, not on questionId. UpdateQuestionTask runs the
        // update adapter in a transaction.
        return CoroutinesRoom.execute(__db, true, new UpdateQuestionTask(this, question), (Continuation) continuation);
    }

    @Override
    public Object updateAnswerLikeDislike(String isLike, String totalLikes, String totalDislikes, String answerId, Continuation<? super Unit> continuation) {
        // Argument order here (likes before dislikes) is the order in which UpdateAnswerLikeTask
        // binds the SQL placeholders.
        return CoroutinesRoom.execute(__db, true, new UpdateAnswerLikeTask(this, isLike, totalLikes, totalDislikes, answerId), (Continuation) continuation);
    }

    @Override
    public Object insertAnswer(Answer answer, Continuation<? super Unit> continuation) {
        // Goes through the same insertion adapter as insertAnswers, so a clashing row is replaced
        // in the same way.
        return CoroutinesRoom.execute(__db, true, new InsertAnswerTask(this, answer), (Continuation) continuation);
    }

    @Override
    public Object insertAnswers(List<Answer> answers, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new InsertAnswersTask(this, answers), (Continuation) continuation);
    }

    // Runs on the calling thread. The first stored answer with this answerId, or null.
    @Override
    public Answer getAnswer(String answerId) {
        // Loads the whole answers table on every call and scans it in read order, so the cost
        // grows with the table. When nothing matches, null is returned.
        for (Answer _item : getAnswers()) {
            if (_item.answerId.equals(answerId)) {
                return _item;
            }
        }
        return null;
    }

    @Override
    public Object updateAnswer(Answer answer, Continuation<? super Unit> continuation) {
        // The update matches on the numeric id. An answer whose id has no stored row leaves the
        // table unchanged.
        return CoroutinesRoom.execute(__db, true, new UpdateAnswerTask(this, answer), (Continuation) continuation);
    }

    @Override
    public Object deleteAllAnswers(Continuation<? super Unit> continuation) {
        // Clears the answers table only. Question rows and the answers JSON held in their
        // answersList stay as they are.
        return CoroutinesRoom.execute(__db, true, new DeleteAllAnswersTask(this), (Continuation) continuation);
    }
}
