/*
 * Concrete Room database behind MFTDatabase, holding question and answer rows together with their
 * paging key tables. createOpenHelper gives Room a delegate that creates the four tables plus
 * room_master_table at schema version 1, drops them on destructive migration, and on open compares
 * each live table with the column layout it expects. createInvalidationTracker registers the same
 * four table names so observers hear of writes, and clearAllTables empties all four in one
 * transaction. Each of the three DAO getters builds its implementation on first use and returns
 * the cached instance after that.
 */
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

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class MFTDatabase_Impl extends MFTDatabase {
    /**
     * Cached DAO instances, null until their getter is first called. They are volatile so that the
     * unlocked null check in each getter sees an instance fully published by another thread.
     */
    public volatile AnswerRemoteKeysDao _answerDao;

    public volatile QuestionRemoteKeysDao _questionDao;

    public volatile RemoteKeysDao _remoteKeysDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's argument is the schema version. The first string passed after the
        // delegate is the identity hash, and it equals the value written into room_master_table in
        // createAllTables; Room compares the stored hash against it when opening.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // In questions, id is the autoincrement key and every column is NOT NULL,
                // including answersList and totalAnswers, which are stored as TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `questions` (`indexInResponse` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accountKey` TEXT NOT NULL, `board` TEXT NOT NULL, `classX` TEXT NOT NULL, `studentImageURL` TEXT NOT NULL, `answersList` TEXT NOT NULL, `postDate` TEXT NOT NULL, `question` TEXT NOT NULL, `questionId` TEXT NOT NULL, `seoUrl` TEXT NOT NULL, `studentShortName` TEXT NOT NULL, `subject` TEXT NOT NULL, `totalAnswers` TEXT NOT NULL)");
                SupportSQLiteDatabase sqliteDb = _db;
                // question_remote_ids is keyed by questionId. prevKey and nextKey are its only
                // nullable columns.
                sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS `question_remote_ids` (`questionId` TEXT NOT NULL, `totalQuestions` TEXT NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`questionId`))");
                // answers follows the same pattern as questions: an autoincrement id key, with
                // every other column NOT NULL and counts such as totalLikes kept as TEXT.
                sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS `answers` (`indexInResponse` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `answerAccountKey` TEXT NOT NULL, `answerId` TEXT NOT NULL, `answerPostDate` TEXT NOT NULL, `isLike` TEXT NOT NULL, `answer` TEXT NOT NULL, `totalDislikes` TEXT NOT NULL, `totalLikes` TEXT NOT NULL, `tutorProfileImage` TEXT NOT NULL, `tutorSeoUrl` TEXT NOT NULL, `tutorShortName` TEXT NOT NULL)");
                // answer_remote_ids mirrors question_remote_ids, keyed by answerId, with nullable
                // prevKey and nextKey.
                sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS `answer_remote_ids` (`answerId` TEXT NOT NULL, `totalAnswers` TEXT NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`answerId`))");
                // room_master_table keeps one row carrying the identity hash. INSERT OR REPLACE on
                // a fixed id keeps it at one row if this runs again.
                sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                sqliteDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0e5c48d5d3a3e4a1318ceeee152d6289')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                SupportSQLiteDatabase sqliteDb = _db;
                sqliteDb.execSQL("DROP TABLE IF EXISTS `questions`");
                sqliteDb.execSQL("DROP TABLE IF EXISTS `question_remote_ids`");
                sqliteDb.execSQL("DROP TABLE IF EXISTS `answers`");
                sqliteDb.execSQL("DROP TABLE IF EXISTS `answer_remote_ids`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set and the invalidation tracker attached before the registered
                // callbacks' onOpen runs, so any queries they make go through an initialised
                // database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // FTS sync triggers are dropped before a migration; onPostMigrate does nothing
                // afterwards.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Holds all fourteen questions columns, and equals compares every one of them. For
                // example, a live table without subject, or with subject nullable, fails
                // validation here.
                final HashMap<String, TableInfo.Column> _columnsQuestion = new HashMap<String, TableInfo.Column>(14);
                _columnsQuestion.put("indexInResponse", new TableInfo.Column("indexInResponse", "INTEGER", true, 0, null, 1));
                // id is the only key column, at position 1; every questions column is not-null.
                _columnsQuestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsQuestion.put("accountKey", new TableInfo.Column("accountKey", "TEXT", true, 0, null, 1));
                _columnsQuestion.put("board", new TableInfo.Column("board", "TEXT", true, 0, null, 1));
                _columnsQuestion.put("classX", new TableInfo.Column("classX", "TEXT", true, 0, null, 1));
                _columnsQuestion.put("studentImageURL", new TableInfo.Column("studentImageURL", "TEXT", true, 0, null, 1));
                _columnsQuestion.put("answersList", new TableInfo.Column("answersList", "TEXT", true, 0, null, 1));
                _columnsQuestion.put("postDate", new TableInfo.Column("postDate", "TEXT", true, 0, null, 1));
                _columnsQuestion.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, 1));
                _columnsQuestion.put("questionId", new TableInfo.Column("questionId", "TEXT", true, 0, null, 1));
                _columnsQuestion.put("seoUrl", new TableInfo.Column("seoUrl", "TEXT", true, 0, null, 1));
                _columnsQuestion.put("studentShortName", new TableInfo.Column("studentShortName", "TEXT", true, 0, null, 1));
                _columnsQuestion.put("subject", new TableInfo.Column("subject", "TEXT", true, 0, null, 1));
                _columnsQuestion.put("totalAnswers", new TableInfo.Column("totalAnswers", "TEXT", true, 0, null, 1));
                // Empty sets mean no foreign keys or indices are expected on questions.
                final HashSet<TableInfo.ForeignKey> _foreignKeysQuestion = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesQuestion = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoQuestion = new TableInfo("questions", _columnsQuestion, _foreignKeysQuestion, _indicesQuestion);
                // TableInfo.read takes the layout of the table as it exists in the opened
                // database, which equals then compares with the expected layout above.
                final TableInfo _existingQuestion = TableInfo.read(_db, "questions");
                if (!_infoQuestion.equals(_existingQuestion)) {
                    // The parenthesised class name tells which entity the mismatched table maps
                    // to.
                    return new RoomOpenHelper.ValidationResult(false, "questions(in.galrorix.data.model.Question).\n"
                            + " Expected:\n" + _infoQuestion + "\n"
                            + " Found:\n" + _existingQuestion);
                }
                final HashMap<String, TableInfo.Column> _columnsQuestionRemoteIDs = new HashMap<String, TableInfo.Column>(4);
                // Here questionId is the key at position 1, and prevKey and nextKey are the only
                // columns with not-null false, matching the CREATE statement.
                _columnsQuestionRemoteIDs.put("questionId", new TableInfo.Column("questionId", "TEXT", true, 1, null, 1));
                _columnsQuestionRemoteIDs.put("totalQuestions", new TableInfo.Column("totalQuestions", "TEXT", true, 0, null, 1));
                _columnsQuestionRemoteIDs.put("prevKey", new TableInfo.Column("prevKey", "INTEGER", false, 0, null, 1));
                _columnsQuestionRemoteIDs.put("nextKey", new TableInfo.Column("nextKey", "INTEGER", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionRemoteIDs = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesQuestionRemoteIDs = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoQuestionRemoteIDs = new TableInfo("question_remote_ids", _columnsQuestionRemoteIDs, _foreignKeysQuestionRemoteIDs, _indicesQuestionRemoteIDs);
                final TableInfo _existingQuestionRemoteIDs = TableInfo.read(_db, "question_remote_ids");
                if (!_infoQuestionRemoteIDs.equals(_existingQuestionRemoteIDs)) {
                    return new RoomOpenHelper.ValidationResult(false, "question_remote_ids(in.galrorix.data.model.Question.QuestionRemoteIDs).\n"
                            + " Expected:\n" + _infoQuestionRemoteIDs + "\n"
                            + " Found:\n" + _existingQuestionRemoteIDs);
                }
                // Twelve answers columns, all not-null, with id as the single key column.
                final HashMap<String, TableInfo.Column> _columnsAnswer = new HashMap<String, TableInfo.Column>(12);
                _columnsAnswer.put("indexInResponse", new TableInfo.Column("indexInResponse", "INTEGER", true, 0, null, 1));
                _columnsAnswer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsAnswer.put("answerAccountKey", new TableInfo.Column("answerAccountKey", "TEXT", true, 0, null, 1));
                _columnsAnswer.put("answerId", new TableInfo.Column("answerId", "TEXT", true, 0, null, 1));
                _columnsAnswer.put("answerPostDate", new TableInfo.Column("answerPostDate", "TEXT", true, 0, null, 1));
                _columnsAnswer.put("isLike", new TableInfo.Column("isLike", "TEXT", true, 0, null, 1));
                _columnsAnswer.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, 1));
                _columnsAnswer.put("totalDislikes", new TableInfo.Column("totalDislikes", "TEXT", true, 0, null, 1));
                _columnsAnswer.put("totalLikes", new TableInfo.Column("totalLikes", "TEXT", true, 0, null, 1));
                _columnsAnswer.put("tutorProfileImage", new TableInfo.Column("tutorProfileImage", "TEXT", true, 0, null, 1));
                _columnsAnswer.put("tutorSeoUrl", new TableInfo.Column("tutorSeoUrl", "TEXT", true, 0, null, 1));
                _columnsAnswer.put("tutorShortName", new TableInfo.Column("tutorShortName", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAnswer = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAnswer = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAnswer = new TableInfo("answers", _columnsAnswer, _foreignKeysAnswer, _indicesAnswer);
                final TableInfo _existingAnswer = TableInfo.read(_db, "answers");
                if (!_infoAnswer.equals(_existingAnswer)) {
                    return new RoomOpenHelper.ValidationResult(false, "answers(in.galrorix.data.model.Answer).\n"
                            + " Expected:\n" + _infoAnswer + "\n"
                            + " Found:\n" + _existingAnswer);
                }
                final HashMap<String, TableInfo.Column> _columnsAnswerRemoteIDs = new HashMap<String, TableInfo.Column>(4);
                // answerId is this table's key, and as with question keys only prevKey and nextKey
                // may be null.
                _columnsAnswerRemoteIDs.put("answerId", new TableInfo.Column("answerId", "TEXT", true, 1, null, 1));
                _columnsAnswerRemoteIDs.put("totalAnswers", new TableInfo.Column("totalAnswers", "TEXT", true, 0, null, 1));
                _columnsAnswerRemoteIDs.put("prevKey", new TableInfo.Column("prevKey", "INTEGER", false, 0, null, 1));
                _columnsAnswerRemoteIDs.put("nextKey", new TableInfo.Column("nextKey", "INTEGER", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAnswerRemoteIDs = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAnswerRemoteIDs = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAnswerRemoteIDs = new TableInfo("answer_remote_ids", _columnsAnswerRemoteIDs, _foreignKeysAnswerRemoteIDs, _indicesAnswerRemoteIDs);
                final TableInfo _existingAnswerRemoteIDs = TableInfo.read(_db, "answer_remote_ids");
                if (!_infoAnswerRemoteIDs.equals(_existingAnswerRemoteIDs)) {
                    return new RoomOpenHelper.ValidationResult(false, "answer_remote_ids(in.galrorix.data.model.Answer.AnswerRemoteIDs).\n"
                            + " Expected:\n" + _infoAnswerRemoteIDs + "\n"
                            + " Found:\n" + _existingAnswerRemoteIDs);
                }
                // Reached only after all four tables matched their expected layouts.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "0e5c48d5d3a3e4a1318ceeee152d6289", "5d94bd7d9d54cfff83f59dff002158f1");
        // A null context is rejected here, before the helper configuration is built from it.
        Context context = configuration.context;
        String name = configuration.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // A null name gives an in-memory database. The configured factory creates the helper with
        // the delegate above as its callback, so table creation and validation run when the
        // database is first opened.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no shadow (FTS) tables and no views, so both maps are empty. The four names
        // listed are the tables whose writes notify observers.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "questions","question_remote_ids","answers","answer_remote_ids");
    }

    @Override
    public void clearAllTables() {
        // Refuses to run on the main thread, since the deletes and the VACUUM below block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All four deletes commit together. If any of them throws, setTransactionSuccessful is
            // skipped and endTransaction rolls every delete back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `questions`");
            _db.execSQL("DELETE FROM `question_remote_ids`");
            _db.execSQL("DELETE FROM `answers`");
            _db.execSQL("DELETE FROM `answer_remote_ids`");
            super.setTransactionSuccessful();
        } finally {
            // The finally block runs after either commit or rollback. A full WAL checkpoint moves
            // pending pages into the main file, and VACUUM runs only when no outer transaction is
            // still open, because SQLite refuses VACUUM inside one.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) { _db.execSQL("VACUUM"); }
        }
    }

    @Override
    public RemoteKeysDao getRemoteKeysDao() {
        // Double-checked creation: the unlocked read serves every call after the first, and the
        // second check under the lock stops two threads from each building an instance. For
        // example, if two first callers both see null, the first inside the lock creates the DAO
        // and the second finds it set.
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

    @Override
    public QuestionRemoteKeysDao getQuestionDao() {
        if (_questionDao != null) {
            return _questionDao;
        } else {
            synchronized(this) {
                if(_questionDao == null) {
                    // Same double-checked pattern; the instance built for QuestionRemoteKeysDao is
                    // a QaDaoImpl.
                    _questionDao = new QaDaoImpl(this);
                }
                return _questionDao;
            }
        }
    }

    @Override
    public AnswerRemoteKeysDao getAnswerDao() {
        if (_answerDao != null) {
            return _answerDao;
        } else {
            synchronized(this) {
                if(_answerDao == null) {
                    // Same pattern for the answer DAO. All three getters lock on this database, so
                    // first calls to different getters briefly wait for one another.
                    _answerDao = new AnswerRemoteKeysDaoImpl(this);
                }
                return _answerDao;
            }
        }
    }
}
