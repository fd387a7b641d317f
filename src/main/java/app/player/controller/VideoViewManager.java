/*
 * Keeps one process-wide registry of video players, keyed by the id in each view's VideoInfo.
 * getOrCreatePlayer is the only method that fills the maps: on a miss it records the view,
 * registers activity lifecycle callbacks once, builds the player, and remembers the player's
 * context and the first activity. getCurrentPlayer, getPlayerById and getVideoView only read the
 * maps, and releasePlayer calls release on a mapped player and returns the manager.
 */
package app.player.controller;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import tcking.github.com.giraffeplayer2.VideoView;

public class VideoViewManager {
    public static final VideoViewManager INSTANCE = new VideoViewManager();

    public WeakReference<Activity> currentActivity;

    public volatile String currentVideoId;
    public final VideoInfo defaultInfo=new VideoInfo();

    public LifecycleListener activityListener = new LifecycleListener() {};
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    public WeakHashMap<String, VideoView> videoViews = new WeakHashMap<>();
    /**
     * ConcurrentHashMap rejects null keys, so getCurrentPlayer and getPlayerById check for null
     * before looking up. A VideoInfo with a null id makes getOrCreatePlayer throw at its first
     * lookup.
     */
    public Map<String, VideoPlayer> players=new ConcurrentHashMap<>();
    public WeakHashMap<Context, String> contextKeys = new WeakHashMap<>();

    public VideoPlayer getCurrentPlayer() {
        return currentVideoId == null ? null : players.get(currentVideoId);
    }


    public VideoPlayer getOrCreatePlayer(VideoView videoView) {
        //need get/create
        VideoInfo info = videoView.getVideoInfo();
        VideoPlayer videoPlayer = players.get(info.id);
        if (videoPlayer == null) {
            info = videoView.getVideoInfo();
            videoViews.put(info.id,videoView);
            // Assumes the view's context is an Activity. Any other context throws
            // ClassCastException here, after the view has been recorded but before a player
            // exists.
            Activity activity = (Activity) videoView.getContext();
            Application application = activity.getApplication();
            // Locking on the manager means only one thread registers the callbacks, however many
            // threads create players at the same time.
            synchronized (this) {
                if (lifecycleCallbacks == null) {
                    lifecycleCallbacks = new ActivityCallbacks(this);
                    application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                }
            }
            videoPlayer = new VideoPlayer(videoView.getContext(), info);
            players.put(info.id, videoPlayer);
            contextKeys.put(videoView.getContext(),info.id);
            // Set only while unset or after the earlier activity has been collected, so the first
            // live activity is kept.
            if(currentActivity==null||currentActivity.get()==null){
                currentActivity = new WeakReference<>((Activity) videoView.getContext());
            }
        }

        return videoPlayer;
    }

    public VideoPlayer getPlayerById(String videoId) {
        return videoId==null?null:players.get(videoId);
    }

    public VideoView getVideoView(VideoInfo info) {
        return videoViews.get(info.id);
    }

    public VideoViewManager releasePlayer(String videoId) {
        VideoPlayer videoPlayer = players.get(videoId);
        if (videoPlayer != null) {
            videoPlayer.release();
        }
        return this;
    }

    public interface LifecycleListener {
    }
}
