/*
 * Browsing-history screen that pages the user's history into a list grouped under sticky
 * createTime headers. It supports pull-to-refresh, load-more, row deletion and follow toggling.
 * pageNum is the shared paging cursor: refresh resets it to 1, load-more raises it, and a failed
 * load-more steps it back. The success callback reads it to choose between replacing and appending
 * rows. nameList holds one createTime per adapter row at the same index. The sticky decoration
 * reads it to name and draw groups, and setPullAction and onDeleteUserHistorySuccess keep it
 * aligned with the adapter.
 */
package com.ralrobex.vision.view.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.gavin.com.library.PowerfulStickyDecoration;
import com.gavin.com.library.listener.PowerGroupListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.luck.picture.lib.tools.ScreenUtils;
import com.ralrobex.vision.R;
import com.ralrobex.vision.adapter.SearchRvAdapter;
import com.ralrobex.vision.bean.NameBean;
import com.ralrobex.vision.databinding.ActivityMineHistoryLayoutBinding;
import com.ralrobex.vision.utils.CallBack;
import com.ralrobex.vision.utils.FocusUtils;
import com.ralrobex.vision.view.activity.InfoActivity;
import com.ralrobex.vision.view.activity.eye.EyePersonActivity;
import com.cybevia.android.lib_common.base.BaseActivity;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.toast.ToastUtils;
import com.cybevia.android.lib_common.utils.LogUtils;
import com.cybevia.android.lib_common.widget.manager.CustomLayoutManager;
import com.cybevia.mvp_annotation.MethodName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 浏览历史页面
 */
public class MineHistoryActivity extends BaseActivity<ActivityMineHistoryLayoutBinding, MineHistoryActivityContract.View, MineHistoryActivityPresenter> implements MineHistoryActivityContract.View {

