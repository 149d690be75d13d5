/*
 * Static toast helpers that choose one of three display paths on each call. SuperToastUtils is
 * used when the notification check fails, ToastCompat on API 24 and 25, and the platform Toast
 * otherwise. The public isShow flag decides, in most overloads, whether the notification check is
 * made at all. Text overloads return early on empty text; the resource-id overloads have no such
 * check.
 */
package com.cybevia.android.lib_common.toast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import com.cybevia.android.lib_common.utils.CheckUtils;

/**
 * 适配8.0通知权限的吐司
 *
 */
@SuppressLint("ObsoleteSdkInt")
public class ToastUtils {

    /**
     * Shared mutable switch read by every method. In showShort(CharSequence) the notification
     * check runs regardless, and false suppresses the system toast. In the other overloads false
     * skips the check and goes straight to the system toast.
     */
    public static boolean isShow = true;

    private ToastUtils() {
        // Throwing here also blocks instantiation through reflection.
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static void showShort(final Context context, final CharSequence msg) {
        // Empty text returns before any toast path is chosen, including the fallback.
        if (CheckUtils.isEmpty(msg)) {
            return;
        }

        // When the notification check fails, the text goes to SuperToastUtils instead and no
        // system toast is made.
        if (!SuperToastUtils.isNotificationEnabled(context)) {
            SuperToastUtils.show(msg, Toast.LENGTH_SHORT);
            return;
        }
        // Example: with isShow false and notifications enabled, execution reaches this check and
        // nothing is shown.
        if (isShow) {
            // API levels 24 and 25 are the only ones sent through ToastCompat.
            if (Build.VERSION.SDK_INT == 24 || Build.VERSION.SDK_INT == 25) {
                ToastCompat.makeText(context, msg, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public static void showShort(final Context context, final int resId) {
        // Unlike the text overload, isShow false bypasses the notification check entirely and
        // always shows a system toast.
        if (isShow) {
            if (!SuperToastUtils.isNotificationEnabled(context)) {
                SuperToastUtils.show(resId, Toast.LENGTH_SHORT);
                return;
            }
            if (Build.VERSION.SDK_INT == 24 || Build.VERSION.SDK_INT == 25) {
                ToastCompat.makeText(context, resId, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
            }
        } else {
            if (Build.VERSION.SDK_INT == 24 || Build.VERSION.SDK_INT == 25) {
                ToastCompat.makeText(context, resId, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public static void showLong(final Context context, final CharSequence msg) {
        if (CheckUtils.isEmpty(msg)) {
            return;
        }
        if (isShow) {
            if (!SuperToastUtils.isNotificationEnabled(context)) {
                SuperToastUtils.show(msg, Toast.LENGTH_LONG);
                return;
            }
            if (Build.VERSION.SDK_INT == 24 || Build.VERSION.SDK_INT == 25) {
                ToastCompat.makeText(context, msg, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
            }
        } else {
            if (Build.VERSION.SDK_INT == 24 || Build.VERSION.SDK_INT == 25) {
                ToastCompat.makeText(context, msg, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
            }
        }

    }

    public static void showLong(final Context context, final int resId) {
        // Only the SuperToastUtils fallback depends on isShow; every other case falls through to
        // the platform Toast, with no ToastCompat branch on API 24 or 25.
        if (isShow) {
            if (!SuperToastUtils.isNotificationEnabled(context)) {
                SuperToastUtils.show(resId, Toast.LENGTH_LONG);
                return;
            }
        }
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
    }

    /**
     * Same routing as showShort(int) but for text: empty text returns first, and isShow false
     * skips the notification check.
     */
    public static void show(final Context context, final CharSequence msg, final int
            duration) {
        if (CheckUtils.isEmpty(msg)) {
            return;
        }
        if (isShow) {
            if (!SuperToastUtils.isNotificationEnabled(context)) {
                SuperToastUtils.show(msg, duration);
                return;
            }
            if (Build.VERSION.SDK_INT == 24 || Build.VERSION.SDK_INT == 25) {
                ToastCompat.makeText(context, msg, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, msg, duration).show();
            }
        } else {
            if (Build.VERSION.SDK_INT == 24 || Build.VERSION.SDK_INT == 25) {
                ToastCompat.makeText(context, msg, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, msg, duration).show();
            }
        }
    }

    /**
     * Resource-id variant of show; with no emptiness check, resId is passed unchanged to whichever
     * path is chosen.
     */
    public static void show(final Context context, final int resId, final int duration) {
        if (isShow) {
            if (!SuperToastUtils.isNotificationEnabled(context)) {
                SuperToastUtils.show(resId, duration);
                return;
            }
            if (Build.VERSION.SDK_INT == 24 || Build.VERSION.SDK_INT == 25) {
                ToastCompat.makeText(context, resId, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, resId, duration).show();
            }
        } else {
            if (Build.VERSION.SDK_INT == 24 || Build.VERSION.SDK_INT == 25) {
                ToastCompat.makeText(context, resId, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, resId, duration).show();
            }
        }
    }
}
