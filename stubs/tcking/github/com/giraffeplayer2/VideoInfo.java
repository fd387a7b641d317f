// Stand-in for GiraffePlayer2 (tcking.github.com.giraffeplayer2, not served by any registry): what
// a video view plays and how. Only the members the app calls.
package tcking.github.com.giraffeplayer2;

public class VideoInfo {
    private final String uri;
    private String title = "";
    private String fingerprint;
    private boolean showTopBar = true;
    private boolean looping;
    private boolean portraitWhenFullScreen;
    private boolean fullScreenAnimation = true;

    public VideoInfo(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    public String getTitle() {
        return title;
    }

    public VideoInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    /** Tells one player from another; PlayerManager releases players by it. */
    public String getFingerprint() {
        return fingerprint;
    }

    public VideoInfo setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
        return this;
    }

    public VideoInfo setShowTopBar(boolean showTopBar) {
        this.showTopBar = showTopBar;
        return this;
    }

    public VideoInfo setLooping(boolean looping) {
        this.looping = looping;
        return this;
    }

    public boolean isLooping() {
        return looping;
    }

    public VideoInfo setPortraitWhenFullScreen(boolean portraitWhenFullScreen) {
        this.portraitWhenFullScreen = portraitWhenFullScreen;
        return this;
    }

    public VideoInfo setFullScreenAnimation(boolean fullScreenAnimation) {
        this.fullScreenAnimation = fullScreenAnimation;
        return this;
    }
}
