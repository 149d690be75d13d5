/*
 * Shows the about screen: the app version prefixed with "v", a back button, and two entries that
 * open MineUserAgreePrivacyActivity with a "type" extra of 0 or 1. initView runs initData before
 * initOnClick, so the shared Intent exists before any click handler can use it.
 */
package com.ralrobex.vision.view.activity.mine;

import android.content.Intent;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.ralrobex.vision.R;
import com.ralrobex.vision.databinding.ActivityAboutLayoutBinding;
import com.vise.utils.system.AppUtil;
import com.cybevia.android.lib_common.base.BaseActivity;
import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;

import java.util.concurrent.TimeUnit;

/**
 * 关于我们
 */
public class MineAboutActivity extends BaseActivity<ActivityAboutLayoutBinding, IBaseView, BasePresenter<IBaseView>> {

    private static final String TAG = "MineAboutActivity";

    private Intent mIntent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initData();
        initOnClick();
        initListener();
    }

    @Override
    protected void setStatusBar() {

        // Lays a transparent status bar over the content, pushes the toolbar down by the
        // status-bar height and asks for dark status-bar text.
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.mine_about_toolbar_cl)
                .statusBarColor(R.color.transparent)
                .navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    private void initData() {
        // Both document links reuse one Intent; putExtra replaces the "type" value on each click,
        // so the value sent is always the one set by the tap that started the screen.
        mIntent = new Intent();
        mBinding.mineAboutVersion.setText("v" + AppUtil.getVersionName(mContext));
    }

    private void initOnClick() {

        // throttleFirst lets only the first tap in each one-second window through, so a double tap
        // cannot finish twice or start the same screen twice.
        RxView.clicks(mBinding.mineAboutBackIv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> finish());

        RxView.clicks(mBinding.mineAboutUserAgreement)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    mIntent.setClass(mContext, MineUserAgreePrivacyActivity.class);
                    mIntent.putExtra("type", 0);
                    startActivity(mIntent);
                });

        RxView.clicks(mBinding.mineAboutPrivacyPolicy)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    mIntent.setClass(mContext, MineUserAgreePrivacyActivity.class);
                    mIntent.putExtra("type", 1);
                    startActivity(mIntent);
                });
    }

    private void initListener() {

    }
}
