// Stand-in for GiraffePlayer2 (tcking.github.com.giraffeplayer2, not served by any registry): the
// player of one VideoView, playing its VideoInfo's uri on the platform's video view and telling
// the view's PlayerListener. Only the members the app calls.
package tcking.github.com.giraffeplayer2;

import android.net.Uri;

public class GiraffePlayer {
    private final VideoView videoView;
    private boolean prepared;
    private boolean released = true;

    GiraffePlayer(VideoView videoView) {
        this.videoView = videoView;
    }

    public void start() {
        android.widget.VideoView surface = videoView.surface();
        if (!prepared) {
            surface.setVideoURI(Uri.parse(videoView.getVideoInfo().getUri()));
            surface.setOnCompletionListener(mp -> videoView.listener().onCompletion(this));
            prepared = true;
        }
        released = false;
        surface.start();
        videoView.listener().onStart(this);
    }

    public void pause() {
        if (released) return;
        videoView.surface().pause();
        videoView.listener().onPause(this);
    }

    public void release() {
        if (released) return;
        videoView.surface().stopPlayback();
        prepared = false;
        released = true;
        PlayerManager.getInstance().forget(this);
        videoView.listener().onRelease(this);
    }

    public boolean isReleased() {
        return released;
    }

    public boolean isPlaying() {
        return !released && videoView.surface().isPlaying();
    }

    VideoInfo getVideoInfo() {
        return videoView.getVideoInfo();
    }
}
