/*
 * Holds the shared HTTP state as statics: the config, the disk cache made by init, the set of
 * in-flight request disposables, and a Retrofit service built lazily by service(). service()
 * rebuilds the client only when the base URL or a global timeout changes. Global headers are read
 * on every request, so a header change needs no rebuild. Requests register with track and untrack
 * so that cancelAll can dispose them together.
 */
package com.cybevia.android.lib_common.http;

import android.content.Context;

import com.cybevia.android.lib_common.http.common.HttpConstants;
import com.cybevia.android.lib_common.http.config.HttpGlobalConfig;
import com.cybevia.android.lib_common.http.convert.JsonConverterFactory;
import com.cybevia.android.lib_common.http.interceptor.TokenPathInterceptor;
import com.cybevia.android.lib_common.http.mode.ApiCache;
import com.cybevia.android.lib_common.http.request.ApiService;
import com.cybevia.android.lib_common.http.request.BaseHttpRequest;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Entry point of the HTTP layer: init(Context) once, CONFIG() for base URL, timeouts and global
 * headers, BASE(request) to start a request chain, cancelAll() to drop the requests in flight.
 */
public final class ViseHttp {
    private static final HttpGlobalConfig CONFIG = new HttpGlobalConfig();
    private static final CompositeDisposable REQUESTS = new CompositeDisposable();
    private static Context context;
    private static ApiCache apiCache;
    private static Retrofit retrofit;
    private static ApiService service;
    private static String retrofitKey;

    private ViseHttp() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
        apiCache = new ApiCache(new File(context.getCacheDir(), HttpConstants.CacheConfig.CACHE_HTTP_DIR),
                HttpConstants.HttpViseConfig.CACHE_MAX_SIZE);
        // Forces the next service() call to rebuild the client, so it picks up the new disk cache.
        retrofitKey = null;
    }

    public static Context getContext() {
        return context;
    }

    public static HttpGlobalConfig CONFIG() {
        return CONFIG;
    }

    public static <R extends BaseHttpRequest<R>> R BASE(R request) {
        return request;
    }

    /** Disposes every request in flight; their callbacks are not called. */
    public static void cancelAll() {
        // clear disposes the current members but leaves the container open. dispose would make
        // every later track dispose its request at once.
        REQUESTS.clear();
    }

    public static void clearCache() {
        if (apiCache != null) apiCache.clear();
    }

    public static void track(Disposable request) {
        REQUESTS.add(request);
    }

    public static void untrack(Disposable request) {
        REQUESTS.delete(request);
    }

    /** The service for the configured base URL; timeouts in seconds, 0 for the global ones. */
    public static synchronized ApiService service(int connectTimeOut, int readTimeOut, int writeTimeOut) {
        // Fingerprint of everything built into the client. Example: base URL a/ with timeouts 10,
        // 10, 10 gives a/|10|10|10; any setter change produces a new key and a rebuild.
        String key = CONFIG.getBaseUrl() + "|" + CONFIG.getConnectTimeout() + "|" + CONFIG.getReadTimeout() + "|" + CONFIG.getWriteTimeout();
        if (!key.equals(retrofitKey)) {
            OkHttpClient.Builder client = new OkHttpClient.Builder()
                    .connectTimeout(CONFIG.getConnectTimeout(), TimeUnit.SECONDS)
                    .readTimeout(CONFIG.getReadTimeout(), TimeUnit.SECONDS)
                    .writeTimeout(CONFIG.getWriteTimeout(), TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request.Builder request = chain.request().newBuilder();
                        for (Map.Entry<String, String> h : CONFIG.getGlobalHeaders().entrySet()) {
                            if (h.getKey() != null && h.getValue() != null) request.header(h.getKey(), h.getValue());
                        }
                        return chain.proceed(request.build());
                    })
                    .addInterceptor(new TokenPathInterceptor());
            // There is no disk cache before init, so a client built then runs uncached.
            if (apiCache != null) client.cache(apiCache.cache());
            retrofit = new Retrofit.Builder()
                    .baseUrl(CONFIG.getBaseUrl())
                    .client(client.build())
                    .addConverterFactory(new JsonConverterFactory())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            service = retrofit.create(ApiService.class);
            retrofitKey = key;
        }
        // All three at 0 or below returns the shared service; otherwise a per-call service is
        // built.
        if (connectTimeOut <= 0 && readTimeOut <= 0 && writeTimeOut <= 0) return service;
        // newBuilder reuses the cached client's connection pool and interceptors and overrides
        // only the timeouts above 0. Example: (0, 60, 0) changes only the read timeout.
        OkHttpClient.Builder client = ((OkHttpClient) retrofit.callFactory()).newBuilder();
        if (connectTimeOut > 0) client.connectTimeout(connectTimeOut, TimeUnit.SECONDS);
        if (readTimeOut > 0) client.readTimeout(readTimeOut, TimeUnit.SECONDS);
        if (writeTimeOut > 0) client.writeTimeout(writeTimeOut, TimeUnit.SECONDS);
        return retrofit.newBuilder().client(client.build()).build().create(ApiService.class);
    }
}
