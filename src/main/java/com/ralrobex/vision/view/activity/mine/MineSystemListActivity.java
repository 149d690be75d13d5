/*
 * Shows a paged list of system notifications. Pull-to-refresh resets to page one and manual
 * load-more steps the page forward, each building a request map that goes to the presenter. The
 * presenter reports back through the success or failure callbacks. Those callbacks use pageNum to
 * decide whether to replace or append rows. Tapping a row opens a detail screen with that row's
 * title, time and content.
 */
package com.ralrobex.vision.view.activity.mine;

import android.content.Intent;
import android.os.Bundle;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.ralrobex.vision.R;
import com.ralrobex.vision.adapter.SystemMessageAdapter;
import com.ralrobex.vision.databinding.ActivityMineSystemListBinding;
import com.cybevia.android.lib_common.base.BaseActivity;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.utils.CheckUtils;
import com.cybevia.mvp_annotation.MethodName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 系统通知列表
 */
public class MineSystemListActivity extends BaseActivity<ActivityMineSystemListBinding, MineSystemListActivityContract.View, MineSystemListActivityPresenter> implements MineSystemListActivityContract.View {

    @MethodName(path = "userMessage", url = "getUserMessages", responseType = 1)
    String getUserMessages;
    private BaseLoadMoreModule loadMoreModule;
    private SystemMessageAdapter systemMessageAdapter;
    private Intent mIntent;
    /**
     * pageNum is one-based; page 1 means a fresh list, any higher value means appending.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * initData overwrites this from the launching intent, so 2 applies only until then.
     */
    private int type = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_system_list;
    }

    @Override
    protected MineSystemListActivityPresenter createPresenter() {
        return new MineSystemListActivityPresenter();
    }

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this).titleBarMarginTop(R.id.mine_message_list_toolbar_cl).statusBarColor(R.color.transparent).navigationBarEnable(false).statusBarDarkFont(true, 0.2f).init();

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // initData must run first: the row click listener reuses mIntent, and the first request
        // reads type.
        initData();
        initOnClick();
        systemMessageAdapter = new SystemMessageAdapter();
        systemMessageAdapter.setOnItemClickListener((adapter, view, position) -> {
            DataListBean bean = systemMessageAdapter.getData().get(position);
            mIntent.setClass(mContext, MineSystemDetailsActivity.class);
            // An empty title falls back to a fixed sender name; the one shared mIntent is
            // re-filled on each tap.
            mIntent.putExtra("name", (CheckUtils.isEmpty(bean.getTitle()) ? "系统管理员" : bean.getTitle()));
            mIntent.putExtra("time", bean.getPushTime());
            mIntent.putExtra("content", bean.getContent());
            startActivity(mIntent);
        });
        loadMoreModule = systemMessageAdapter.getLoadMoreModule();
        // With auto load-more off, reaching the list end does not fetch the next page by itself.
        loadMoreModule.setAutoLoadMore(false);
        loadMoreModule.setOnLoadMoreListener(() -> {
            // The page advances before the request; onFail steps it back if the request fails.
            pageNum++;
            getUserMessages();
        });

        mBinding.rvMessage.setAdapter(systemMessageAdapter);
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            // Resetting to 1 makes the success callback replace the list rather than append.
            pageNum = 1;
            getUserMessages();
        });
        getUserMessages();
    }

    private void getUserMessages() {
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("type", String.valueOf(type));
        mPresenter.getUserMessages(map);
    }

    private void initData() {
        // A missing extra yields 1, not the field's initial 2.
        type = getIntent().getIntExtra("type", 1);
        mBinding.mineMessageListTitle.setText("系统通知");
        mIntent = new Intent();
    }

    private void initOnClick() {
        // throttleFirst ignores repeat taps within one second, so finish runs once.
        RxView.clicks(mBinding.mineMessageListBackIv).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            finish();
        });
    }

    @Override
    public void getUserMessagesSuccess(List<DataListBean> data) {
        if (pageNum == 1) {
            mBinding.refresh.finishRefresh();
            // An empty first page returns early, leaving any rows from before the refresh on
            // screen.
            if (data.size() == 0)
                return;
            systemMessageAdapter.setList(data);
            // A short first page, e.g. 7 rows with pageSize 10, means no later page exists.
            if (data.size() < pageSize)
                loadMoreModule.loadMoreEnd();
        } else {
            loadMoreModule.loadMoreComplete();
            systemMessageAdapter.addData(data);
            // Later pages end load-more only when empty; a short non-empty page still allows
            // another request.
            if (data.size() == 0)
                loadMoreModule.loadMoreEnd();
        }
    }

    @Override
    public void onFail(int code, String message) {
        super.onFail(code, message);
        // A failed refresh stops the spinner. A failed load-more steps the page back and marks
        // load-more as failed, so the next try asks for the same page again.
        mBinding.refresh.finishRefresh();
        if (loadMoreModule.isLoading()) {
            pageNum--;
            loadMoreModule.loadMoreFail();
        }
    }
}
