package app.answer.remotekeys;

/**
 * Declares no methods. RemoteKeysDaoImpl exposes its statements and queries as its own public
 * members.
 */
public interface RemoteKeysDao {
}
