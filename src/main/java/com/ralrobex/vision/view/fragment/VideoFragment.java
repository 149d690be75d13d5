/*
 * Shows a paged, pull-to-refresh list of video news items and lets the user follow a poster, open
 * a poster's profile or open search. Each request goes from getVideoList to the presenter, and the
 * reply comes back to getVideoNewsSuccess or onFail. Those two callbacks read pageNum to decide
 * whether to replace the list or append to it, so pageNum must be set before each request.
 * lazyInit and onRefresh both build a new adapter, wire its load-more module and listeners, and
 * request page 1. Video playback is released when the fragment is paused, hidden or destroyed.
 */
package com.ralrobex.vision.view.fragment;

import android.os.Bundle;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.gyf.immersionbar.ImmersionBar;
import com.ralrobex.vision.R;
import com.ralrobex.vision.adapter.VideoListAdapter;
import com.ralrobex.vision.databinding.FragmentVideoLayoutBinding;
import com.ralrobex.vision.utils.CallBack;
import com.ralrobex.vision.utils.FocusUtils;
import com.ralrobex.vision.view.activity.SearchActivity;
import com.ralrobex.vision.view.activity.eye.EyePersonActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.cybevia.android.lib_common.base.BaseOldLazyFragment;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.toast.ToastUtils;
import com.cybevia.android.lib_common.utils.LogUtils;
import com.cybevia.mvp_annotation.MethodName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoFragment extends BaseOldLazyFragment<FragmentVideoLayoutBinding, VideoFragmentContract.View, VideoFragmentPresenter> implements VideoFragmentContract.View {

    private static final String TAG = "VideoFragment";

    VideoListAdapter videoListAdapter;
    BaseLoadMoreModule loadMoreModule;

    /**
     * Not read by this class's code. Its annotation carries path news and url getVideoNews, the
     * same endpoint the model requests.
     */
    @MethodName(path = "news",
            responseType = 1,
            url = "getVideoNews")
    String getVideoNews;


    /**
     * Shared by the refresh, load-more and initial loads. A failed load-more steps it back in
     * onFail.
     */
    private int pageNum = 1;
    /**
     * Paging ends only when a load-more page comes back empty, not when it is short. A page of 3
     * items is appended and another load-more is still allowed.
     */
    private int pageSize = 10;


    /**
     * The argument bundle is empty, and this class reads no arguments.
     */
    public static VideoFragment newInstance() {

        Bundle args = new Bundle();

        VideoFragment fragment = new VideoFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected VideoFragmentPresenter createPresenter() {
        return new VideoFragmentPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_layout;
    }


    /**
     * Sends the current page as strings, for example pageNum=2 and pageSize=10 after one
     * load-more. The reply arrives through getVideoNewsSuccess or onFail.
     */
    private void getVideoList(){
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        mPresenter.getVideoNews(map);
    }


    @Override
    protected void lazyInit() {
        // getVideoNewsSuccess uses videoListAdapter and loadMoreModule, so both must be set by the
        // time a reply to this request arrives.
        pageNum = 1;
        getVideoList();
        videoListAdapter = new VideoListAdapter();
        loadMoreModule = videoListAdapter.getLoadMoreModule();
        // The follow button asks FocusUtils to toggle following. The row's focusStatus is flipped
        // only after success, and only row i is redrawn. The user area opens that poster's
        // profile.
        videoListAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            DataListBean dataListBean = (DataListBean) adapter.getData().get(i);
            if (view.getId() == R.id.line_abort) {
                FocusUtils.focusPeople(dataListBean.focusStatus, dataListBean.getPeopleyesAccountId(), new CallBack() {
                    @Override
                    public void onSuccess() {
                        dataListBean.setFocusStatus(!dataListBean.isFocusStatus());
                        adapter.notifyItemChanged(i);
                    }

                    @Override
                    public void onFail(String errMsg) {
                        // No toast is shown for an empty message or for the literal text "null".
                        if (!errMsg.isEmpty() && !errMsg.equals("null")) {
                            ToastUtils.showShort(mContext, errMsg);
                        }
                    }
                });
            } else if (view.getId() == R.id.con_user) {
                EyePersonActivity.start(getContext(), dataListBean.getPeopleyesAccountId());
            }

        });
        mBinding.rv.setAdapter(videoListAdapter);

        // Refresh and load-more share pageNum. Refresh resets it to 1, and load-more increments it
        // before requesting, which is how getVideoNewsSuccess tells the two apart.
        mBinding.refresh.setOnRefreshListener((RefreshLayout layout) -> {
            pageNum = 1;
            getVideoList();
        });
        loadMoreModule.setOnLoadMoreListener(() -> {
            ++pageNum;
            getVideoList();
        });
        mBinding.ivSearch.setOnClickListener(v -> {
            SearchActivity.start(mContext);
        });
    }


    /**
     * Repeats the lazyInit steps, except that the adapter gets its click listener before its
     * load-more module is fetched. The old adapter is replaced by the new one before page 1
     * returns.
     */
    public void onRefresh() {
        pageNum = 1;
        getVideoList();
        videoListAdapter = new VideoListAdapter();
        videoListAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            DataListBean dataListBean = (DataListBean) adapter.getData().get(i);
            if (view.getId() == R.id.line_abort) {
                FocusUtils.focusPeople(dataListBean.focusStatus, dataListBean.getPeopleyesAccountId(), new CallBack() {
                    @Override
                    public void onSuccess() {
                        dataListBean.setFocusStatus(!dataListBean.isFocusStatus());
                        adapter.notifyItemChanged(i);
                    }

                    @Override
                    public void onFail(String errMsg) {
                        if (!errMsg.isEmpty() && !errMsg.equals("null")) {
                            ToastUtils.showShort(mContext, errMsg);
                        }
                    }
                });
            } else if (view.getId() == R.id.con_user) {
                EyePersonActivity.start(getContext(), dataListBean.getPeopleyesAccountId());
            }

        });
        loadMoreModule = videoListAdapter.getLoadMoreModule();
        mBinding.rv.setAdapter(videoListAdapter);

        mBinding.refresh.setOnRefreshListener(layout -> {
            pageNum = 1;
            getVideoList();
        });

        loadMoreModule.setOnLoadMoreListener(() -> {
            ++pageNum;
            getVideoList();
        });
        mBinding.ivSearch.setOnClickListener(v -> {
            SearchActivity.start(mContext);
        });
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees every player held by the shared GSY video manager, so playback does not outlive
        // the screen.
        GSYVideoManager.releaseAllVideos();
    }



    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // isVisibleToUser comes from the base fragment. When it is false, players are released the
        // same way as in onPause.
        if (isVisibleToUser){//显示
            LogUtils.e(TAG,"onResume");

        }else {//隐藏
            LogUtils.e(TAG,"onPause");
            GSYVideoManager.releaseAllVideos();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.e(TAG,"Pause");
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void initImmersionBar() {
        // Sets dark status-bar text and uses topView as the status-bar spacer.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarView(mBinding.topView)
                .init();
    }


    @Override
    public void getVideoNewsSuccess(List<DataListBean> data) {
        // pageNum 1 means a first load or a refresh. The spinner stops and the list is replaced,
        // but the old rows stay if the reply is null or empty.
        if (pageNum == 1){
            mBinding.refresh.finishRefresh();
            if (data!=null && data.size()>0){
                videoListAdapter.setList(data);
            }
        }else {
            loadMoreModule.loadMoreComplete();
            if (data!=null && data.size()>0){
                videoListAdapter.addData(data);
            }else {
                loadMoreModule.loadMoreEnd();
            }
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
