package app.answer.remotekeys;

import java.util.concurrent.Callable;

public class RemoteKeysDeleteCallable implements Callable<h0.o> {
    public final RemoteKeysDaoImpl dao;

    public RemoteKeysDeleteCallable(RemoteKeysDaoImpl remoteKeysDaoImpl) {
        this.dao = remoteKeysDaoImpl;
    }

    @Override
    public h0.o call() throws Exception {
        // Deletes every remote key in one transaction. The statement is released in finally only
        // after endTransaction.
        y.z.a.f acquire = this.dao.deleteAllStatement.acquire();
        this.dao.database.beginTransaction();
        try {
            ((y.z.a.g.f) acquire).d();
            this.dao.database.setTransactionSuccessful();
            return h0.o.a;
        } finally {
            this.dao.database.endTransaction();
            this.dao.deleteAllStatement.release(acquire);
        }
    }
}
