/*
 * Displays a toast's view by adding it directly to the current activity's window manager, so the
 * system toast service is not involved. The constructor registers application-wide lifecycle
 * callbacks that track the top activity. show() first cancels any earlier display, then adds the
 * view and posts itself to remove it after 2 or 3.5 s; run() and cancel() share one removal path.
 * When the tracked activity is destroyed, the view is removed and the reference cleared, so later
 * show() calls do nothing until another activity is created or resumed.
 */
package com.cybevia.android.lib_common.toast;

import android.app.Activity;
import android.app.Application;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

/**
 * Shows a toast's view in the window of the foreground activity (no notification permission needed), then removes
 * it after the toast's duration or when that activity goes away.
 */
final class ToastHelper implements Application.ActivityLifecycleCallbacks, Runnable {
    /**
     * LENGTH_LONG gets 3500 ms; every other duration value gets 2000 ms.
     */
    private static final int SHORT_MS = 2000, LONG_MS = 3500;
    private final Toast mToast;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Activity mTopActivity;
    /**
     * Non-null only while the view is attached, and it tells cancel which window manager to remove
     * the view from.
     */
    private WindowManager mShownIn;

    ToastHelper(Toast toast, Application application) {
        mToast = toast;
        // The callbacks stay registered for the life of the application, since nothing here
        // unregisters them.
        application.registerActivityLifecycleCallbacks(this);
    }

    void show() {
        // Removes any view still shown and its pending timeout first, because adding the same view
        // to a window twice throws.
        cancel();
        Activity activity = mTopActivity;
        View view = mToast.getView();
        if (activity == null || activity.isFinishing() || view == null) return;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.windowAnimations = android.R.style.Animation_Toast;
        // Not focusable and not touchable, so taps and key input pass through to the activity
        // below.
        params.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        params.gravity = mToast.getGravity();
        params.x = mToast.getXOffset();
        params.y = mToast.getYOffset();
        try {
            WindowManager wm = activity.getWindowManager();
            wm.addView(view, params);
            mShownIn = wm;
            // The timeout is posted only after a successful add; if addView throws, mShownIn stays
            // null and nothing is scheduled.
            mHandler.postDelayed(this, mToast.getDuration() == Toast.LENGTH_LONG ? LONG_MS : SHORT_MS);
        } catch (RuntimeException ignored) {
            // the activity's window is gone
        }
    }

    void cancel() {
        // Drops the pending timeout, so an earlier timer cannot remove a newer display.
        mHandler.removeCallbacks(this);
        if (mShownIn != null) {
            try {
                // Removes the view synchronously, so show() can add the same view again straight
                // away.
                mShownIn.removeViewImmediate(mToast.getView());
            } catch (RuntimeException ignored) {
                // already removed with its window
            }
            mShownIn = null;
        }
    }

    @Override
    public void run() {
        cancel();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The last activity created or resumed counts as the top one.
        mTopActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mTopActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the tracked activity matters; destroying a background activity leaves a shown toast
        // in place.
        if (activity == mTopActivity) {
            cancel();
            mTopActivity = null;
        }
    }
}
