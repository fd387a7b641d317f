// Stand-in for GiraffePlayer2 (tcking.github.com.giraffeplayer2, not served by any registry): the
// players created so far, by their VideoInfo's fingerprint. Only the members the app calls.
package tcking.github.com.giraffeplayer2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PlayerManager {
    private static final PlayerManager INSTANCE = new PlayerManager();
    private final Map<String, GiraffePlayer> players = new ConcurrentHashMap<>();

    public static PlayerManager getInstance() {
        return INSTANCE;
    }

    void add(GiraffePlayer player) {
        String fingerprint = player.getVideoInfo().getFingerprint();
        if (fingerprint != null) players.put(fingerprint, player);
    }

    void forget(GiraffePlayer player) {
        players.values().remove(player);
    }

    /** Releases the player whose VideoInfo carries this fingerprint, if there is one. */
    public void releaseByFingerprint(String fingerprint) {
        GiraffePlayer player = fingerprint == null ? null : players.remove(fingerprint);
        if (player != null) player.release();
    }
}
