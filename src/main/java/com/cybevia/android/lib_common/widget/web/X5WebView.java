/*
 * Enables a smaller set of settings than WebSettingHelper at construction, with both constructors
 * going through the two-argument one.
 */
package com.cybevia.android.lib_common.widget.web;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/** Tencent X5 (TBS) WebView with JavaScript, DOM storage and page-fitting switched on. */
public class X5WebView extends WebView {
    public X5WebView(Context context) {
        this(context, null);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings s = getSettings();
        s.setJavaScriptEnabled(true);
        s.setDomStorageEnabled(true);
        s.setUseWideViewPort(true);
        s.setLoadWithOverviewMode(true);
        s.setDefaultTextEncodingName("utf-8");
    }

    /** Called from the page's onDestroy: stops loading and frees the web view. */
    public void onDestroy() {
        // Loading is stopped and child views are removed before destroy, after which this instance
        // must not be used again.
        stopLoading();
        removeAllViews();
        destroy();
    }
}
