package com.cybevia.android.lib_common.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * A Toast for Android 7.0/7.1, whose system toast may throw BadTokenException when its window token has expired:
 * the toast's internal handler is wrapped so that exception is dropped.
 */
public final class ToastCompat extends Toast {

    private ToastCompat(Context context, Toast base) {
        super(context);
        setView(base.getView());
        setDuration(base.getDuration());
        setGravity(base.getGravity(), base.getXOffset(), base.getYOffset());
        try {
            Field tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            Object tn = tnField.get(this);
            Field handlerField = tn.getClass().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
            final Handler inner = (Handler) handlerField.get(tn);
            handlerField.set(tn, new Handler(inner.getLooper()) {
                @Override
                public void dispatchMessage(Message msg) {
                    try {
                        inner.dispatchMessage(msg);
                    } catch (WindowManager.BadTokenException ignored) {
                        // the window token expired: the toast is not shown
                    }
                }
            });
        } catch (Exception ignored) {
            // other platform versions: nothing to wrap
        }
    }

    public static ToastCompat makeText(Context context, CharSequence text, int duration) {
        return new ToastCompat(context, Toast.makeText(context, text, duration));
    }

    public static ToastCompat makeText(Context context, int resId, int duration) {
        return makeText(context, context.getText(resId), duration);
    }
}
