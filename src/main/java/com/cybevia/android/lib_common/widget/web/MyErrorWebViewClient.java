/*
 * A Tencent X5 WebView client that switches an EmptyLayout to its no-network page when a page
 * fails to load or a Taobao app link is requested. When the layout's retry button is tapped, it
 * reloads the saved path, but only if the network is connected. The WebView is taken from the
 * first shouldOverrideUrlLoading or onReceivedError callback and shared with the retry listener.
 * Until one of those callbacks has run, retry does nothing.
 */
package com.cybevia.android.lib_common.widget.web;

import android.content.Context;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.cybevia.android.lib_common.utils.CheckUtils;
import com.cybevia.android.lib_common.utils.NetworkUtils;
import com.cybevia.android.lib_common.widget.EmptyLayout;

public class MyErrorWebViewClient extends WebViewClient {

    private EmptyLayout emptyLayout;
    private Context mContext;
    private com.tencent.smtt.sdk.WebView webView;
    String mPath;

    public MyErrorWebViewClient(Context mContext, EmptyLayout emptyLayout, String mPath) {
        this.emptyLayout = emptyLayout;
        this.mContext = mContext;
        this.mPath = mPath;
        // Without an EmptyLayout no retry listener is attached, and showEmpty later does nothing.
        if (emptyLayout == null) {
            return;
        }
        emptyLayout.setNoNetBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webView != null && !CheckUtils.isEmpty(MyErrorWebViewClient.this.mPath) && NetworkUtils.isConnected()) {
                    webView.loadUrl(MyErrorWebViewClient.this.mPath);
                    if (emptyLayout != null) {
                        emptyLayout.showSuccess();
                    }
                }
            }
        });
    }

    @Override
    public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
        if (this.webView == null) {
            this.webView = view;
        }
        // Taobao app links are not loaded here; show the empty page instead
        if (url.contains("tbopen://m.taobao.com")) {
            showEmpty(this.webView);
            // Returning true stops the WebView from trying to navigate to the app link.
            return true;
        } else {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public void onReceivedError(com.tencent.smtt.sdk.WebView view, int errorCode, String description, String failingUrl) {
        if (this.webView == null) {
            this.webView = view;
        }
        // The blank page replaces the WebView's own error page before the no-network overlay is
        // bound over it.
        view.loadUrl("about:blank");
        showEmpty(this.webView);
        super.onReceivedError(view, errorCode, description, failingUrl);
    }


    /**
     * This newer error callback and the HTTP error callback only delegate, so these errors do not
     * show the no-network page.
     */
    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
    }

    /**
     * Any error thrown while binding or styling the layout is caught and printed, so the WebView
     * callbacks never throw from here.
     */
    private void showEmpty(View view) {
        try {
            if (emptyLayout != null && view != null) {
                emptyLayout.bindView(view);
                emptyLayout.showNoNet();
                emptyLayout.setBackgroundColor(0xFFFFFFFF);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
