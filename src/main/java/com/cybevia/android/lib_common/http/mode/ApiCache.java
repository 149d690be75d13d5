/*
 * Owns one OkHttp disk cache capped at maxSize bytes.
 */
package com.cybevia.android.lib_common.http.mode;

import java.io.File;
import java.io.IOException;

import okhttp3.Cache;

/** The HTTP response cache on disk that ViseHttp's OkHttp client uses; clear() empties it. */
public class ApiCache {
    private final Cache cache;

    public ApiCache(File dir, long maxSize) {
        cache = new Cache(dir, maxSize);
    }

    public Cache cache() {
        return cache;
    }

    public void clear() {
        try {
            // evictAll deletes every stored response; an IOException during it is swallowed and
            // clear returns normally.
            cache.evictAll();
        } catch (IOException ignored) {
        }
    }
}
