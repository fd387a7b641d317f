// Stand-in for GiraffePlayer2 (tcking.github.com.giraffeplayer2, not served by any registry): a
// view that plays its VideoInfo with the platform's VideoView. Only the members the app calls.
package tcking.github.com.giraffeplayer2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class VideoView extends FrameLayout {
    private final android.widget.VideoView surface;
    private VideoInfo videoInfo = new VideoInfo("");
    private PlayerListener playerListener = new DefaultPlayerListener();
    private GiraffePlayer player;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surface = new android.widget.VideoView(context);
        addView(surface, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public VideoView videoInfo(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
        return this;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public VideoView setVideoPath(String path) {
        return videoInfo(new VideoInfo(path));
    }

    public VideoView setPlayerListener(PlayerListener listener) {
        this.playerListener = listener == null ? new DefaultPlayerListener() : listener;
        return this;
    }

    public GiraffePlayer getPlayer() {
        if (player == null) {
            player = new GiraffePlayer(this);
            PlayerManager.getInstance().add(player);
        }
        return player;
    }

    android.widget.VideoView surface() {
        return surface;
    }

    PlayerListener listener() {
        return playerListener;
    }
}
