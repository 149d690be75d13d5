/*
 * Shows a paged list of the current user's messages of one type, with pull-to-refresh and a
 * load-more footer, and lets the user like a comment or open the sender's page. initView reads the
 * type, builds the adapter and asks for page 1 through the presenter. Results come back in
 * getUserMessagesSuccess, which replaces the list on page 1 and appends on later pages. pageNum is
 * shared state: refresh sets it to 1, load-more raises it, and onFail lowers it again. A like
 * request remembers the tapped row, so postNewsCommentThumbsSuccess can patch just that row.
 */
package com.ralrobex.vision.view.activity.mine;

import android.content.Intent;
import android.os.Bundle;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.ralrobex.vision.R;
import com.ralrobex.vision.adapter.CommentsAdapter;
import com.ralrobex.vision.databinding.ActivityMessageListLayoutBinding;
import com.ralrobex.vision.view.activity.InfoActivity;
import com.cybevia.android.lib_common.base.BaseActivity;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.mvp_annotation.MethodName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 消息
 */
public class MineMessageListActivity extends BaseActivity<ActivityMessageListLayoutBinding, MineMessageListActivityContract.View, MineMessageListActivityPresenter> implements MineMessageListActivityContract.View {

    //消息类型
    public static final int TYPE_REPLAY_ME = 1;//回复我的
    public static final int TYPE_GET_PRAISE = 2;//获赞
    public static final int TYPE_SYSTEM_NOTIFICATION = 3;//系统通知

    private CommentsAdapter commentsAdapter;
    private BaseLoadMoreModule loadMoreModule;
    /**
     * Holds 0 only until initData reads the intent. The value is sent with every list request and
     * handed to the adapter.
     */
    private int type = 0;

    /**
     * One-based number of the page to request next. The success and failure handlers read it to
     * tell a refresh from a load-more.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    //获取用户消息
    @MethodName(url = "getUserMessages", responseType = 1, path = "userMessage")
    String getUserMessages;
    //评论点赞
    @MethodName(url = "newsCommentThumbs", requestType = 3, path = "newsComment")
    String postNewsCommentThumbs;
    /**
     * One Intent is reused for every avatar tap. putExtra replaces the same "userId" key each
     * time, so no old id is carried over.
     */
    private Intent mIntent;
    /**
     * Index of the row tapped last. The like response is written back to this row.
     */
    private int currentPosition;

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.mine_message_list_toolbar_cl)
                .statusBarColor(R.color.transparent)
                .navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected MineMessageListActivityPresenter createPresenter() {
        return new MineMessageListActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mIntent = new Intent();
        // initData must run before setType at the adapter and before the first request, or both
        // would use the initial type 0.
        initData();
        initOnClick();
        initListener();

        commentsAdapter = new CommentsAdapter();
        commentsAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            DataListBean commentsBean = commentsAdapter.getData().get(i);
            currentPosition = i;
            if (view.getId() == R.id.iv_like) {
                likeComment(commentsBean.id);
            } else if (view.getId() == R.id.line_info) {
                InfoActivity.start(mContext, commentsBean.getExtend());
            } else if (view.getId() == R.id.iv_public) {
                mIntent.setClass(mContext, MinePersonPageActivity.class);
                mIntent.putExtra("userId", commentsBean.getFromUserId());
                startActivity(mIntent);
            }
        });
        commentsAdapter.setType(type);
        loadMoreModule = commentsAdapter.getLoadMoreModule();
        loadMoreModule.setAutoLoadMore(false);
        // Example: with page 1 shown, load-more moves pageNum to 2 and requests page 2. If that
        // call fails, onFail moves it back to 1.
        loadMoreModule.setOnLoadMoreListener(() -> {
            pageNum++;
            getUserMessages();
        });
        mBinding.rvMessage.setAdapter(commentsAdapter);
        // Setting page 1 makes getUserMessagesSuccess replace the list instead of appending to it.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            getUserMessages();
        });
        getUserMessages();
    }

    /**
     * Every value is sent as a string. Example: the second page of replies sends pageSize=10,
     * pageNum=2, type=1.
     */
    private void getUserMessages() {
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("type", String.valueOf(type));
        mPresenter.getUserMessages(map);
    }

    /**
     * The server's answer carries the new like state and count. These are copied onto the row at
     * currentPosition.
     */
    private void likeComment(int commentId) {
        // raw map so the id is serialized as a JSON number
        Map map = new HashMap<>();
        map.put("newsCommentId", commentId);
        mPresenter.postNewsCommentThumbs(map);
    }

    private void initData() {
        // A missing extra counts as 1, replies to me. Only types 1 and 2 set a title; any other
        // type keeps the layout's own text.
        type = getIntent().getIntExtra("type", 1);
        if (type == TYPE_REPLAY_ME) {
            mBinding.mineMessageListTitle.setText("回复我的");
        } else if (type == TYPE_GET_PRAISE) {
            mBinding.mineMessageListTitle.setText("获赞");
        }
    }

    /**
     * throttleFirst drops further taps for one second after the first, so a double tap calls
     * finish once.
     */
    private void initOnClick() {
        //返回
        RxView.clicks(mBinding.mineMessageListBackIv).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> finish());
    }

    private void initListener() {

    }

    @Override
    public void getUserMessagesSuccess(List<DataListBean> listData) {
        // Page 1 always stops the refresh spinner. An empty first page returns before the adapter
        // is touched.
        if (pageNum == 1) {
            mBinding.refresh.finishRefresh();

            if (listData.size() == 0) {
                return;
            }
            commentsAdapter.setList(listData);
            // A first page shorter than pageSize means there is nothing more. For example, 7 rows
            // out of 10 ends load-more at once.
            if (listData.size() < pageSize) {
                loadMoreModule.loadMoreEnd();
            }
        } else {
            // On later pages load-more is ended only when a page comes back empty. A short page
            // such as 7 rows still allows one more request.
            loadMoreModule.loadMoreComplete();
            commentsAdapter.addData(listData);
            if (listData.size() == 0){
                loadMoreModule.loadMoreEnd();
            }
        }
    }

    /**
     * Copies the like state and count onto the remembered row, then redraws only that row.
     */
    @Override
    public void postNewsCommentThumbsSuccess(DataBean dataBean) {
        (commentsAdapter.getData().get(currentPosition)).thumbsStatus = dataBean.thumbsStatus;
        (commentsAdapter.getData().get(currentPosition)).thumbsCount = dataBean.thumbsCount;
        commentsAdapter.notifyItemChanged(currentPosition);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_list_layout;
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
