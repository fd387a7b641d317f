/*
 * Base for video controllers that sets up, on construction, the pieces subclasses share: the
 * system audio service and a handler on the main thread.
 */
package app.player.controller;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import tcking.github.com.giraffeplayer2.VideoView;

public abstract class BaseVideoController extends ControllerBase implements PlayerControl, Handler.Callback {
    public int hideTimeout = 3000;
    public final Context context;
    public VideoView videoView;
    public final AudioManager audioManager;
    public Handler handler;
    public tcking.github.com.giraffeplayer2.PlayerListener listener;
    public View anchorView;

    public BaseVideoController(Context context) {
        this.context = context;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // With this object as the callback, messages reach handleMessage on the UI thread,
        // whatever thread posts them.
        handler = new Handler(Looper.getMainLooper(),this);
    }
}
