/*
 * Returns the installed package's versionName. A null name or any failure of the package lookup
 * gives "", so callers never receive null.
 */
package com.cybevia.android.lib_common.utils;

import android.content.Context;

public class AppUtil {
    /** The app's versionName, "" when it cannot be read. */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }
}
