/*
 * Returns the network provider's cached last location as text, using an application-context
 * singleton. No fresh fix is requested, so the result may be old or empty.
 */
package com.cybevia.android.lib_common.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

/** The last position known to the network location provider. */
public class GPSUtils {
    @SuppressLint("StaticFieldLeak")
    private static GPSUtils instance;
    private final Context context;

    private GPSUtils(Context context) {
        // Keeps the application context, so the static instance does not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized GPSUtils getInstance(Context context) {
        if (instance == null) instance = new GPSUtils(context);
        return instance;
    }

    /** "longitude,latitude", or "" without permission or position. */
    @SuppressLint("MissingPermission")
    public String getLngAndLatWithNetwork() {
        // Either coarse or fine permission is enough; "" is returned only when both are missing.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = manager == null ? null : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        // Longitude comes first, as in "116.4,39.9"; a provider with no cached fix gives "".
        return location == null ? "" : location.getLongitude() + "," + location.getLatitude();
    }
}
