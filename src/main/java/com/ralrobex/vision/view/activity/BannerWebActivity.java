/*
 * Shows a web page whose url, title and share cover come from the launching intent, after starting
 * the X5 web kernel with its settings. An empty url ends the activity with a short toast before
 * anything loads. The back icon finishes the page, the share icon opens a share popup with the
 * page's title, cover and url, and the web view is destroyed with the activity.
 */
package com.ralrobex.vision.view.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.lxj.xpopup.XPopup;
import com.ralrobex.vision.R;
import com.ralrobex.vision.databinding.ActivityVideoPlayBinding;
import com.ralrobex.vision.view.popup.ShareVideoPopup;
import com.tencent.smtt.sdk.QbSdk;
import com.vise.utils.assist.Check;
import com.cybevia.android.lib_common.base.BaseActivity;
import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;
import com.cybevia.android.lib_common.toast.ToastUtils;
import com.cybevia.android.lib_common.utils.LogUtils;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class BannerWebActivity extends BaseActivity<ActivityVideoPlayBinding, IBaseView, BasePresenter<IBaseView>>  {
    /**
     * All three fields are filled from intent extras in initView before any click can read them.
     */
    private String html5Url = "";//页面的地址
    private String title = "";//页面标题
    private String coverImg = "";//分享的封面

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this).titleBarMarginTop(R.id.user_agree_privacy_toolbar_cl)
                .statusBarColor(R.color.transparent)
                .navigationBarEnable(false)
                .statusBarDarkFont(false, 0.2f).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_play;
    }

    //初始化X5内核
    private void initX5() {
        // These settings are passed to QbSdk before initX5Environment is called.
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        // Lets the kernel be downloaded on any network, not only over Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean arg0) {
                //x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
                Log.e("onViewInitFinished", "成功");

            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        //x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Kernel start-up is requested before the page load below.
        initX5();
        html5Url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        coverImg = getIntent().getStringExtra("coverImg");
        // The title is set before the url check, so it may show briefly even when the page then
        // closes.
        mBinding.userAgreePrivacyTitle.setText(title);

        // A null or empty url shows a toast and finishes; the return keeps loadUrl and the click
        // setup from running on a closing activity.
        if (Check.isEmpty(html5Url)) {
            ToastUtils.showShort(mContext, "当前url地址为空");
            finish();
            return;
        }
        LogUtils.e(TAG, "地址；" + html5Url);
        //加载网页
        mBinding.userAgreePrivacyWeb.loadUrl(html5Url);
        //隐藏分享按钮
        mBinding.ivShare.setVisibility(View.GONE);


        initOnClick();
    }

    private void initOnClick() {
        //返回
        RxView.clicks(mBinding.userAgreePrivacyBackIv).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> finish());
        //分享
        RxView.clicks(mBinding.ivShare).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            // The popup receives the same title, cover and url that the intent supplied.
            new XPopup.Builder(mContext)
                    .asCustom(new ShareVideoPopup(mContext, title, coverImg, "", html5Url))
                    .show();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁X5
        mBinding.userAgreePrivacyWeb.onDestroy();
    }

}
