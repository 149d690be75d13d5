/*
 * Plays a video page in a web view and lets the user share it. start packs the title, page URL,
 * cover image and share description into extras. initView prepares the QbSdk web core, reads those
 * extras back, loads the URL and registers a JavaScript bridge. The page can call the bridge to
 * open a product in another app, and the share button passes the same four values to
 * ShareVideoPopup. The web view is torn down in onDestroy.
 */
package com.ralrobex.vision.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.lxj.xpopup.XPopup;
import com.ralrobex.vision.R;
import com.ralrobex.vision.bean.HtmlBean;
import com.ralrobex.vision.databinding.ActivityVideoPlayBinding;
import com.ralrobex.vision.manager.OpenThirdAppManager;
import com.ralrobex.vision.view.popup.ShareVideoPopup;
import com.tencent.smtt.sdk.QbSdk;
import com.vise.utils.assist.Check;
import com.cybevia.android.lib_common.base.BaseActivity;
import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;
import com.cybevia.android.lib_common.http.mode.GsonUtil;
import com.cybevia.android.lib_common.toast.ToastUtils;
import com.cybevia.android.lib_common.utils.LogUtils;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * 我的视频详情页面
 */
public class VideoPlayActivity extends BaseActivity<ActivityVideoPlayBinding, IBaseView, BasePresenter<IBaseView>> {

    /**
     * Filled in initView from the extras and read again later when the share popup is built.
     */
    private String html5Url = "";
    private String title = "";

    private String coverImg = "";
    private String shareDesc = "";

    /**
     * 打开视频页面
     *
     * @param context   context
     * @param title     标题
     * @param url       页面地址
     * @param coverImg  分享封面
     * @param shareDesc 分享描述
     */
    public static void start(Context context, String title, String url, String coverImg, String shareDesc) {
        // These keys must match the ones initView reads: url, title, coverImg and shareDesc.
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("coverImg", coverImg);
        intent.putExtra("shareDesc", shareDesc);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this).titleBarMarginTop(R.id.user_agree_privacy_toolbar_cl).statusBarColor(R.color.transparent).navigationBarEnable(false).statusBarDarkFont(false, 0.2f).init();
    }

    /**
     * x5加速
     */
    private void initX5() {
        // These settings are handed to QbSdk before initX5Environment starts its core setup; the
        // callback only logs once the view layer has finished initializing.
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        //允许非WIFI环境下下载内核
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean b) {
                Log.e("onViewInitFinished", "成功");
            }

            @Override
            public void onCoreInitFinished() {

            }
        };
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // initX5 runs before anything is loaded into the web view.
        initX5();
        html5Url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        coverImg = getIntent().getStringExtra("coverImg");
        shareDesc = getIntent().getStringExtra("shareDesc");
        mBinding.userAgreePrivacyTitle.setText(title);
        // A missing or empty url shows a toast and closes the page at once, and nothing else is
        // set up.
        if (Check.isEmpty(html5Url)) {
            ToastUtils.showShort(mContext, "当前url地址为空");
            finish();
            return;
        } else {
            LogUtils.e(TAG, "地址；" + html5Url);
            mBinding.userAgreePrivacyWeb
                    .loadUrl(html5Url);
            // Pages see this object under the name InfoActivity and can call PushThirdParty with a
            // JSON string.
            mBinding.userAgreePrivacyWeb.addJavascriptInterface(new Object() {
                @JavascriptInterface
                public void PushThirdParty(String id) {
                    // Bridge methods are called on a WebView background thread, so the work moves
                    // to the UI thread before it touches the activity.
                    runOnUiThread(() -> {
                        LogUtils.e(TAG, "获取的数据==>" + id);
                        //解析json串
                        HtmlBean htmlBean = GsonUtil.gson().fromJson(id, HtmlBean.class);
                        // productType 1 calls openJD with the product URL, 2 calls openTB with the
                        // product id, and any other value does nothing.
                        if (htmlBean.getProductType() == 1) {
                            LogUtils.e(TAG, "打开京东，通过url==>地址是==>" + htmlBean.getProductUrl() + "\n id是==>" + htmlBean.getProductId());
                            OpenThirdAppManager.getInstance().openJD(mActivity, htmlBean.getProductUrl());
                        } else if (htmlBean.getProductType() == 2) {
                            LogUtils.e(TAG, "打开天猫，通过id==>地址是==>" + htmlBean.getProductUrl() + "\n id是==>" + htmlBean.getProductId());
                            OpenThirdAppManager.getInstance().openTB(mActivity, htmlBean.getProductId());
                        }
                    });
                }
            }, "InfoActivity");


        }
        initOnClick();

    }

    private void initOnClick() {
        RxView.clicks(mBinding.userAgreePrivacyBackIv).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            finish();
        });
        RxView.clicks(mBinding.ivShare).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            // The popup is built fresh on each tap from the current title, cover, description and
            // URL.
            new XPopup.Builder(mContext)
                    .asCustom(new ShareVideoPopup(mContext, title, coverImg, shareDesc, html5Url))
                    .show();
        });
    }


    @Override
    protected void onDestroy() {
        // The web view's own onDestroy is called after the activity's onDestroy.
        super.onDestroy();
        mBinding.userAgreePrivacyWeb.onDestroy();
    }
}
