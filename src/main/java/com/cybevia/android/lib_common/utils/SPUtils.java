/*
 * Boolean reads and writes on one private-mode preferences file chosen by name.
 */
package com.cybevia.android.lib_common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** One named SharedPreferences file. */
public class SPUtils {
    private final SharedPreferences sp;

    public SPUtils(Context context, String spName) {
        sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply writes to disk in the background, but a read made right afterwards already sees
        // the new value.
        sp.edit().putBoolean(key, value).apply();
    }
}
