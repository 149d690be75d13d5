// Stand-in for JD Kepler SDK (com.kepler.jd), written from this app's callers.
package com.kepler.jd.login;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

/**
 * Opens JD pages in the JD app. Without the JD app installed, the open reports
 * OpenAppAction_result_NoJDAPP.
 */
public class KeplerApiManager {
    private static final String JD_PACKAGE = "com.jingdong.app.mall";
    private static final KeplerApiManager WEB_VIEW_SERVICE = new KeplerApiManager();

    private KeplerApiManager() { }

    public static void asyncInitSdk(Application app, String appKey, String keySecret, AsyncInitListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> { if (listener != null) listener.onSuccess(); });
    }

    public static KeplerApiManager getWebViewService() {
        return WEB_VIEW_SERVICE;
    }

    /** Opens url in the JD app; the outcome arrives on the main thread through action. */
    public void openAppWebViewPage(Context context, String url, KeplerAttachParameter parameter, OpenAppAction action) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            action.onStatus(OpenAppAction.OpenAppAction_start, url);
            try {
                context.getPackageManager().getPackageInfo(JD_PACKAGE, 0);
            } catch (PackageManager.NameNotFoundException e) {
                action.onStatus(OpenAppAction.OpenAppAction_result_NoJDAPP, url);
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(JD_PACKAGE)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            action.onStatus(OpenAppAction.OpenAppAction_result_APP, url);
        });
    }
}
