/*
 * Entry screen for certification that shows one of three panels, chosen by the "type" int extra:
 * the certification-type chooser (1), an under-review notice (2) or a rejection notice with its
 * reason (3). From the chooser, the personal and enterprise rows open their form activities
 * through one reused Intent. The static instance field lets the enterprise form close this screen
 * after it submits and then reopen it in review mode. Any other type, including the default -1
 * when the extra is absent, leaves every panel as the layout inflates it and sets no title.
 */
package com.ralrobex.vision.view.activity.certification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.ralrobex.vision.R;
import com.ralrobex.vision.databinding.ActivityCertificationBinding;
import com.cybevia.android.lib_common.base.BaseActivity;
import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;

import java.util.concurrent.TimeUnit;

/**
 * 描述:认证activity
 */
public class CertificationActivity extends BaseActivity<ActivityCertificationBinding, IBaseView, BasePresenter<IBaseView>> {

    /**
     * Set to the most recently created screen in initView; CertificationEnterpriseActivity calls
     * finish on it after a submit response, so that call relies on this screen having been created
     * first.
     */
    public static CertificationActivity instance;
    private Intent mIntent;
    /**
     * Holds the extra read in initView, or -1 if the caller passed none.
     */
    private int type = -1; // 跳转类型

    /**
     * 设置沉侵式状态栏
     */
    @Override
    protected void setStatusBar() {
        // The base styling runs first, then ImmersionBar applies this screen's white status bar
        // with dark icons and keeps the toolbar below it.
        super.setStatusBar();
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.certification_toolbar_cl)
                .statusBarColor(R.color.white)
                .navigationBarEnable(false)
                .statusBarDarkFont(true,0.2f)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certification;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        instance = this;
        mIntent = new Intent();
        // 界面类型(1：申请认证，2：认证审核中，3：认证审核未通过)
        type = getIntent().getIntExtra("type", -1);
        // Runs inside initView because the binding fields it touches must already exist.
        onStatusUi(type);
        initOnClick();
    }

    /**
     * 页面状态ui
     *
     * @param type 1未认证，2审核中，3认证未通过
     */
    private void onStatusUi(int type) {
        // Each branch shows exactly one of the chooser, the review panel and the rejection panel,
        // and hides the other two.
        if (type == 1) {
            mBinding.certificationLl.setVisibility(View.VISIBLE);
            mBinding.certificationReview.getRoot().setVisibility(View.GONE);
            mBinding.certificationRejection.getRoot().setVisibility(View.GONE);
            mBinding.certificationTitle.setText("申请人民眼光号");
        } else if(type == 2) {
            mBinding.certificationLl.setVisibility(View.GONE);
            mBinding.certificationReview.getRoot().setVisibility(View.VISIBLE);
            mBinding.certificationRejection.getRoot().setVisibility(View.GONE);
            mBinding.certificationTitle.setText("认证申请");
            mBinding.certificationReview.tvStatus.setText("您提交的认证正在审核中...");
        } else if(type == 3) {
            // The reason is read only for the rejection case, so callers need to pass
            // "certificationReason" only together with type 3.
            String certificationReason = getIntent().getStringExtra("certificationReason");
            mBinding.certificationLl.setVisibility(View.GONE);
            mBinding.certificationReview.getRoot().setVisibility(View.GONE);
            mBinding.certificationRejection.getRoot().setVisibility(View.VISIBLE);
            mBinding.certificationRejection.tvReason.setText(certificationReason);
            mBinding.certificationTitle.setText("认证申请");
            mBinding.certificationRejection.tvStatus.setText("未通过，请重新修改");
            // This subscription is made only when the screen opens with type 3. Tapping revise
            // swaps back to the chooser and clears the shown reason, but the title stays "认证申请".
            RxView.clicks(mBinding.certificationRejection.rbtRevise).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(unit -> {
                    // 选择认证类型
                    mBinding.certificationLl.setVisibility(View.VISIBLE);
                    mBinding.certificationReview.getRoot().setVisibility(View.GONE);
                    mBinding.certificationRejection.getRoot().setVisibility(View.GONE);
                    mBinding.certificationRejection.tvReason.setText("");
                });
        }
    }

    /**
     * init点击事件
     */
    private void initOnClick() {
        // 退出页面
        RxView.clicks(mBinding.certificationBackIv).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    finish();
                });

        // 个人认证
        RxView.clicks(mBinding.certificationPersonalAuthenticationRcl).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    onCertificationPersonalAuth();
                });

        // 企业认证
        RxView.clicks(mBinding.certificationEnterpriseRcl).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    onCertificationEnterprise();
                });
    }

    /**
     * 个人认证填写
     */
    private void onCertificationPersonalAuth() {
        // The shared Intent has its target replaced on each tap, so the last row tapped decides
        // which form opens.
        mIntent.setClass(mContext, CertificationPersonalActivity.class);
        startActivity(mIntent);
    }

    /**
     * 企业认证填写
     */
    private void onCertificationEnterprise() {
        mIntent.setClass(mContext, CertificationEnterpriseActivity.class);
        startActivity(mIntent);
    }

}
