/*
 * Room database that exposes three DAO accessors; MFTDatabase_Impl supplies the tables, the schema
 * check and the cached DAO instances behind them.
 */
package in.galrorix.data.db;

import app.answer.remotekeys.AnswerRemoteKeysDao;
import app.answer.remotekeys.QuestionRemoteKeysDao;
import app.answer.remotekeys.RemoteKeysDao;

import androidx.room.RoomDatabase;

public abstract class MFTDatabase extends RoomDatabase {
    public abstract RemoteKeysDao getRemoteKeysDao();

    public abstract QuestionRemoteKeysDao getQuestionDao();

    public abstract AnswerRemoteKeysDao getAnswerDao();
}
