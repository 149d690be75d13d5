package com.cybevia.android.lib_common.utils;

import android.os.CountDownTimer;

/** A restartable countdown: set the total and tick interval, a listener, then start(); cancel() stops it silently. */
public class DownTimerUtils {
    private long totalTime = 60000, intervalTime = 1000;
    private TimeListener listener;
    private CountDownTimer timer;

    public interface TimeListener {
        void onFinish();

        void onInterval(long millisUntilFinished);
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public void setIntervalTime(long intervalTime) {
        this.intervalTime = intervalTime;
    }

    public void setTimerListener(TimeListener listener) {
        this.listener = listener;
    }

    /** Starts from the full total; a running countdown is replaced. Ticks come on the main thread. */
    public void start() {
        cancel();
        timer = new CountDownTimer(totalTime, intervalTime) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null) listener.onInterval(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                timer = null;
                if (listener != null) listener.onFinish();
            }
        };
        timer.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
