/*
 * Hosts the user's comment list. The activity only sets up the toolbar and the back button, and
 * shows a CommentFragment built from the "userId" extra in the frame_commend container.
 */
package com.ralrobex.vision.view.activity.mine;

import android.content.Intent;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.ralrobex.vision.R;
import com.ralrobex.vision.databinding.ActivityMineCommentLayoutBinding;
import com.ralrobex.vision.view.fragment.CommentFragment;
import com.cybevia.android.lib_common.base.BaseActivity;
import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;

import java.util.concurrent.TimeUnit;

/**
 * 我的评论
 */
public class MineCommentActivity extends BaseActivity<ActivityMineCommentLayoutBinding, IBaseView, BasePresenter<IBaseView>> {

    private Intent mIntent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_comment_layout;
    }

    @Override
    protected void setStatusBar() {

        // Transparent status bar with dark text, and the toolbar pushed below it.
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.mine_comment_toolbar_cl)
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

        // The user id comes from the launching intent, with -1 when absent. The second argument is
        // passed as 1 to the comment fragment.
        // The fragment is added only on first creation. A recreated activity keeps the restored one.
        if (savedInstanceState == null) {
            CommentFragment commentFragment = CommentFragment.instance(getIntent().getIntExtra("userId",-1),1);
            // commit() schedules the add rather than running it at once, so the fragment is
            // attached after initView returns.
            getSupportFragmentManager().beginTransaction().add(R.id.frame_commend,commentFragment).commit();
        }
    }

    private void initData() {
        mIntent = new Intent();
    }

    private void initOnClick() {
        // Only the first tap in each second reaches finish().
        RxView.clicks(mBinding.mineCommentBackIv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> finish());
    }

    private void initListener() {

    }
}
