/*
 * Displays one system notice whose sender name, time and text all come from the launching intent.
 * The screen declares no presenter of its own and sends no request, so the view and presenter
 * types are the plain base ones. Layout, status bar and back button are set up the same way as on
 * the message list screen.
 */
package com.ralrobex.vision.view.activity.mine;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.ralrobex.vision.R;
import com.ralrobex.vision.databinding.ActivityMineSystemDetailsBinding;
import com.cybevia.android.lib_common.base.BaseActivity;
import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;
import com.cybevia.android.lib_common.utils.CheckUtils;

import java.util.concurrent.TimeUnit;

/**
 * 消息-系统通知详情页
 */
public class MineSystemDetailsActivity extends BaseActivity<ActivityMineSystemDetailsBinding, IBaseView, BasePresenter<IBaseView>> {

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.mine_system_details_toolbar_cl)
                .statusBarColor(R.color.transparent)
                .navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initData();
        initOnClick();
    }

    private void initData() {
        // All three extras are read as strings. Any one that was not put in the intent arrives as
        // null.
        String name = getIntent().getStringExtra("name");
        String time = getIntent().getStringExtra("time");
        String content = getIntent().getStringExtra("content");

        // An empty or missing name falls back to the "系统管理员" label. Time and content are shown as
        // given.
        mBinding.mineSystemDetailsName.setText(CheckUtils.isEmpty(name) ? "系统管理员" : name);
        mBinding.mineSystemDetailsTime.setText(time);
        mBinding.mineSystemDetailsContent.setText(content);
    }

    /**
     * throttleFirst ignores further taps for one second after the first, so a quick double tap
     * finishes the screen only once.
     */
    private void initOnClick() {
        //返回
        RxView.clicks(mBinding.mineSystemDetailsBackIv).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> finish());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_system_details;
    }
}
