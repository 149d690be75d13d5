/*
 * Mutable settings read by ViseHttp.service and its header interceptor, with setters that return
 * this for chaining. The header map is swapped whole through a volatile field, so request threads
 * see either the old map or the new one.
 */
package com.cybevia.android.lib_common.http.config;

import android.content.Context;

import com.cybevia.android.lib_common.R;
import com.cybevia.android.lib_common.http.common.HttpConstants;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** What ViseHttp.CONFIG() returns: base URL, timeouts (seconds) and the headers sent with every request. */
public class HttpGlobalConfig {
    /**
     * Null until set; ViseHttp.service hands it to Retrofit, which rejects a null base URL.
     */
    private String baseUrl;
    private int connectTimeout = HttpConstants.HttpViseConfig.DEFAULT_TIMEOUT;
    private int readTimeout = HttpConstants.HttpViseConfig.DEFAULT_TIMEOUT;
    private int writeTimeout = HttpConstants.HttpViseConfig.DEFAULT_TIMEOUT;
    private volatile Map<String, String> globalHeaders = Collections.emptyMap();

    /** The API base URL (also the host of the agreement pages): system property vision.api, else the api_base_url string. */
    public static String apiBaseUrl(Context context) {
        String url = System.getProperty("vision.api", context.getString(R.string.api_base_url));
        // Adds a trailing slash if one is missing, as Retrofit needs for a base URL with a path:
        // host/api becomes host/api/.
        return url.endsWith("/") ? url : url + "/";
    }

    public HttpGlobalConfig baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public HttpGlobalConfig connectTimeout(int seconds) {
        connectTimeout = seconds;
        return this;
    }

    public HttpGlobalConfig readTimeout(int seconds) {
        readTimeout = seconds;
        return this;
    }

    public HttpGlobalConfig writeTimeout(int seconds) {
        writeTimeout = seconds;
        return this;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public int getWriteTimeout() {
        return writeTimeout;
    }

    /** Replaces the headers sent with every request (LoginActivity calls it again after login to send the token). */
    public HttpGlobalConfig globalHeaders(Map<String, String> headers) {
        // Copied, so later edits to the caller's map do not reach requests until they are passed
        // in again.
        globalHeaders = headers == null ? Collections.emptyMap() : new HashMap<>(headers);
        return this;
    }

    public Map<String, String> getGlobalHeaders() {
        // Returned as is; the empty default cannot be modified, so callers copy the map before
        // editing it.
        return globalHeaders;
    }
}
