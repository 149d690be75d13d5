/*
 * Starts the two shopping SDKs asynchronously with the application. Each outcome arrives on a
 * callback and is only logged, so a failed start is neither retried nor reported to the caller.
 */
package com.cybevia.android.lib_common.helper;

import android.app.Application;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.cybevia.android.lib_common.BuildConfig;
import com.cybevia.android.lib_common.utils.LogUtils;
import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.login.KeplerApiManager;

/** Starts the shopping SDKs (JD Kepler, Taobao Baichuan) once the user has accepted the privacy terms. */
public final class InitHelper {
    private static final String TAG = "InitHelper";

    private InitHelper() {
    }

    public static void initJd(Application application) {
        // The key and secret come from the module's BuildConfig fields.
        KeplerApiManager.asyncInitSdk(application, BuildConfig.JD_APP_KEY, BuildConfig.JD_KEY_SECRET, new AsyncInitListener() {
            @Override
            public void onSuccess() {
                LogUtils.d(TAG, "Kepler init success");
            }

            @Override
            public void onFailure() {
                LogUtils.e(TAG, "Kepler init failed");
            }
        });
    }

    public static void initTb(Application application) {
        AlibcTradeSDK.asyncInit(application, new AlibcTradeInitCallback() {
            @Override
            public void onSuccess() {
                LogUtils.d(TAG, "Baichuan init success");
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtils.e(TAG, "Baichuan init failed: " + code + " " + msg);
            }
        });
    }
}
