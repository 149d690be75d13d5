/*
 * One shared Gson instance, reused because Gson is thread-safe once built.
 */
package com.cybevia.android.lib_common.http.mode;

import com.google.gson.Gson;

public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static Gson gson() {
        return GSON;
    }
}
