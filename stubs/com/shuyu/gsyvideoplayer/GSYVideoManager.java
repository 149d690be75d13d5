// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), written from this app's callers.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * The one android.media.MediaPlayer shared by all players: the player that prepares a video
 * becomes its listener (the previous one is told onCompletion). Also holds the global mute flag.
 */
public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private final Handler main = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private GSYMediaPlayerListener listener;
    private GSYMediaPlayerListener lastListener;
    private boolean needMute;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public GSYMediaPlayerListener listener() {
        return listener;
    }

    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    public GSYMediaPlayerListener lastListener() {
        return lastListener;
    }

    /** The inline player that a fullscreen copy returns to. */
    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener;
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        if (mediaPlayer != null) mediaPlayer.setVolume(needMute ? 0f : 1f, needMute ? 0f : 1f);
    }

    /** Starts loading url for owner; owner.onPrepared() follows when it can play. */
    public void prepare(Context context, String url, GSYMediaPlayerListener owner) {
        GSYMediaPlayerListener old = listener;
        releaseMediaPlayer();
        listener = owner;
        if (old != null && old != owner) old.onCompletion();
        // This stub decodes through the platform's android.media.MediaPlayer, so only formats the
        // device itself supports will play; GSYVideoPlayer uses an IJKPlayer core unless the app
        // switches it.
        MediaPlayer mp = new MediaPlayer();
        mediaPlayer = mp;
        mp.setOnPreparedListener(p -> { if (p == mediaPlayer && listener != null) listener.onPrepared(); });
        mp.setOnCompletionListener(p -> { if (p == mediaPlayer && listener != null) listener.onAutoCompletion(); });
        mp.setOnErrorListener((p, what, extra) -> {
            if (p == mediaPlayer && listener != null) listener.onError(what, extra);
            return true;
        });
        try {
            mp.setDataSource(context, Uri.parse(url));
            setNeedMute(needMute);
            mp.prepareAsync();
        } catch (Exception e) {
            main.post(() -> { if (mp == mediaPlayer && listener != null) listener.onError(-1, 0); });
        }
    }

    public void start() {
        if (mediaPlayer != null) mediaPlayer.start();
    }

    /** Pauses the video playing now (its player shows the paused state). */
    public void pause() {
        if (listener != null) listener.onVideoPause();
    }

    public void pauseMediaPlayer() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) mediaPlayer.pause();
    }

    public void seekTo(long ms) {
        if (mediaPlayer != null) mediaPlayer.seekTo((int) ms);
    }

    public long getCurrentPosition() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    public long getDuration() {
        return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
    }

    public void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public static void onPause() {
        if (INSTANCE.listener != null) INSTANCE.listener.onVideoPause();
    }

    public static void onResume() {
        if (INSTANCE.listener != null) INSTANCE.listener.onVideoResume();
    }

    /** Stops and releases the video, its player going back to the normal state. */
    public static void releaseAllVideos() {
        GSYMediaPlayerListener l = INSTANCE.listener;
        INSTANCE.releaseMediaPlayer();
        INSTANCE.listener = null;
        if (l != null) l.onCompletion();
    }

    /** Closes the window-fullscreen player of context's activity; false when there is none. */
    public static boolean backFromWindowFull(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) return false;
        View full = ((Activity) context).getWindow().getDecorView().findViewById(GSYBaseVideoPlayer.FULLSCREEN_ID);
        if (!(full instanceof GSYBaseVideoPlayer)) return false;
        ((GSYBaseVideoPlayer) full).clearFullscreenLayout();
        return true;
    }
}
