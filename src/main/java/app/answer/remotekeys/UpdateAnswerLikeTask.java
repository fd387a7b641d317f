/*
 * Sets the like flag and both like counts on every answer row with a given answerId, in one
 * transaction, through the DAO's pooled update statement. Values are bound first, then the
 * statement runs and is released back to the DAO.
 */
package app.answer.remotekeys;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public class UpdateAnswerLikeTask implements Callable<Object> {
    public final QaDaoImpl dao;
    public final String isLike;
    public final String totalDislikes;
    public final String answerId;
    public final String totalLikes;

    /**
     * Arguments arrive in the order isLike, totalLikes, totalDislikes, answerId. This is also the
     * placeholder order in the SQL, so call() binds them to 1 through 4.
     */
    public UpdateAnswerLikeTask(QaDaoImpl dao, String isLike, String totalLikes, String totalDislikes, String answerId) {
        this.dao = dao;
        this.isLike = isLike;
        this.totalLikes = totalLikes;
        this.totalDislikes = totalDislikes;
        this.answerId = answerId;
    }

    @Override
    public Object call() throws Exception {

        final SupportSQLiteStatement _stmt = dao.__preparedStmtOfUpdateAnswerLike.acquire();
        SupportSQLiteStatement program = _stmt;
        if (isLike == null) {
            program.bindNull(1);
        } else {
            program.bindString(1, isLike);
        }
        if (totalLikes == null) {
            program.bindNull(2);
        } else {
            program.bindString(2, totalLikes);
        }
        if (totalDislikes == null) {
            program.bindNull(3);
        } else {
            program.bindString(3, totalDislikes);
        }
        // A null answerId binds NULL. Since answerId = NULL is never true in SQL, the update then
        // changes no rows.
        if (answerId == null) {
            program.bindNull(4);
        } else {
            program.bindString(4, answerId);
        }
        dao.__db.beginTransaction();
        SupportSQLiteStatement statement = _stmt;
        try {
            statement.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
            dao.__preparedStmtOfUpdateAnswerLike.release(_stmt);
        }
    }
}
