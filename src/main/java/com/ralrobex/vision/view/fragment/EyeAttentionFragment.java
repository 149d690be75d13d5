/*
 * Builds the follow screen, which has a horizontal strip of followed accounts, a recommendation
 * list with a follow-all button, and a paged news list. With a stored token it loads the followed
 * accounts and the news list, and it falls back to recommendations when no followed account comes
 * back. Without a token it loads recommendations only. Each of the three lists has its own page
 * counter, which onRefresh and the pull-to-refresh listener reset. aborts holds the ids of ticked
 * recommendations that the follow-all button posts, after which the followed strip is reloaded and
 * the news list is reloaded from page 1.
 */
package com.ralrobex.vision.view.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.jakewharton.rxbinding3.view.RxView;
import com.ralrobex.vision.R;
import com.ralrobex.vision.adapter.BloggerListAbortAdapter;
import com.ralrobex.vision.adapter.BloggerListAdapter;
import com.ralrobex.vision.adapter.FocusRvAdapter;
import com.ralrobex.vision.databinding.FragmentEyeAttentionBinding;
import com.ralrobex.vision.utils.CallBack;
import com.ralrobex.vision.utils.FocusUtils;
import com.ralrobex.vision.view.activity.EyeFocusAllActivity;
import com.ralrobex.vision.view.activity.InfoActivity;
import com.ralrobex.vision.view.activity.eye.EyePersonActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.cybevia.android.lib_common.base.BaseLazyFragment;
import com.cybevia.android.lib_common.bean.BaseBean;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.helper.SpUtilsHelper;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.callback.ACallback;
import com.cybevia.android.lib_common.http.mode.GsonUtil;
import com.cybevia.android.lib_common.http.request.ApiPostRequest;
import com.cybevia.android.lib_common.toast.ToastUtils;
import com.cybevia.android.lib_common.utils.CheckUtils;
import com.cybevia.mvp_annotation.MethodName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class EyeAttentionFragment extends BaseLazyFragment<FragmentEyeAttentionBinding, EyeAttentionFragmentContract.View,
        EyeAttentionFragmentPresenter> implements EyeAttentionFragmentContract.View {
    @MethodName(path = "peopleyesAccountFocus", url = "getRecommendPeopleyesAccount", responseType = 1)
    String getRecommendedAttention;
    @MethodName(path = "news", url = "getPeopleyesAccountNews", responseType = 1)
    String getEyeAccountList;
    @MethodName(path = "peopleyesAccountFocus", url = "getMyFocusPeopleyesAccounts", responseType = 1)
    String getMyFocus;

    FocusRvAdapter adapter;
    BloggerListAdapter bloggerListAdapter;
    BloggerListAbortAdapter bloggerListAbortAdapter;
    BaseLoadMoreModule loadMoreModule;

    /**
     * Each list has its own page index and size. Recommendations come six at a time, and the 换一批
     * button advances pageRecommendedNum.
     */
    private int pageMyFocusNum = 1;
    private int pageMyFocusSize = 10;

    private int pageRecommendedNum = 1;
    private int pageRecommendedSize = 6;

    private int pageEyeAccountNum = 1;
    private int pageEyeAccountSize = 10;
    /**
     * Ids of the recommendations that are currently ticked. getRecommendedAttentionSuccess clears
     * it and refills it with every id on a new page, and taps then add or remove single ids.
     */
    private ArrayList aborts = new ArrayList();

    public EyeAttentionFragment() {
        // Required empty public constructor
    }

    public static EyeAttentionFragment newInstance() {
        EyeAttentionFragment fragment = new EyeAttentionFragment();
        return fragment;
    }

    @Override
    protected EyeAttentionFragmentPresenter createPresenter() {
        return new EyeAttentionFragmentPresenter();
    }

    @Override
    protected void lazyInitData() {
        if (!CheckUtils.isEmpty(SpUtilsHelper.getInstance().getToken())) {
            getMyFocus();
            getEyeAccountList();
        } else {
            getRecommend();
        }

        mBinding.itemAll.ivHead.setImageResource(R.drawable.icon_focus_all);
        mBinding.itemAll.tvName.setText("全部关注");
        initTopAttention();
        initRecommendList();
        initEyeAccountList();
        initOnClick();
        initListener();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_eye_attention;
    }

    /**
     * Resets all three page counters and reloads the same lists as lazyInitData. It then rebuilds
     * the adapters, the pull-to-refresh listener and the click subscriptions.
     */
    public void onRefresh(){
        pageMyFocusNum = 1;
        pageEyeAccountNum = 1;
        pageRecommendedNum = 1;
        if (!CheckUtils.isEmpty(SpUtilsHelper.getInstance().getToken())) {
            getMyFocus();
            getEyeAccountList();
        } else {
            getRecommend();
        }

        mBinding.itemAll.ivHead.setImageResource(R.drawable.icon_focus_all);
        mBinding.itemAll.tvName.setText("全部关注");
        initTopAttention();
        initRecommendList();
        initEyeAccountList();
        initOnClick();
        initListener();
    }


    /**
     * The strip scrolls horizontally. Tapping an account opens EyePersonActivity with that row's
     * id.
     */
    private void initTopAttention() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        mBinding.rvUser.setLayoutManager(manager);

        bloggerListAbortAdapter = new BloggerListAbortAdapter();
        bloggerListAbortAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                DataListBean datalistBean = (DataListBean) adapter.getData().get(position);

                EyePersonActivity.start(mContext, datalistBean.id);
            }
        });
        mBinding.rvUser.setAdapter(bloggerListAbortAdapter);
    }


    private void initRecommendList() {
        bloggerListAdapter = new BloggerListAdapter();
        mBinding.rvUserRecommend.setAdapter(bloggerListAdapter);
        // Tapping a recommendation flips its tick on screen and adds or removes its id in the
        // follow-all ids; nothing is sent until 一键关注.
        bloggerListAdapter.setOnItemClickListener((adapter, view, position) -> {
            DataListBean datalistBean = (DataListBean) adapter.getData().get(position);
            datalistBean.setChecked(!datalistBean.isChecked());
            // The Integer cast makes remove delete by value. With a plain int it would remove by
            // index instead.
            if (datalistBean.isChecked()) aborts.add(datalistBean.id); else aborts.remove((Integer) datalistBean.id);
            adapter.notifyItemChanged(position);
        });
    }

    /**
     * Each click stream is throttled to its first click per second, so rapid taps fire once.
     */
    private void initOnClick() {
        //批量关注
        RxView.clicks(mBinding.btRecommendAll).throttleFirst(1 , TimeUnit.SECONDS).subscribe((Unit o) -> {
                        // Sends the current aborts list as peopleyesAccountIds. There is no check
                        // here, so an empty list is posted as well.
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("peopleyesAccountIds", aborts);
                        postBatchFocus(params);

        });
        //换一批
        RxView.clicks(mBinding.lineRefresh).throttleFirst(1 , TimeUnit.SECONDS).subscribe((Unit o) -> {
                    // Requests the next page of recommendations, and the response replaces the
                    // shown list.
                    pageRecommendedNum++;
                    getRecommend();
        });

        RxView.clicks(mBinding.lineMore).throttleFirst(1 , TimeUnit.SECONDS).subscribe((Unit o) -> {
            EyeFocusAllActivity.start(mContext);
        });

        RxView.clicks(mBinding.lineAll).throttleFirst(1 , TimeUnit.SECONDS).subscribe((Unit o) -> {
            EyeFocusAllActivity.start(mContext);
        });
    }

    /**
     * Pull-to-refresh reloads only the lists for the current login state and resets only their
     * page counters.
     */
    private void initListener() {
        mBinding.eyeAttentionSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!CheckUtils.isEmpty(SpUtilsHelper.getInstance().getToken())) {
                    pageMyFocusNum = 1;
                    pageEyeAccountNum = 1;
                    getMyFocus();
                    getEyeAccountList();
                } else {
                    pageRecommendedNum = 1;
                    getRecommend();
                }
            }
        });
    }

    private void getRecommend() {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageRecommendedNum));
        params.put("pageSize", String.valueOf(pageRecommendedSize));
        mPresenter.getRecommendedAttention(params);
    }

    private void getMyFocus() {
        Map params = new HashMap();
        params.put("pageNum", String.valueOf(pageMyFocusNum));
        params.put("pageSize", String.valueOf(pageMyFocusSize));
        mPresenter.getMyFocus(params);
    }

    /**
     * type is sent as 2 with every page of the news list.
     */
    private void getEyeAccountList() {
        Map params = new HashMap();
        params.put("pageNum", String.valueOf(pageEyeAccountNum));
        params.put("pageSize", String.valueOf(pageEyeAccountSize));
        params.put("type", String.valueOf(2));
        mPresenter.getEyeAccountList(params);
    }

    /**
     * Success and failure take the same path. Both reload the followed strip, reset the news list
     * to page 1 and reload it.
     */
    private void postBatchFocus(Map postBatchFocus) {
        ViseHttp.BASE(new ApiPostRequest("peopleyesAccountFocus/batchFocusPeopleyesAccount")
                .setJson(GsonUtil.gson().toJson(postBatchFocus))).request(new ACallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                getMyFocus();
                pageEyeAccountNum = 1;
                getEyeAccountList();
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                getMyFocus();
                pageEyeAccountNum = 1;
                getEyeAccountList();
            }
        });
    }

    private void initEyeAccountList() {
        adapter = new FocusRvAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            DataListBean datalistBean = (DataListBean) adapter.getData().get(position);
            // Rows whose type is 99 open nothing. Any other row opens InfoActivity with its id.
            if (datalistBean.type == 99) {
                return;
            }
            InfoActivity.start(getContext(), datalistBean.id);
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            DataListBean datalistBean = (DataListBean) adapter.getData().get(position);
            //取关
            if (view.getId() == R.id.line_abort) {
                // focusPeople is passed the row's current focus state. On success the local flag
                // is flipped and only that row is redrawn.
                FocusUtils.focusPeople(datalistBean.focusStatus, datalistBean.getPeopleyesAccountId(), new CallBack() {
                    @Override
                    public void onSuccess() {
                        datalistBean.setFocusStatus(!datalistBean.isFocusStatus());
                        adapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onFail(String errMsg) {
                        // An empty message, or the text "null", shows no toast.
                        if (errMsg.isEmpty() || errMsg.equals("null")) {
                        } else {
                            ToastUtils.showShort(mContext, errMsg);
                        }
                    }
                });
            } else if (view.getId() == R.id.con_user) {
                EyePersonActivity.start(getContext(), datalistBean.getPeopleyesAccountId());
            }
        });

        // The news list's load-more module. Its listener below advances pageEyeAccountNum, and
        // onFail steps it back after a failed load.
        loadMoreModule = adapter.getLoadMoreModule();

        mBinding.rvList.setAdapter(adapter);

        loadMoreModule.setOnLoadMoreListener(() -> {
            pageEyeAccountNum++;
            getEyeAccountList();
        });

    }

    @Override
    public void getRecommendedAttentionSuccess(List<DataListBean> dataList) {
        mBinding.eyeAttentionSrl.finishRefresh();
        if (dataList != null && dataList.size() > 0) {
            aborts.clear();
            mBinding.conEmpty.setVisibility(View.VISIBLE);
            mBinding.conList.setVisibility(View.GONE);
            for (int i = 0; i < dataList.size(); i++) {
                aborts.add(dataList.get(i).id);
                dataList.get(i).setChecked(true);
            }
            bloggerListAdapter.setList(dataList);
        }
    }

    @Override
    public void getMyFocusSuccess(List<DataListBean> dataList) {
        if (dataList.size() == 0) {
            getRecommend();
        } else {
            mBinding.conEmpty.setVisibility(View.GONE);
            mBinding.conList.setVisibility(View.VISIBLE);
            bloggerListAbortAdapter.setList(dataList);
        }
    }

    @Override
    public void getEyeAccountListSuccess(List<DataListBean> dataList) {
        if (pageEyeAccountNum == 1) {
            mBinding.eyeAttentionSrl.finishRefresh();
            adapter.setList(dataList);
        } else {
            loadMoreModule.loadMoreComplete();
            if (dataList != null && dataList.size() > 0) {
                adapter.addData(dataList);
            } else {
                loadMoreModule.loadMoreEnd();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onFail(int code, String message) {
        super.onFail(code, message);
        // A failed refresh stops the spinner. A failed load-more steps the page back and marks
        // load-more as failed, so the next try asks for the same page again.
        mBinding.eyeAttentionSrl.finishRefresh();
        if (loadMoreModule.isLoading()) {
            pageEyeAccountNum--;
            loadMoreModule.loadMoreFail();
        }
    }
}
