/*
 * Declares a cache strategy whose execute method takes a cache, a URL, a source Observable and a
 * target Type, and returns an Observable of CacheResult.
 */
package com.cybevia.android.lib_common.http.strategy;

import com.cybevia.android.lib_common.http.mode.ApiCache;
import com.cybevia.android.lib_common.http.mode.CacheResult;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public interface ICacheStrategy<T> {
    public abstract <T> Observable<CacheResult<T>> execute(ApiCache apiCache, String url, Observable<T> observable, Type type);
}
