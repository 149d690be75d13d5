/*
 * Immutable pair of a value and a flag that tells whether it came from the cache (true) or the
 * network (false).
 */
package com.cybevia.android.lib_common.http.mode;

/** A value from the network or from the cache, as ICacheStrategy emits it. */
public class CacheResult<T> {
    private final boolean isCache;
    private final T cacheData;

    public CacheResult(boolean isCache, T cacheData) {
        this.isCache = isCache;
        this.cacheData = cacheData;
    }

    public boolean isCache() {
        return isCache;
    }

    public T getCacheData() {
        return cacheData;
    }
}
