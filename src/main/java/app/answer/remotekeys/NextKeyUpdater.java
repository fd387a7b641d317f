package app.answer.remotekeys;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Repoints every row whose nextKey is oldNextKey to newNextKey, in one transaction.
 */
public class NextKeyUpdater implements Callable {
    public final AnswerRemoteKeysDaoImpl dao;
    public final String newNextKey;
    public final String oldNextKey;

    public NextKeyUpdater(final AnswerRemoteKeysDaoImpl answerRemoteKeysDaoImpl, final String newKey, final String oldKey) {
        super();
        dao = answerRemoteKeysDaoImpl;
        newNextKey = newKey;
        oldNextKey = oldKey;
    }

    @Override
    public Object call() throws Exception {
        final y.z.a.f statement = dao.updateNextKeyStatement.acquire();
        // Order matters: position 1 is the value written and position 2 the value matched.
        if (newNextKey == null) {
            ((y.z.a.g.e) statement).a.bindNull(1);
        } else {
            ((y.z.a.g.e) statement).a.bindString(1, newNextKey);
        }
        // A null old key matches no row, so the update then changes nothing.
        if (oldNextKey == null) {
            ((y.z.a.g.e) statement).a.bindNull(2);
        } else {
            ((y.z.a.g.e) statement).a.bindString(2, oldNextKey);
        }
        dao.database.beginTransaction();
        final y.z.a.g.f frameworkStatement = (y.z.a.g.f) statement;
        try {
            frameworkStatement.d();
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
            // Handed back only after the transaction ends, even when execution throws.
            dao.updateNextKeyStatement.release(frameworkStatement);
        }
    }
}
