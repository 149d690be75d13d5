/*
 * Thin wrappers around android.util.Log, using either a fixed tag or one passed in.
 */
package com.cybevia.android.lib_common.utils;

import android.util.Log;

/** Logging through android Log; the default tag is "LogUtils". */
public final class LogUtils {
    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void e(String msg) {
        // String.valueOf turns a null message into the text "null".
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, Object msg) {
        if (msg instanceof Throwable) {
            // A Throwable is logged with an empty message so that its stack trace is printed.
            Log.e(tag, "", (Throwable) msg);
        } else {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
