/*
 * Opens the login screen as soon as the splash screen's view is set up, with no delay, check or
 * other work first. The splash activity only supplies its layout and this single navigation step.
 */
package com.ralrobex.vision.view.activity.splash;

import android.content.Intent;
import android.os.Bundle;

import com.ralrobex.vision.R;
import com.ralrobex.vision.databinding.ActivitySplashBinding;
import com.ralrobex.vision.view.activity.login.LoginActivity;
import com.cybevia.android.lib_common.base.BaseActivity;
import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;

/**
 * 启动页
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding, IBaseView, BasePresenter<IBaseView>> {

    @Override
    protected void initView(Bundle savedInstanceState) {
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

}
