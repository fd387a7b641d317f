package in.galrorix.data.db;

import android.content.Context;

import app.answer.remotekeys.AnswerRemoteKeysDao;
import app.answer.remotekeys.AnswerRemoteKeysDaoImpl;
import app.answer.remotekeys.QaDaoImpl;
import app.answer.remotekeys.QuestionRemoteKeysDao;
import app.answer.remotekeys.RemoteKeysDao;
import app.answer.remotekeys.RemoteKeysDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import x.a.b.a.g.i;

import y.x.e;
import y.x.k;
import y.x.t;

/**
 * Concrete database over four tables: questions, question_remote_ids, answers and
 * answer_remote_ids. The same four names must stay in step across create, drop, validate,
 * invalidation tracking and clearAllTables.
 */
public final class MFTDatabase_Impl extends MFTDatabase {
    /**
     * volatile so the unlocked first check in each getter sees a DAO that another thread has fully
     * published.
     */
    public volatile AnswerRemoteKeysDao _answerDao;

    public volatile QuestionRemoteKeysDao _questionDao;

    public volatile RemoteKeysDao _remoteKeysDao;

    @Override
    public y.z.a.c createOpenHelper(e configuration) {
        // The first hash passed at the end of this constructor is the same literal written into
        // room_master_table in createAllTables. Keep the two identical.
        final t _openCallback = new t(configuration, new t.a(1) {
            // IF NOT EXISTS makes each statement a no-op for tables already present. questions and
            // answers are keyed by an autoincrement id. The remote-id tables are keyed by the text
            // questionId or answerId, with nullable prevKey and nextKey.
            @Override
            public void createAllTables(y.z.a.b _db) {
                ((y.z.a.g.a) _db).a.execSQL("CREATE TABLE IF NOT EXISTS `questions` (`indexInResponse` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accountKey` TEXT NOT NULL, `board` TEXT NOT NULL, `classX` TEXT NOT NULL, `studentImageURL` TEXT NOT NULL, `answersList` TEXT NOT NULL, `postDate` TEXT NOT NULL, `question` TEXT NOT NULL, `questionId` TEXT NOT NULL, `seoUrl` TEXT NOT NULL, `studentShortName` TEXT NOT NULL, `subject` TEXT NOT NULL, `totalAnswers` TEXT NOT NULL)");
                y.z.a.g.a sqliteDb = (y.z.a.g.a) _db;
                sqliteDb.a.execSQL("CREATE TABLE IF NOT EXISTS `question_remote_ids` (`questionId` TEXT NOT NULL, `totalQuestions` TEXT NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`questionId`))");
                sqliteDb.a.execSQL("CREATE TABLE IF NOT EXISTS `answers` (`indexInResponse` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `answerAccountKey` TEXT NOT NULL, `answerId` TEXT NOT NULL, `answerPostDate` TEXT NOT NULL, `isLike` TEXT NOT NULL, `answer` TEXT NOT NULL, `totalDislikes` TEXT NOT NULL, `totalLikes` TEXT NOT NULL, `tutorProfileImage` TEXT NOT NULL, `tutorSeoUrl` TEXT NOT NULL, `tutorShortName` TEXT NOT NULL)");
                sqliteDb.a.execSQL("CREATE TABLE IF NOT EXISTS `answer_remote_ids` (`answerId` TEXT NOT NULL, `totalAnswers` TEXT NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`answerId`))");
                sqliteDb.a.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row at that id, so rerunning overwrites it
                // rather than adding another.
                sqliteDb.a.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0e5c48d5d3a3e4a1318ceeee152d6289')");
            }

            // Only the four data tables are dropped. room_master_table is left in place.
            @Override
            public void dropAllTables(y.z.a.b _db) {
                y.z.a.g.a sqliteDb = (y.z.a.g.a) _db;
                sqliteDb.a.execSQL("DROP TABLE IF EXISTS `questions`");
                sqliteDb.a.execSQL("DROP TABLE IF EXISTS `question_remote_ids`");
                sqliteDb.a.execSQL("DROP TABLE IF EXISTS `answers`");
                sqliteDb.a.execSQL("DROP TABLE IF EXISTS `answer_remote_ids`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void onCreate(y.z.a.b _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void onOpen(y.z.a.b _db) {
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(y.z.a.b _db) {
                i.F(_db);
            }

            @Override
            public void onPostMigrate(y.z.a.b _db) {
            }

            // Checks each table against what is read from the open database, in order. The first
            // mismatch returns false with a message, and only a full match of all four returns
            // true.
            @Override
            public t.b onValidateSchema(y.z.a.b _db) {
                final HashMap<String, y.x.c0.b.a> _columnsQuestion = new HashMap<String, y.x.c0.b.a>(14);
                // Entries mirror the CREATE statements. prevKey and nextKey are the only columns
                // with false, and each table's key column is the only one with 1.
                _columnsQuestion.put("indexInResponse", new y.x.c0.b.a("indexInResponse", "INTEGER", true, 0, null, 1));
                _columnsQuestion.put("id", new y.x.c0.b.a("id", "INTEGER", true, 1, null, 1));
                _columnsQuestion.put("accountKey", new y.x.c0.b.a("accountKey", "TEXT", true, 0, null, 1));
                _columnsQuestion.put("board", new y.x.c0.b.a("board", "TEXT", true, 0, null, 1));
                _columnsQuestion.put("classX", new y.x.c0.b.a("classX", "TEXT", true, 0, null, 1));
                _columnsQuestion.put("studentImageURL", new y.x.c0.b.a("studentImageURL", "TEXT", true, 0, null, 1));
                _columnsQuestion.put("answersList", new y.x.c0.b.a("answersList", "TEXT", true, 0, null, 1));
                _columnsQuestion.put("postDate", new y.x.c0.b.a("postDate", "TEXT", true, 0, null, 1));
                _columnsQuestion.put("question", new y.x.c0.b.a("question", "TEXT", true, 0, null, 1));
                _columnsQuestion.put("questionId", new y.x.c0.b.a("questionId", "TEXT", true, 0, null, 1));
                _columnsQuestion.put("seoUrl", new y.x.c0.b.a("seoUrl", "TEXT", true, 0, null, 1));
                _columnsQuestion.put("studentShortName", new y.x.c0.b.a("studentShortName", "TEXT", true, 0, null, 1));
                _columnsQuestion.put("subject", new y.x.c0.b.a("subject", "TEXT", true, 0, null, 1));
                _columnsQuestion.put("totalAnswers", new y.x.c0.b.a("totalAnswers", "TEXT", true, 0, null, 1));
                // Both sets are empty because these tables declare no foreign keys or indices.
                final HashSet<y.x.c0.b.b_2> _foreignKeysQuestion = new HashSet<y.x.c0.b.b_2>(0);
                final HashSet<y.x.c0.b.d_2> _indicesQuestion = new HashSet<y.x.c0.b.d_2>(0);
                final y.x.c0.b _infoQuestion = new y.x.c0.b("questions", _columnsQuestion, _foreignKeysQuestion, _indicesQuestion);
                final y.x.c0.b _existingQuestion = y.x.c0.b.a(_db, "questions");
                if (!_infoQuestion.equals(_existingQuestion)) {
                    // The message names the table and its model class, then the expected and found
                    // descriptions, to show where they differ.
                    return new t.b(false, "questions(in.galrorix.data.model.Question).\n"
                            + " Expected:\n" + _infoQuestion + "\n"
                            + " Found:\n" + _existingQuestion);
                }
                final HashMap<String, y.x.c0.b.a> _columnsQuestionRemoteIDs = new HashMap<String, y.x.c0.b.a>(4);
                _columnsQuestionRemoteIDs.put("questionId", new y.x.c0.b.a("questionId", "TEXT", true, 1, null, 1));
                _columnsQuestionRemoteIDs.put("totalQuestions", new y.x.c0.b.a("totalQuestions", "TEXT", true, 0, null, 1));
                _columnsQuestionRemoteIDs.put("prevKey", new y.x.c0.b.a("prevKey", "INTEGER", false, 0, null, 1));
                _columnsQuestionRemoteIDs.put("nextKey", new y.x.c0.b.a("nextKey", "INTEGER", false, 0, null, 1));
                final HashSet<y.x.c0.b.b_2> _foreignKeysQuestionRemoteIDs = new HashSet<y.x.c0.b.b_2>(0);
                final HashSet<y.x.c0.b.d_2> _indicesQuestionRemoteIDs = new HashSet<y.x.c0.b.d_2>(0);
                final y.x.c0.b _infoQuestionRemoteIDs = new y.x.c0.b("question_remote_ids", _columnsQuestionRemoteIDs, _foreignKeysQuestionRemoteIDs, _indicesQuestionRemoteIDs);
                final y.x.c0.b _existingQuestionRemoteIDs = y.x.c0.b.a(_db, "question_remote_ids");
                if (!_infoQuestionRemoteIDs.equals(_existingQuestionRemoteIDs)) {
                    return new t.b(false, "question_remote_ids(in.galrorix.data.model.Question.QuestionRemoteIDs).\n"
                            + " Expected:\n" + _infoQuestionRemoteIDs + "\n"
                            + " Found:\n" + _existingQuestionRemoteIDs);
                }
                final HashMap<String, y.x.c0.b.a> _columnsAnswer = new HashMap<String, y.x.c0.b.a>(12);
                _columnsAnswer.put("indexInResponse", new y.x.c0.b.a("indexInResponse", "INTEGER", true, 0, null, 1));
                _columnsAnswer.put("id", new y.x.c0.b.a("id", "INTEGER", true, 1, null, 1));
                _columnsAnswer.put("answerAccountKey", new y.x.c0.b.a("answerAccountKey", "TEXT", true, 0, null, 1));
                _columnsAnswer.put("answerId", new y.x.c0.b.a("answerId", "TEXT", true, 0, null, 1));
                _columnsAnswer.put("answerPostDate", new y.x.c0.b.a("answerPostDate", "TEXT", true, 0, null, 1));
                _columnsAnswer.put("isLike", new y.x.c0.b.a("isLike", "TEXT", true, 0, null, 1));
                _columnsAnswer.put("answer", new y.x.c0.b.a("answer", "TEXT", true, 0, null, 1));
                _columnsAnswer.put("totalDislikes", new y.x.c0.b.a("totalDislikes", "TEXT", true, 0, null, 1));
                _columnsAnswer.put("totalLikes", new y.x.c0.b.a("totalLikes", "TEXT", true, 0, null, 1));
                _columnsAnswer.put("tutorProfileImage", new y.x.c0.b.a("tutorProfileImage", "TEXT", true, 0, null, 1));
                _columnsAnswer.put("tutorSeoUrl", new y.x.c0.b.a("tutorSeoUrl", "TEXT", true, 0, null, 1));
                _columnsAnswer.put("tutorShortName", new y.x.c0.b.a("tutorShortName", "TEXT", true, 0, null, 1));
                final HashSet<y.x.c0.b.b_2> _foreignKeysAnswer = new HashSet<y.x.c0.b.b_2>(0);
                final HashSet<y.x.c0.b.d_2> _indicesAnswer = new HashSet<y.x.c0.b.d_2>(0);
                final y.x.c0.b _infoAnswer = new y.x.c0.b("answers", _columnsAnswer, _foreignKeysAnswer, _indicesAnswer);
                final y.x.c0.b _existingAnswer = y.x.c0.b.a(_db, "answers");
                if (!_infoAnswer.equals(_existingAnswer)) {
                    return new t.b(false, "answers(in.galrorix.data.model.Answer).\n"
                            + " Expected:\n" + _infoAnswer + "\n"
                            + " Found:\n" + _existingAnswer);
                }
                final HashMap<String, y.x.c0.b.a> _columnsAnswerRemoteIDs = new HashMap<String, y.x.c0.b.a>(4);
                _columnsAnswerRemoteIDs.put("answerId", new y.x.c0.b.a("answerId", "TEXT", true, 1, null, 1));
                _columnsAnswerRemoteIDs.put("totalAnswers", new y.x.c0.b.a("totalAnswers", "TEXT", true, 0, null, 1));
                _columnsAnswerRemoteIDs.put("prevKey", new y.x.c0.b.a("prevKey", "INTEGER", false, 0, null, 1));
                _columnsAnswerRemoteIDs.put("nextKey", new y.x.c0.b.a("nextKey", "INTEGER", false, 0, null, 1));
                final HashSet<y.x.c0.b.b_2> _foreignKeysAnswerRemoteIDs = new HashSet<y.x.c0.b.b_2>(0);
                final HashSet<y.x.c0.b.d_2> _indicesAnswerRemoteIDs = new HashSet<y.x.c0.b.d_2>(0);
                final y.x.c0.b _infoAnswerRemoteIDs = new y.x.c0.b("answer_remote_ids", _columnsAnswerRemoteIDs, _foreignKeysAnswerRemoteIDs, _indicesAnswerRemoteIDs);
                final y.x.c0.b _existingAnswerRemoteIDs = y.x.c0.b.a(_db, "answer_remote_ids");
                if (!_infoAnswerRemoteIDs.equals(_existingAnswerRemoteIDs)) {
                    return new t.b(false, "answer_remote_ids(in.galrorix.data.model.Answer.AnswerRemoteIDs).\n"
                            + " Expected:\n" + _infoAnswerRemoteIDs + "\n"
                            + " Found:\n" + _existingAnswerRemoteIDs);
                }
                return new t.b(true, null);
            }
        }, "0e5c48d5d3a3e4a1318ceeee152d6289", "5d94bd7d9d54cfff83f59dff002158f1");
        Context context = configuration.b;
        String name = configuration.c;
        // Fails before any helper is built when the configuration carries no context.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final y.z.a.c.b _sqliteConfig = new y.z.a.c.b(context, name, _openCallback, false);
        final y.z.a.c _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public k createInvalidationTracker() {
        // There are no shadow tables or views, so both maps are empty. The four names listed are
        // the tables whose changes are tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new k(this, _shadowTablesMap, _viewTables, "questions","question_remote_ids","answers","answer_remote_ids");
    }

    @Override
    public void clearAllTables() {
        // Must be called off the main thread.
        super.assertNotMainThread();
        final y.z.a.b _db = super.getOpenHelper().E();
        try {
            // All four deletes share one transaction, so a failure part-way leaves every table as
            // it was.
            super.beginTransaction();
            ((y.z.a.g.a) _db).a.execSQL("DELETE FROM `questions`");
            ((y.z.a.g.a) _db).a.execSQL("DELETE FROM `question_remote_ids`");
            ((y.z.a.g.a) _db).a.execSQL("DELETE FROM `answers`");
            ((y.z.a.g.a) _db).a.execSQL("DELETE FROM `answer_remote_ids`");
            super.setTransactionSuccessful();
        } finally {
            // The checkpoint and VACUUM run in finally, after endTransaction, whether or not the
            // deletes succeeded. SQLite rejects VACUUM inside an open transaction.
            super.endTransaction();
            ((y.z.a.g.a)_db).e(new y.z.a.a("PRAGMA wal_checkpoint(FULL)")).close();
            if (!((y.z.a.g.a)_db).d()) { ((y.z.a.g.a)_db).a.execSQL("VACUUM"); }
        }
    }

    /**
     * Double-checked lazy creation. The fast path reads the volatile field without locking, and
     * the second check under the lock stops two threads from each building a DAO.
     */
    @Override
    public RemoteKeysDao getRemoteKeysDao() {
        if (_remoteKeysDao != null) {
            return _remoteKeysDao;
        } else {
            synchronized(this) {
                if(_remoteKeysDao == null) {
                    _remoteKeysDao = new RemoteKeysDaoImpl(this);
                }
                return _remoteKeysDao;
            }
        }
    }

    /**
     * Same pattern as getRemoteKeysDao, backed by QaDaoImpl.
     */
    @Override
    public QuestionRemoteKeysDao getQuestionDao() {
        if (_questionDao != null) {
            return _questionDao;
        } else {
            synchronized(this) {
                if(_questionDao == null) {
                    _questionDao = new QaDaoImpl(this);
                }
                return _questionDao;
            }
        }
    }

    /**
     * Same pattern as getRemoteKeysDao.
     */
    @Override
    public AnswerRemoteKeysDao getAnswerDao() {
        if (_answerDao != null) {
            return _answerDao;
        } else {
            synchronized(this) {
                if(_answerDao == null) {
                    _answerDao = new AnswerRemoteKeysDaoImpl(this);
                }
                return _answerDao;
            }
        }
    }
}
