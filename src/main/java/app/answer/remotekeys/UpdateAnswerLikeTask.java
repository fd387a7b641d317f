package app.answer.remotekeys;

import java.util.concurrent.Callable;

public class UpdateAnswerLikeTask implements Callable<Object> {
    public final QaDaoImpl dao;
    public final String isLike;
    public final String totalDislikes;
    public final String answerId;
    public final String totalLikes;

    /**
     * Arguments follow the SQL placeholder order (isLike, totalLikes, totalDislikes, answerId),
     * not the field declaration order above.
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

        final y.z.a.f _stmt = dao.__preparedStmtOfUpdateAnswerLike.acquire();
        y.z.a.g.e program = (y.z.a.g.e) _stmt;
        // Values are bound before the transaction opens, and a null binds SQL NULL. A null
        // answerId makes the WHERE match no row, since = NULL is never true.
        if (isLike == null) {
            program.a.bindNull(1);
        } else {
            program.a.bindString(1, isLike);
        }
        if (totalLikes == null) {
            program.a.bindNull(2);
        } else {
            program.a.bindString(2, totalLikes);
        }
        if (totalDislikes == null) {
            program.a.bindNull(3);
        } else {
            program.a.bindString(3, totalDislikes);
        }
        if (answerId == null) {
            program.a.bindNull(4);
        } else {
            program.a.bindString(4, answerId);
        }
        dao.__db.beginTransaction();
        y.z.a.g.f statement = (y.z.a.g.f) _stmt;
        try {
            statement.d();
            dao.__db.setTransactionSuccessful();
            return h0.o.a;
        } finally {
            dao.__db.endTransaction();
            dao.__preparedStmtOfUpdateAnswerLike.release(_stmt);
        }
    }
}
