/*
 * Message hub screen with three entries that open list screens, each tagged with an integer "type"
 * extra. Types 1 and 2 go to MineMessageListActivity and type 3 goes to MineSystemListActivity.
 * All three reuse the one Intent created in initData, which initView runs before the click
 * handlers are set up.
 */
package com.ralrobex.vision.view.activity.mine;

import android.content.Intent;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.ralrobex.vision.R;
import com.ralrobex.vision.databinding.ActivityMessageLayoutBinding;
import com.cybevia.android.lib_common.base.BaseActivity;
import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;

import java.util.concurrent.TimeUnit;

/**
 * 消息页面
 */
public class MineMessageActivity extends BaseActivity<ActivityMessageLayoutBinding, IBaseView, BasePresenter<IBaseView>> {

    /**
     * Shared by every click handler. Each handler sets both the target class and the "type" extra
     * before starting, so values from an earlier click are overwritten.
     */
    private Intent mIntent;

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.mine_message_toolbar_cl)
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
        return R.layout.activity_message_layout;
    }

    private void initData(){

        mIntent = new Intent();

    }


    /**
     *  添加点击事件
     */
    private void initOnClick(){
        /*
           返回按钮被点击
         */
        RxView.clicks(mBinding.mineMessageBackIv)
                .throttleFirst(1,TimeUnit.SECONDS)
                .subscribe(o -> finish());
        /*
            回复我被点击
         */
        RxView.clicks(mBinding.mineMessageReplyMe)
                .throttleFirst(1,TimeUnit.SECONDS)
                .subscribe(o -> {
                    // throttleFirst lets only the first click in each one-second window through,
                    // so a double tap starts one screen. The two list entries differ only in the
                    // type value passed.
                    mIntent.setClass(mContext,MineMessageListActivity.class);
                    mIntent.putExtra("type",1);
                    startActivity(mIntent);
                });
        /*
            获赞与收藏被点击
         */
        RxView.clicks(mBinding.mineMessageGetPraise)
                .throttleFirst(1,TimeUnit.SECONDS)
                .subscribe(o -> {
                    mIntent.setClass(mContext,MineMessageListActivity.class);
                    mIntent.putExtra("type",2);
                    startActivity(mIntent);
                });
        /*
            系统通知被点击
         */
        RxView.clicks(mBinding.mineMessageSystemNotification)
                .throttleFirst(1,TimeUnit.SECONDS)
                .subscribe(o -> {
                    // The system notification entry targets a different screen but still sets a
                    // type, here 3.
                    mIntent.setClass(mContext,MineSystemListActivity.class);
                    mIntent.putExtra("type",3);
                    startActivity(mIntent);
                });


    }

    private void initListener(){

    }


}
