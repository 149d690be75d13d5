/*
 * Shows one agreement page in a web view. The integer intent extra type picks both the page path,
 * which is appended to the API base URL, and the toolbar title. The web view is then configured,
 * given a chrome client that receives the binding's progress view, and loaded. Only a back button
 * is wired, and it closes the page.
 */
package com.ralrobex.vision.view.activity.mine;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.ralrobex.vision.R;
import com.ralrobex.vision.databinding.ActivityUserAgreePrivacyLayoutBinding;
import com.vise.utils.assist.Check;
import com.cybevia.android.lib_common.base.BaseActivity;
import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;
import com.cybevia.android.lib_common.http.config.HttpGlobalConfig;
import com.cybevia.android.lib_common.utils.LogUtils;
import com.cybevia.android.lib_common.widget.web.MyErrorWebViewClient;
import com.cybevia.android.lib_common.widget.web.MyWebChromeClient;
import com.cybevia.android.lib_common.widget.web.WebSettingHelper;

import java.util.concurrent.TimeUnit;

/**
 * 用户协议，隐私政策 页面
 */
public class MineUserAgreePrivacyActivity extends BaseActivity<ActivityUserAgreePrivacyLayoutBinding, IBaseView, BasePresenter<IBaseView>> {

    private static final String TAG = "MineUserAgreePrivacyActivity";
    /**
     * Values 0, 1 and 2 are handled, and a missing extra reads as 0.
     */
    private int type = 0;
    private String html5Url = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_agree_privacy_layout;
    }

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this).titleBarMarginTop(R.id.user_agree_privacy_toolbar_cl).statusBarColor(R.color.transparent).navigationBarEnable(false).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);
        // Any other type leaves html5Url as its empty initial value, which the check below catches
        // before anything is loaded.
        if (type == 0) {
            html5Url = HttpGlobalConfig.apiBaseUrl(this) + "protocol/peopleyes_protocol.html";
            mBinding.userAgreePrivacyTitle.setText("用户协议");
        } else if (type == 1) {
            html5Url = HttpGlobalConfig.apiBaseUrl(this) + "privacy/peopleyes_privacy.html";
            mBinding.userAgreePrivacyTitle.setText("隐私政策");
        } else if (type == 2) {
            html5Url = HttpGlobalConfig.apiBaseUrl(this) + "privacy/sq_account_privacy.html";
            mBinding.userAgreePrivacyTitle.setText("人民眼光号电子协议");
        }
        //设置web控件的各项参数
        WebSettingHelper.getWebSetting(mBinding.userAgreePrivacyWeb, mContext);
        mBinding.userAgreePrivacyWeb.setWebChromeClient(new MyWebChromeClient(mBinding.userAgreePrivacyProgress));
        // When the URL is empty the problem is logged and initView returns without loading
        // anything.
        if (Check.isEmpty(html5Url)) {
            LogUtils.e("当前url地址为空");
            return;
        } else {
            mBinding.userAgreePrivacyWeb.loadUrl(html5Url);
            mBinding.userAgreePrivacyWeb.setWebViewClient(new MyErrorWebViewClient(mContext, null, html5Url));

        }
        initOnClick();
    }

    private void initOnClick() {
        // throttleFirst keeps only the first tap in each one-second window, so rapid taps call
        // finish once.
        RxView.clicks(mBinding.userAgreePrivacyBackIv).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            finish();
        });
    }

}
