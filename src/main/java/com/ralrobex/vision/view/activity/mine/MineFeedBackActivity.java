package com.ralrobex.vision.view.activity.mine;

import android.content.Intent;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.ralrobex.vision.R;
import com.ralrobex.vision.databinding.ActivityMineFeedBackLayoutBinding;
import com.cybevia.android.lib_common.base.BaseActivity;
import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;

import java.util.concurrent.TimeUnit;

/**
 *  意见反馈页面
 */
public class MineFeedBackActivity extends BaseActivity<ActivityMineFeedBackLayoutBinding,IBaseView, BasePresenter<IBaseView>> {

    private Intent mIntent;

    @Override
    protected void setStatusBar() {
        // Pads the toolbar below the transparent status bar and uses dark status icons so they
        // stay readable on a light header.
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.mine_feed_back_toolbar_cl)
                .statusBarColor(R.color.transparent)
                .navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initData();
        initOnClick();
        initListener();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_feed_back_layout;
    }

    private void initData(){
        mIntent = new Intent();
    }

    /**
     *  添加点击事件
     */
    private void initOnClick(){
        /*
            反馈返回按钮被点击
         */
        RxView.clicks(mBinding.mineFeedBackIv)
                .throttleFirst(1,TimeUnit.SECONDS)
                .subscribe(o -> finish());
        /*
            提交按钮被点击
         */
        RxView.clicks(mBinding.mineFeedBackSubmit)
                .throttleFirst(1,TimeUnit.SECONDS)
                .subscribe(o -> {

                });
    }

    private void initListener(){

    }


}
