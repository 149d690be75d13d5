/*
 * Points screen that fetches the user's total points and point records in one GET when it is
 * created. The total goes into a text view and the records into a list. The request is made once,
 * in initData, with no refresh or paging. A failure only shows the server's message.
 */
package com.ralrobex.vision.view.activity.mine;

import android.content.Intent;
import android.os.Bundle;

import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.callback.ACallback;
import com.cybevia.android.lib_common.http.request.ApiGetRequest;
import com.cybevia.android.lib_common.toast.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.ralrobex.vision.R;
import com.ralrobex.vision.adapter.MineIntegralAdapter;
import com.ralrobex.vision.bean.IntegralBean;
import com.ralrobex.vision.databinding.ActivityMineIntegralLayoutBinding;
import com.cybevia.android.lib_common.base.BaseActivity;
import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;

import java.util.concurrent.TimeUnit;

/**
 *  我的积分页面
 */
public class MineIntegralActivity extends BaseActivity<ActivityMineIntegralLayoutBinding, IBaseView, BasePresenter<IBaseView>> {

    private Intent mIntent;

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.mine_integral_toolbar_cl)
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
        return R.layout.activity_mine_integral_layout;
    }

    private void initData(){

        mIntent = new Intent();
        // The adapter is a local variable that later code reaches only through the callback, which
        // fills it with the records.
        MineIntegralAdapter adapter = new MineIntegralAdapter();
        mBinding.mineIntegralRv.setAdapter(adapter);
        // 累计积分和积分记录
        ViseHttp.BASE(new ApiGetRequest("userIntegral/getMyIntegral")).request(new ACallback<IntegralBean>() {
            @Override
            public void onSuccess(IntegralBean data) {
                // The total is converted with String.valueOf. Passing a bare int to setText would
                // be read as a string resource id.
                mBinding.mineIntegral.setText(String.valueOf(data.getIntegral()));
                // setList replaces whatever the adapter held with the returned records.
                adapter.setList(data.getIntegralList());
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // On failure the total and list stay as laid out, and the message is shown as a
                // short toast.
                ToastUtils.showShort(mContext, errMsg);
            }
        });
    }


    /**
     *  添加点击事件
     */
    private void initOnClick(){
        /*
           返回按钮被点击
         */
        RxView.clicks(mBinding.mineIntegralBackIv)
                .throttleFirst(1,TimeUnit.SECONDS)
                .subscribe(o -> finish());

    }

    private void initListener(){

    }

}
