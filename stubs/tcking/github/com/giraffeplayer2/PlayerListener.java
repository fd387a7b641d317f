// Stand-in for GiraffePlayer2 (tcking.github.com.giraffeplayer2, not served by any registry): the
// player's state callbacks. Only the members the app calls.
package tcking.github.com.giraffeplayer2;

public interface PlayerListener {
    void onStart(GiraffePlayer player);

    void onPause(GiraffePlayer player);

    void onCompletion(GiraffePlayer player);

    void onRelease(GiraffePlayer player);
}
