/*
 * Mirrors each progress report onto the bar passed at construction, which may be null.
 */
package com.cybevia.android.lib_common.widget.web;

import android.view.View;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/** Shows the page's load progress in a bar, hidden once the page is complete. */
public class MyWebChromeClient extends WebChromeClient {
    private final ProgressBar progressBar;

    public MyWebChromeClient(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (progressBar != null) {
            progressBar.setProgress(newProgress);
            // newProgress runs from 0 to 100; the bar hides at 100 and shows again as soon as a
            // later load reports less, such as 10 for a new page.
            progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        }
        super.onProgressChanged(view, newProgress);
    }
}
