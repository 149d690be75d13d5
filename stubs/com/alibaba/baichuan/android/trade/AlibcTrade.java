// Stand-in for Alibaba Baichuan trade SDK (com.alibaba.baichuan), written from this app's callers.
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage;
import com.alibaba.baichuan.trade.biz.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.Map;

/**
 * Opens an item's detail page in the Taobao/Tmall app named by showParams' client type. When
 * that app is not installed the page cannot open: onFailure reports it (code -1).
 */
public class AlibcTrade {
    public static final int FAIL_APP_NOT_INSTALLED = -1;

    private AlibcTrade() { }

    /**
     * Unlike the real Baichuan SDK, this ignores the WebView, its clients, bizCode and taoke and
     * track params, and fails when the app is missing instead of falling back to a web page.
     */
    public static int openByBizCode(Activity activity, AlibcDetailPage page, WebView webView, WebViewClient webViewClient,
                                    WebChromeClient webChromeClient, String bizCode, AlibcShowParams showParams,
                                    AlibcTaokeParams taokeParams, Map<String, String> trackParams, AlibcTradeCallback callback) {
        boolean tmall = "tmall".equals(showParams.getClientType());
        String pkg = tmall ? "com.tmall.wireless" : "com.taobao.taobao";
        try {
            activity.getPackageManager().getPackageInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            if (callback != null) callback.onFailure(FAIL_APP_NOT_INSTALLED, pkg + " is not installed");
            return FAIL_APP_NOT_INSTALLED;
        }
        Uri uri = Uri.parse((tmall ? "tmall://page.tm/itemDetail?id=" : "taobao://item.taobao.com/item.htm?id=") + page.getItemId());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(pkg);
        activity.startActivity(intent);
        return 0;
    }
}
