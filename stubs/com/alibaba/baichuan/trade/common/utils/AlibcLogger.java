// Stand-in for Alibaba Baichuan trade SDK (com.alibaba.baichuan), written from this app's callers.
package com.alibaba.baichuan.trade.common.utils;

import android.util.Log;

public class AlibcLogger {
    private AlibcLogger() { }
    public static void i(String tag, String msg) { Log.i(tag, msg); }
    public static void e(String tag, String msg) { Log.e(tag, msg); }
}
