// Stand-in for Alibaba Baichuan trade SDK (com.alibaba.baichuan), written from this app's callers.
package com.alibaba.baichuan.android.trade;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

/** SDK set-up: nothing to prepare here; asyncInit reports success on the main thread. */
public class AlibcTradeSDK {
    private AlibcTradeSDK() { }

    /**
     * Always reports success and ignores app; real Baichuan initialisation can report onFailure.
     */
    public static void asyncInit(Application app, AlibcTradeInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> { if (callback != null) callback.onSuccess(); });
    }
}
