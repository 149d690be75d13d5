/*
 * Shows a screen whose only working control is the back arrow, which closes the activity after a
 * tap. The base activity's hooks are overridden here: setStatusBar styles the system bar,
 * getLayoutId supplies the layout, and initView runs data setup, click wiring and the listener
 * hook, in that order.
 */
package com.ralrobex.vision.view.activity.attention;

import android.content.Intent;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.ralrobex.vision.R;
import com.ralrobex.vision.databinding.ActivityAttentionLayoutBinding;
import com.cybevia.android.lib_common.base.BaseActivity;
import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;

import java.util.concurrent.TimeUnit;

/**
 * 描述:关注界面activity
 */
public class AttentionActivity extends BaseActivity<ActivityAttentionLayoutBinding, IBaseView, BasePresenter<IBaseView>> {

    private Intent mIntent;

    /**
     * 设置沉侵式状态栏
     */
    @Override
    protected void setStatusBar() {
        // titleBarMarginTop pushes the toolbar down by the status bar height so it is not drawn
        // under the transparent bar, and the dark font keeps the status icons readable on a light
        // background.
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.attention_toolbar_cl)
                .statusBarColor(R.color.transparent)
                .navigationBarEnable(false)
                .statusBarDarkFont(true,0.2f)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attention_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initData();
        initOnClick();
        initListener();
    }

    /**
     * init取值
     */
    private void initData() {
        mIntent = new Intent();
    }

    /**
     * init点击事件
     */
    private void initOnClick() {
        // throttleFirst keeps only the first tap in each one-second window, so a quick double tap
        // cannot call finish twice.
        RxView.clicks(mBinding.attentionBackIv).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    finish();
                });
    }

    private void initListener() {
    }

}
