// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), written from this app's callers.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Turns the activity between portrait and landscape for a player: by click (resolveByClick /
 * backToProtVideo) and, while enabled, following the device's rotation.
 */
public class OrientationUtils {
    private final Activity activity;
    private final OrientationEventListener listener;
    private int isLand;

    /**
     * The player argument is ignored in this stub. GSYVideoPlayer's OrientationUtils keeps it and
     * consults it when it turns the screen.
     */
    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
        this.activity = activity;
        listener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (degrees == ORIENTATION_UNKNOWN) return;
                if ((degrees >= 0 && degrees <= 30) || degrees >= 330) {
                    if (isLand > 0) setLand(0);
                } else if ((degrees >= 240 && degrees <= 300) || (degrees >= 60 && degrees <= 120)) {
                    if (isLand == 0) setLand(1);
                }
            }
        };
    }

    private void setLand(int land) {
        isLand = land;
        activity.setRequestedOrientation(land > 0 ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void setEnable(boolean enable) {
        if (enable) listener.enable();
        else listener.disable();
    }

    /** 1 when the screen is landscape, 0 when portrait. */
    public void setIsLand(int isLand) {
        this.isLand = isLand;
    }

    /** Switches landscape / portrait. */
    public void resolveByClick() {
        setLand(isLand == 0 ? 1 : 0);
    }

    /** Back to portrait; returns 0 (no delay). */
    public int backToProtVideo() {
        if (isLand > 0) setLand(0);
        return 0;
    }

    public void releaseListener() {
        listener.disable();
    }
}
