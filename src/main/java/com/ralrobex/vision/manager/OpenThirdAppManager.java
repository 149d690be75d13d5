/*
 * Launches product pages in external shopping apps. openJD passes an item code to the JD Kepler
 * web-view service. openTB first checks that the Tmall package is installed, then opens a detail
 * page through the Alibaba Baichuan trade SDK. isPkgInstalled is a static helper that works
 * without the singleton. The shared instance holds no fields, so its methods can be called in any
 * order.
 */
package com.ralrobex.vision.manager;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage;
import com.alibaba.baichuan.trade.biz.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.cybevia.android.lib_common.toast.ToastUtils;
import com.cybevia.android.lib_common.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * description： 三方应用管理类
 *
 */
public class OpenThirdAppManager {
    private static final String TAG = "OpenThirdAppUtils";

    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static final OpenThirdAppManager ourInstance = new OpenThirdAppManager();

    public static OpenThirdAppManager getInstance() {
        return ourInstance;
    }

    private OpenThirdAppManager() {
    }

    /**
     * 跳转京东
     * @param mContext
     * @param itemCode
     */
    public void openJD(Context mContext, String itemCode) {
        KeplerAttachParameter keplerAttachParameter =
                new KeplerAttachParameter();
        // The callback receives a state and a url. Every result is logged, and only state 3 shows
        // the missing-client toast, so other states pass without any user message.
        KeplerApiManager.getWebViewService().openAppWebViewPage(mContext, itemCode,
                keplerAttachParameter, (state, url) -> {
                    LogUtils.e(TAG, "state==>" + state + "\n url==>" + url);
                    if (state == 3) {
                        ToastUtils.showShort(mContext, "您还没有安装京东客户端！");
                        LogUtils.e(TAG, "您还没有安装京东客户端！");
                    }

                });
    }

    /**
     * 跳转淘宝
     * @param mContext
     * @param itemCode
     */
    public void openTB(Activity mContext, String itemCode) {
        // Checks the Tmall package, not Taobao. If it is absent, the method warns and returns
        // before any SDK call.
        if (!isPkgInstalled(mContext, "com.tmall.wireless")) {
            ToastUtils.showShort(mContext, "您还没有安装天猫客户端！");
            LogUtils.e(TAG, "您还没有安装天猫客户端！");
            return;
        }
        // 1.设置openUrl打开类型参数
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        // Requests native opening in the tmall client, with the SDK's NONE failure mode.
        alibcShowParams.setOpenType(OpenType.Native);
        alibcShowParams.setClientType("tmall");
        alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeNONE);

        // 打开选项
        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
        // 申请的PID
        alibcTaokeParams.setPid("YOUR_TAOKE_PID");

        // Left empty, so no extra tracking parameters go with the request.
        Map<String, String> trackParams = new HashMap<>();
        // 2.打开百川的商详页面
        AlibcTrade.openByBizCode(mContext, new AlibcDetailPage(itemCode), null, new WebViewClient(), new WebChromeClient(), "detail", alibcShowParams, alibcTaokeParams, trackParams, new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess(AlibcTradeResult result) {
                AlibcLogger.i("MainActivity", "open detail page success");
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failures are only logged with their code and message. The user sees no toast
                // here, unlike on the missing-package path above.
                AlibcLogger.e("MainActivity", "code=" + code + ", msg=" + msg);
                LogUtils.e(TAG, "唤端失败，失败模式为" + code + msg);
            }
        });
    }


    /**
     * 检查包是否已经安装
     *
     * @param context 上下文
     * @param packageName 包名
     */
    public static boolean isPkgInstalled(Context context, String packageName) {
        PackageInfo packageInfo;
        try {
            PackageManager mPackageManager = context.getPackageManager();
            // Flags 0 asks for basic package info only. A package that is not found throws
            // NameNotFoundException.
            packageInfo = mPackageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            packageInfo = null;

        }
        // Any non-null result counts as installed. The catch forces null, so a missing package
        // prints a stack trace and yields false.
        return packageInfo != null;
    }
}
