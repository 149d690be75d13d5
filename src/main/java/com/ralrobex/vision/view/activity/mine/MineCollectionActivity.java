/*
 * Lists the user's collected items page by page and lets them be opened, followed or removed.
 * Pull-to-refresh, the adapter's load-more hook and the first load all go through getCollect,
 * which sends the current pageNum. getCollectionListSuccess reads that same pageNum to choose
 * between replacing and appending, and onFail steps it back after a failed load-more. A delete
 * takes two steps: a child click sends the request, and the row is removed from the adapter's list
 * only when deleteCollectionSuccess receives the confirmed id.
 */
package com.ralrobex.vision.view.activity.mine;

import android.os.Bundle;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.ralrobex.vision.R;
import com.ralrobex.vision.adapter.SearchRvAdapter;
import com.ralrobex.vision.databinding.ActivityMineCollectionLayoutBinding;
import com.ralrobex.vision.utils.CallBack;
import com.ralrobex.vision.utils.FocusUtils;
import com.ralrobex.vision.view.activity.InfoActivity;
import com.ralrobex.vision.view.activity.eye.EyePersonActivity;
import com.cybevia.android.lib_common.base.BaseActivity;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.toast.ToastUtils;
import com.cybevia.mvp_annotation.MethodName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 我的收藏
 */

public class MineCollectionActivity extends BaseActivity<ActivityMineCollectionLayoutBinding, MineCollectionActivityContract.View, MineCollectionActivityPresenter> implements MineCollectionActivityContract.View {


    private SearchRvAdapter collectionRvAdapter;
    private List<DataListBean> dataListBeanList;
    /**
     * The path and url here, "newsCollection" and "getCollectionList", are the same two parts the
     * model joins into its list endpoint.
     */
    @MethodName(path = "newsCollection", responseType = 1, url = "getCollectionList")
    String getCollectionList;
    @MethodName(path = "newsCollection", requestType = 3, responseType = 2, url = "delCollection")
    String deleteCollection;
    BaseLoadMoreModule loadMoreModule;
    /**
     * 1-based page number shared by every request: refresh resets it to 1, load-more raises it
     * before the call, and a failed load-more lowers it again.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_collection_layout;
    }

    @Override
    protected void setStatusBar() {

        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.mine_collection_toolbar_cl)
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
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            getCollect();
        });
        collectionRvAdapter = new SearchRvAdapter();
        collectionRvAdapter.setOnItemClickListener((adapter, view, position) -> {
            DataListBean dataListBean = (DataListBean) adapter.getData().get(position);
            InfoActivity.start(mContext, dataListBean.id);
        });
        collectionRvAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The adapter's live list is stored here. After the server confirms,
            // deleteCollectionSuccess finds the deleted row again by its collectionId.
            dataListBeanList = adapter.getData();
            DataListBean dataListBean = dataListBeanList.get(position);
            int id = view.getId();
            // Both delete controls send the same request, and the row stays on screen until the
            // server confirms.
            if (id == R.id.right_delete) {
                getDeleteCollection(dataListBean.getCollectionId());
            } else if (id == R.id.iv_delete) {
                getDeleteCollection(dataListBean.getCollectionId());
            } else if (id == R.id.line_abort) {
                //关注
                FocusUtils.focusPeople(dataListBean.focusStatus, dataListBean.getPeopleyesAccountId(), new CallBack() {
                    @Override
                    public void onSuccess() {
                        dataListBean.setFocusStatus(!dataListBean.isFocusStatus());
                        adapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onFail(String msg) {
                        // Empty messages and the literal string "null" are not shown as a toast.
                        if (!msg.isEmpty() && !msg.equals("null")) {
                            ToastUtils.showShort(mContext, msg);
                        }
                    }
                });
            } else if (id == R.id.con_user) {
                EyePersonActivity.start(mContext, dataListBean.getPeopleyesAccountId());
            }
        });


        mBinding.rvCollect.setAdapter(collectionRvAdapter);
        // The module is kept in a field because the success and failure callbacks below also drive
        // its state.
        loadMoreModule = collectionRvAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(() -> {
            // The page is raised before the request, so getCollect sends the next page; if the
            // call fails, onFail undoes the step.
            pageNum++;
            getCollect();
        });
        getCollect();
    }

    private void initData() {

    }

    private void initOnClick() {
        RxView.clicks(mBinding.mineCollectionBackIv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> finish());
    }

    private void initListener() {

    }

    @Override
    protected MineCollectionActivityPresenter createPresenter() {
        return new MineCollectionActivityPresenter();
    }

    @Override
    public void getCollectionListSuccess(List<DataListBean> dataListBeanList) {
        // pageNum tells which request this answer belongs to. For example, a refresh sets it to 1
        // and the result replaces the list. On page 2 a non-empty result is appended. An empty or
        // null page 3 marks load-more as ended.
        if (pageNum == 1) {
            mBinding.refresh.finishRefresh();
            collectionRvAdapter.setList(dataListBeanList);
        } else {
            loadMoreModule.loadMoreComplete();
            if (null != dataListBeanList && dataListBeanList.size() > 0) {
                collectionRvAdapter.addData(dataListBeanList);
            } else {
                loadMoreModule.loadMoreEnd();
            }
        }
    }

    private void getCollect() {

        // Both values are sent as strings. pageNum is read at call time, so callers set it before
        // calling.
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        mPresenter.getCollectionList(map);
    }

    /**
     * The collection id is sent as the "collectionId" string.
     */
    private void getDeleteCollection(int collectionId) {
        Map<String, String> map = new HashMap<>();
        map.put("collectionId", String.valueOf(collectionId));
        mPresenter.deleteCollection(map);
    }

    @Override
    public void deleteCollectionSuccess(String collectionId) {
        // The row with the confirmed collectionId is looked up in the adapter's own list and
        // removed before notifying. A row that is already gone is skipped.
        dataListBeanList = collectionRvAdapter.getData();
        int currentPosition = -1;
        // The loop has no break, so if two rows share the id, the last one is the one removed.
        for (int i = 0; i < dataListBeanList.size(); i++) {
            if (collectionId.equals(String.valueOf(dataListBeanList.get(i).getCollectionId()))) {
                currentPosition = i;
            }
        }
        // -1 means the row is no longer in the list, for example after a refresh replaced it.
        if (currentPosition < 0) {
            return;
        }
        dataListBeanList.remove(currentPosition);
        if (currentPosition == 0) {
            collectionRvAdapter.notifyDataSetChanged();
        } else {
            collectionRvAdapter.notifyItemRemoved(currentPosition);
            // Rows after the removed one are rebound so their shown positions match again. For
            // example, removing position 2 when getItemCount() then returns 5 calls
            // notifyItemRangeChanged(2, 4), where the second argument is a count. The call is
            // skipped when the removed position equals getItemCount() - 1.
            if (currentPosition != collectionRvAdapter.getItemCount() - 1) {
                collectionRvAdapter.notifyItemRangeChanged(currentPosition, collectionRvAdapter.getItemCount() - 1);
            }
        }
    }

    @Override
    public void onFail(int code, String message) {
        super.onFail(code, message);
        // A failed refresh stops the spinner. A failed load-more steps the page back and marks
        // load-more as failed, so the next try asks for the same page again.
        mBinding.refresh.finishRefresh();
        // onFail serves both list and delete failures; the page is stepped back only when the
        // load-more module reports a load in progress.
        if (loadMoreModule.isLoading()) {
            pageNum--;
            loadMoreModule.loadMoreFail();
        }
    }
}
