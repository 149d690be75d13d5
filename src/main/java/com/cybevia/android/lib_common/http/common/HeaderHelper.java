/*
 * Builds the header map sent with HTTP calls. It holds the stored login token, a fixed language, a
 * user agent and app version, the default time zone ID, a network-derived location string when one
 * is found, and a device type. getHeaders is static and builds a new map on each call.
 */
package com.cybevia.android.lib_common.http.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.cybevia.android.lib_common.helper.SpUtilsHelper;
import com.cybevia.android.lib_common.utils.AppUtil;
import com.cybevia.android.lib_common.utils.CheckUtils;
import com.cybevia.android.lib_common.utils.GPSUtils;
import com.cybevia.android.lib_common.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public class HeaderHelper {

    private static final HeaderHelper ourInstance = new HeaderHelper();
    public static HeaderHelper getInstance() {
        return ourInstance;
    }
    private HeaderHelper() {
    }

    /**
     * Returns null rather than an empty map for a null context, so callers must check before using
     * the result.
     */
    public static Map<String,String> getHeaders(Context context){
        if(context==null){
            return null;
        }
        Map<String,String> headers = new HashMap<>();

        // X-TOKEN is always present; a missing or empty token is sent as an empty string instead
        // of leaving the header out.
        String token = SpUtilsHelper.getInstance().getToken();
        if (!CheckUtils.isEmpty(token)){
            headers.put("X-TOKEN", token);
        }else {
            headers.put("X-TOKEN", "");
        }

        headers.put("language", "zh");
        headers.put("User-Agent", "people/"+AppUtil.getVersionName(context));
        // The package lookup, time zone and location steps share one try block. If one throws, the
        // steps after it are skipped and only logged, but deviceType below is still added.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 1);
            if (packageInfo != null){
                String versionName = packageInfo.versionName == null ? "not set" : packageInfo.versionName;
                headers.put("appVersion", versionName);
            }

            headers.put("timeZone", TimeZone.getDefault().getID());

            LogUtils.d("timeZone", TimeZone.getDefault().getID());
            String currentLat = GPSUtils.getInstance(context.getApplicationContext()).getLngAndLatWithNetwork();
            // region is set only when the location string is non-empty.
            if(!TextUtils.isEmpty(currentLat)){
                headers.put("region",currentLat);
            }
        }
        catch (Exception e) {
            LogUtils.e("Error while collect package info", e);
        }
        headers.put("deviceType", String.valueOf(0));

        return headers;
    }
}
