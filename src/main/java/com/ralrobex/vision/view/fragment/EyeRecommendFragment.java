/*
 * Drives a paged list screen. It requests pages of items through the presenter, and on the first
 * page it inserts one extra entry of type 99 that carries the apply and focus flags and, for a
 * logged-in user, a fetched list of recommended accounts. When a token is stored, loading first
 * asks for the focus/apply status; if that enables focus, recommended accounts are fetched, and
 * once they arrive the current page is requested again so the extra entry can include them.
 * pageNum is shared by pull-to-refresh, load-more and the response handlers, which read it to
 * choose between replacing and appending rows.
 */
package com.ralrobex.vision.view.fragment;

import android.os.Bundle;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.ralrobex.vision.R;
import com.ralrobex.vision.adapter.FocusRvAdapter;
import com.ralrobex.vision.databinding.FragmentEyeRecommendBinding;
import com.ralrobex.vision.utils.CallBack;
import com.ralrobex.vision.utils.FocusUtils;
import com.ralrobex.vision.view.activity.InfoActivity;
import com.ralrobex.vision.view.activity.eye.EyePersonActivity;
import com.cybevia.android.lib_common.base.BaseLazyFragment;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.helper.SpUtilsHelper;
import com.cybevia.android.lib_common.toast.ToastUtils;
import com.cybevia.android.lib_common.utils.CheckUtils;
import com.cybevia.mvp_annotation.MethodName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EyeRecommendFragment extends BaseLazyFragment<FragmentEyeRecommendBinding, EyeRecommendFragmentContract.View, EyeRecommendFragmentPresenter> implements EyeRecommendFragmentContract.View {

    /**
     * Key under which newInstance stores the type argument in the fragment's arguments bundle.
     */
    private static String ARG1 = "eye_type";

    /**
     * 获取关注状态和入驻申请状态
     */
    @MethodName(path = "peopleyesAccount", url = "getFocusAndApplyStatus")
    String getFocusAndApply;
    /**
     * 获取推荐的人民号列表
     */
    @MethodName(path = "peopleyesAccountFocus", url = "getRecommendPeopleyesAccount", responseType = 1)
    String getRecommendPeople;

    /**
     * 获取人民号文章列表
     */
    @MethodName(path = "news", url = "getPeopleyesAccountNews", responseType = 1)
    String getList;

    /**
     * Recommended accounts from the last getRecommendPeople response; attached to the type-99
     * entry whenever page one is rebuilt.
     */
    List<DataListBean> focusList = new ArrayList<>();
    /**
     * 是否展示板块
     */
    private boolean showApply, showFocus;
    /**
     * 当前页码
     */
    private int pageNum = 1;
    /**
     * 每页显示的条数
     */
    private int pageSize = 10;

    /**
     * Page number and size sent with the recommended-accounts request; after that request is sent,
     * the adapter's own pageNum is set to this value.
     */
    private int pageRecommendNum = 1;
    /**
     * 每页显示的条数
     */
    private int pageRecommendSize = 10;
    /**
     * Load-more helper of the adapter, taken in initAdapter; getListSuccess and onFail use it to
     * complete, end or fail a load.
     */
    BaseLoadMoreModule loadMoreModule;
    FocusRvAdapter commonRvAdapter;

    public static EyeRecommendFragment newInstance(int type) {
        Bundle b = new Bundle();
        EyeRecommendFragment eyeHomeFragment = new EyeRecommendFragment();
        b.putInt(ARG1, type);
        eyeHomeFragment.setArguments(b);
        return eyeHomeFragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initAdapter();
    }

    /**
     * Builds a new adapter and wires clicks, pull-to-refresh and load-more; each run replaces
     * commonRvAdapter and loadMoreModule and sets the new adapter on mBinding.rv.
     */
    private void initAdapter() {
        commonRvAdapter = new FocusRvAdapter();
        commonRvAdapter.setOnItemClickListener((adapter, v, position) -> {
            DataListBean bean = (DataListBean) (adapter.getData().get(position));
            // Type 99 is the inserted recommendation entry, which is not opened as a detail page.
            if (bean.type == 99) {
                return;
            }
            InfoActivity.start(getContext(), bean.id);
        });
        commonRvAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            DataListBean bean = (DataListBean) (adapter.getData().get(position));
            if (v.getId() == R.id.line_abort) {
                // The current focus status is passed so FocusUtils knows which way to switch; the
                // flag is flipped and the row redrawn only on success.
                FocusUtils.focusPeople(bean.focusStatus, bean.getPeopleyesAccountId(), new CallBack() {
                    @Override
                    public void onSuccess() {
                        bean.setFocusStatus(!bean.isFocusStatus());
                        adapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onFail(String mes) {
                        // Messages that are empty or the literal text "null" are not shown.
                        if (!mes.isEmpty() && !mes.equals("null")) {
                            ToastUtils.showShort(mContext, mes);
                        }
                    }
                });
            } else if (v.getId() == R.id.con_user) {
                EyePersonActivity.start(getContext(), bean.getPeopleyesAccountId());
            }
        });
        loadMoreModule = commonRvAdapter.getLoadMoreModule();
        mBinding.rv.setAdapter(commonRvAdapter);
        // Refresh restarts from page 1, re-reads the focus/apply status only when a token is
        // stored, and requests the first page, whose response replaces the whole list.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            commonRvAdapter.resetPageNum();
            pageNum = 1;
            if (!CheckUtils.isEmpty(SpUtilsHelper.getInstance().getToken()))
                mPresenter.getFocusAndApply(new HashMap<>());
            getRecommendList();
        });
        loadMoreModule.setOnLoadMoreListener(() -> {
            // Advanced before the request; a failed request steps the counter back in onFail, so
            // the next load-more asks for the same page.
            pageNum = pageNum + 1;
            getRecommendList();
        });
    }

    /**
     * Reload from outside the fragment: it rebuilds the adapter first, then runs the same steps as
     * lazyInitData.
     */
    public void onRefresh() {
        initAdapter();
        if (!CheckUtils.isEmpty(SpUtilsHelper.getInstance().getToken()))
            mPresenter.getFocusAndApply(new HashMap<>());
        pageNum = 1;
        getRecommendList();
    }

    @Override
    protected void lazyInitData() {
        if (!CheckUtils.isEmpty(SpUtilsHelper.getInstance().getToken()))
            mPresenter.getFocusAndApply(new HashMap<>());
        pageNum = 1;
        getRecommendList();
    }

    /**
     * Sends the current pageNum and pageSize; getListSuccess reads pageNum again when the answer
     * arrives to decide whether to replace or append.
     */
    private void getRecommendList() {
        Map<String, String> map3 = new HashMap<>();
        map3.put("pageNum", pageNum + "");
        map3.put("pageSize", pageSize + "");
        mPresenter.getList(map3);
    }

    @Override
    protected EyeRecommendFragmentPresenter createPresenter() {
        return new EyeRecommendFragmentPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_eye_recommend;
    }

    @Override
    public void getFocusAndApplySuccess(DataBean bean) {
        showApply = bean.isShowApply();
        showFocus = bean.isShowFocus();
        // Recommended accounts are requested only when showFocus is set; otherwise the extra entry
        // carries just the two flags.
        if (showFocus) {
            //当前权限展示推荐人民号
            Map<String, String> map1 = new HashMap<>();
            map1.put("pageSize", String.valueOf(pageRecommendSize));
            map1.put("pageNum", String.valueOf(pageRecommendNum));
            mPresenter.getRecommendPeople(map1);
            commonRvAdapter.pageNum = pageRecommendNum;
        }
    }

    @Override
    public void getListSuccess(List<DataListBean> list) {
        // Page 1 replaces the whole list; a null response becomes an empty list so the extra entry
        // still appears.
        if (pageNum == 1) {
            if (list == null) {
                list = new ArrayList<>();
            }
            mBinding.refresh.finishRefresh();
            DataListBean bean = new DataListBean();
            bean.type = 99;
            bean.setShowApply(showApply);
            bean.setShowFocus(showFocus);
            if (showFocus && !CheckUtils.isEmpty(SpUtilsHelper.getInstance().getToken())) {
                //登录后才能显示人民号
                if (focusList != null) {
                    bean.setDataListBeans(focusList);
                }
            }
            // Example: 10 items puts the entry at index 4, the fifth row, for 11 rows in all; 3
            // items puts it at the end, as the fourth row.
            if (list.size() < 5) {
                list.add(bean);
            } else {
                list.add(4, bean);
            }
            commonRvAdapter.setList(list);
        } else {
            // Later pages are appended when non-empty; an empty or null page marks load-more as
            // ended.
            loadMoreModule.loadMoreComplete();
            if (list != null && list.size() > 0) {
                commonRvAdapter.addData(list);
            } else {
                loadMoreModule.loadMoreEnd();
            }
        }
    }

    @Override
    public void getRecommendPeopleSuccess(List<DataListBean> list) {
        // Storing the accounts and asking again for the current page rebuilds the type-99 entry
        // with them when pageNum is 1.
        focusList = list;
        getRecommendList();
    }

    @Override
    public void onFail(int code, String message) {
        // All three requests report their errors here.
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
