/*
 * Applies one fixed set of options in place to the given WebView's settings.
 */
package com.cybevia.android.lib_common.widget.web;

import android.content.Context;

import com.cybevia.android.lib_common.utils.NetworkUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/** The settings every in-app page gets: JavaScript and storage on, fitted to the screen, cached pages offline. */
public final class WebSettingHelper {
    private WebSettingHelper() {
    }

    public static void getWebSetting(WebView webView, Context context) {
        WebSettings s = webView.getSettings();
        s.setJavaScriptEnabled(true);
        s.setJavaScriptCanOpenWindowsAutomatically(true);
        s.setDomStorageEnabled(true);
        s.setDatabaseEnabled(true);
        s.setAllowFileAccess(true);
        // A wide viewport plus overview mode lays the page out at its own width and zooms it out
        // to fit.
        s.setUseWideViewPort(true);
        s.setLoadWithOverviewMode(true);
        s.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        s.setSupportZoom(false);
        s.setBuiltInZoomControls(false);
        s.setLoadsImagesAutomatically(true);
        s.setDefaultTextEncodingName("utf-8");
        // Network state is read only once, at this call: when connected normal caching is used,
        // when offline any cached copy is preferred, and a later change of connection is not
        // picked up until this runs again.
        s.setCacheMode(NetworkUtils.isConnected() ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_CACHE_ELSE_NETWORK);
    }
}
