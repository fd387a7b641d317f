// Stand-in for GiraffePlayer2 (tcking.github.com.giraffeplayer2, not served by any registry): a
// PlayerListener that ignores every callback, to override the ones wanted.
package tcking.github.com.giraffeplayer2;

public class DefaultPlayerListener implements PlayerListener {
    @Override
    public void onStart(GiraffePlayer player) {
    }

    @Override
    public void onPause(GiraffePlayer player) {
    }

    @Override
    public void onCompletion(GiraffePlayer player) {
    }

    @Override
    public void onRelease(GiraffePlayer player) {
    }
}