    private Intent mIntent;
    /**
     * The page number is 1-based. When it is 1, a reply replaces the list instead of being
     * appended.
     */
    private int pageNum = 1;
    private static final int PAGE_SIZE = 10;
    private BaseLoadMoreModule loadMoreModule;
    private SearchRvAdapter searchRvAdapter;
    private PowerfulStickyDecoration decoration;
    /**
     * Parallel to the adapter's rows: entry i holds the createTime of row i and feeds the group
     * headers.
     */
    private List<NameBean> nameList = new ArrayList<>();
    private List<DataListBean> dataListBeanList;
    /**
     * path and url together match the endpoint MineHistoryActivityModel posts deletes to,
     * userHistory/delUserHistory.
     */
    @MethodName(path = "userHistory", requestType = 3, responseType = 2, url = "delUserHistory")
    String onDeleteUserHistory;
    /**
     * path and url together match the endpoint MineHistoryActivityModel fetches the list from,
     * userHistory/getUserHistoryList.
     */
    @MethodName(path = "userHistory", responseType = 1, url = "getUserHistoryList")
    String onGetUserHistoryList;


    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.mine_history_toolbar_cl)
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
        return R.layout.activity_mine_history_layout;
    }

    private void initData(){

        mIntent = new Intent();
        //刷新
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            // Refresh restarts at page 1 so the reply replaces the list rather than adding to it.
            pageNum = 1;
            getUserHistoryList();
        });
        //recyclerView样式设置
        mBinding.rvHistory.setLayoutManager(new CustomLayoutManager(mContext));
        searchRvAdapter = new SearchRvAdapter();
        searchRvAdapter.setOnItemClickListener((adapter, view, position) -> {
            DataListBean bean = (DataListBean) adapter.getData().get(position);
            InfoActivity.start(mContext,bean.id);


        });

        //自定义转吸顶组
        decoration = PowerfulStickyDecoration.Builder
                .init(new PowerGroupListener() {
                    @Override
                    public String getGroupName(int position) {
                        //获取组名，用于判断是否是同一组
                        if (nameList != null && nameList.size() > position) {
                            // Rows with the same createTime string share one group, and that
                            // string is also the header text. Positions past the end of nameList
                            // get null as their group name.
                            return nameList.get(position).getCreateTime();
                        }
                        return null;
                    }

                    @Override
                    public View getGroupView(int position) {
                        //获取自定定义的组View
                        if (nameList != null && nameList.size() > position) {
                            // A header view is inflated on each call and filled with the row's
                            // createTime. Positions without a nameList entry get no header view.
                            View view = getLayoutInflater().inflate(R.layout.item_history_decoration_layout,
                                    null, false);
                            ((TextView) view.findViewById(R.id.item_history_decoration)).setText(nameList.get(position).getCreateTime());
                            return view;
                        } else {
                            return null;
                        }
                    }
                })
                .setGroupHeight(ScreenUtils.dip2px(mActivity, 34))
                .build();
       mBinding.rvHistory.addItemDecoration(decoration);
        //单个item中各个控件的点击事件
        searchRvAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The adapter's list is read at click time, so position indexes the rows as they are
            // currently shown.
            dataListBeanList = adapter.getData();
            DataListBean bean = dataListBeanList.get(position);
            if (view.getId() == R.id.right_delete) {
                // Both delete controls send the same request. The row leaves the list only after
                // the server confirms, in onDeleteUserHistorySuccess.
                deleteUserHistory(bean.getUserHistoryId());
            }else if(view.getId() == R.id.iv_delete){
                deleteUserHistory(bean.getUserHistoryId());
            }else if(view.getId() == R.id.line_abort) {
                /*
                   关注、取消关注
                */
                FocusUtils.focusPeople(bean.focusStatus, bean.getPeopleyesAccountId(), new CallBack() {
                    @Override
                    public void onSuccess() {
                        bean.setFocusStatus(!bean.isFocusStatus());
                        adapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onFail(String err) {
                        // Messages that are empty or the literal text "null" are not shown.
                        if (!err.isEmpty()&&!err.equals("null")){
                            ToastUtils.showShort(mContext,err);
                        }
                    }
                });
            }else if (view.getId() == R.id.con_user){

                EyePersonActivity.start(mContext,bean.getPeopleyesAccountId());

            }

        });

        //recyclerView添加adapter
        mBinding.rvHistory.setAdapter(searchRvAdapter);
        loadMoreModule = searchRvAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(() -> {
            // The page number is raised before the request, and onFail lowers it again if this
            // load fails.
            pageNum++;
            getUserHistoryList();
        });

        // The first load runs with pageNum 1.
        getUserHistoryList();
    }


    /**
     *  添加点击事件
     */
    private void initOnClick(){
        /*
           返回按钮被点击
         */
        RxView.clicks(mBinding.mineHistoryBackIv)
                .throttleFirst(1,TimeUnit.SECONDS)
                .subscribe(o -> finish());



    }
    private void getUserHistoryList(){
        Map<String,String> map = new HashMap<>();
        map.put("pageNum",String.valueOf(pageNum));
        // Both paging values go as strings, e.g. pageNum "2" and pageSize "10" for the second
        // page.
        map.put("pageSize",String.valueOf(PAGE_SIZE));
        mPresenter.onGetUserHistoryList(map);
    }
    private void deleteUserHistory(int id){
        Map<String,String> map = new HashMap<>();
        // The id is written with String.valueOf, the same form onDeleteUserHistorySuccess compares
        // against, so the echoed id matches its row.
        map.put("userHistoryId",String.valueOf(id));
        mPresenter.onDeleteUserHistory(map);

    }
    private void initListener(){

    }

    @Override
    protected MineHistoryActivityPresenter createPresenter() {
        return new MineHistoryActivityPresenter();
    }

    @Override
    public void onGetUserHistoryListSuccess(List<DataListBean> data) {
        // The refresh spinner is stopped on every reply. A null reply changes nothing else.
        mBinding.refresh.finishRefresh();
        if (data==null) return;
        // setPullAction runs before setList or addData, so nameList already has an entry for each
        // new row when the list redraws.
        if (data.size()>0){
            //设置分组信息
            setPullAction(data);
            if (pageNum == 1) {
                searchRvAdapter.setList(data);
            } else {
                searchRvAdapter.addData(data);
            }
            // A page shorter than PAGE_SIZE means there are no more rows. Example with 23 rows:
            // pages 1 and 2 return 10 each and complete, and page 3 returns 3 and ends load-more.
            if (data.size() < PAGE_SIZE) {
                loadMoreModule.loadMoreEnd();
            } else {
                loadMoreModule.loadMoreComplete();
            }
        }else {
            // An empty first page clears both the rows and their group names. An empty later page,
            // as when the total is an exact multiple of 10, just ends load-more.
            if(pageNum==1){
                nameList.clear();
                searchRvAdapter.getData().clear();
                searchRvAdapter.notifyDataSetChanged();
            }else {
                loadMoreModule.loadMoreEnd();
            }

        }


    }

    @Override
    public void onDeleteUserHistorySuccess(String userHistoryId) {
        // The row with the confirmed userHistoryId is looked up in the adapter's own list, so a
        // second delete that finishes first does not shift it. A row already gone is skipped.
        dataListBeanList = searchRvAdapter.getData();
        // If the id appears more than once, the last match wins because the loop does not stop
        // early.
        int currentPosition = -1;
        for (int i = 0; i < dataListBeanList.size(); i++) {
            if (userHistoryId.equals(String.valueOf(dataListBeanList.get(i).getUserHistoryId()))) {
                currentPosition = i;
            }
        }
        if (currentPosition < 0) {
            return;
        }
        // The same index is removed from nameList so the group names stay aligned with the rows.
        // The decoration cache is then cleared so headers are rebuilt.
        dataListBeanList.remove(currentPosition);
        nameList.remove(currentPosition);
        decoration.clearCache();
        // Removing row 0 redraws the whole list. Otherwise the removal is animated and the
        // following rows are rebound. Example: with 5 rows, deleting index 2 leaves 4, and 2 is
        // not the last index 3, so rows from index 2 on are rebound.
        if (currentPosition==0){
            searchRvAdapter.notifyDataSetChanged();
        }else {
            searchRvAdapter.notifyItemRemoved(currentPosition);
            if (currentPosition != (searchRvAdapter.getItemCount() - 1)) {
                searchRvAdapter.notifyItemRangeChanged(currentPosition, searchRvAdapter.getItemCount() - 1);
            }
        }

    }

    private void setPullAction(List<DataListBean> data){
        if (pageNum == 1) {
            // Page 1 starts a new list, so the old group names are dropped; later pages append to
            // them.
            nameList.clear();
        }
        // Cached headers are cleared because a position may now map to a different createTime.
        decoration.clearCache();
        for (int i = 0; i < data.size(); i++) {
            NameBean nameBean = new NameBean();
            nameBean.setCreateTime(data.get(i).getCreateTime());
            nameList.add(nameBean);
        }
        LogUtils.e(TAG,"nameListSize==>"+nameList.size());
        LogUtils.e(TAG,"nameList==>"+nameList.toString());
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
