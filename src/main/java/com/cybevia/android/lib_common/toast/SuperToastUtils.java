package com.cybevia.android.lib_common.toast;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

/**
 * The toast used when the app's notifications are off (a system Toast may then not appear): after
 * init(Application) it is a window-based SupportToast, or an XToast while notifications are on.
 */
public final class SuperToastUtils {
    private static BaseToast sToast;
    private static Application sApplication;

    private SuperToastUtils() {
    }

    public static void init(Application application) {
        sApplication = application;
        sToast = isNotificationEnabled(application) ? new XToast(application) : new SupportToast(application);
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void show(CharSequence text, int duration) {
        if (sToast == null || text == null || text.length() == 0) return;
        sToast.setText(text);
        sToast.setDuration(duration);
        sToast.show();
    }

    public static void show(int resId, int duration) {
        if (sApplication == null) return;
        show(sApplication.getText(resId), duration);
    }

    public static Toast getToast() {
        return sToast;
    }
}
