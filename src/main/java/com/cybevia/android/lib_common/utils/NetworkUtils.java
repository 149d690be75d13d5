/*
 * Reports whether the active network is connected, using the application obtained by reflection.
 */
package com.cybevia.android.lib_common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Connectivity of the running application (found through ActivityThread, so callers pass no context). */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static boolean isConnected() {
        Context app = application();
        if (app == null) return false;
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Having no active network counts as not connected.
        return info != null && info.isConnected();
    }

    private static Context application() {
        try {
            // Calls the static currentApplication method of ActivityThread by reflection; any
            // failure gives null, and isConnected then returns false.
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
