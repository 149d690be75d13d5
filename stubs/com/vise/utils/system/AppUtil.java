// Stand-in for ViseUtils (com.vise.utils), written from this app's callers.
package com.vise.utils.system;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtil {
    private AppUtil() {
    }

    /** The app's versionName from its manifest, or null when it cannot be read. */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
