/*
 * Shows a paged list of followed accounts, optionally for one user, and loads it only when the
 * lazy base fragment asks for data. getAccounts builds the query map from userId, pageNum and
 * pageSize. The presenter passes the map to the model, which sends the request, and the result
 * comes back through getAccountsSuccess or onFail. pageNum is the state shared by these steps:
 * page 1 replaces the list, later pages are appended, and load-more raises the page before each
 * request.
 */
package com.ralrobex.vision.view.fragment;

import android.os.Bundle;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.ralrobex.vision.R;
import com.ralrobex.vision.adapter.EyeFocusAllAdapter;
import com.ralrobex.vision.databinding.FragmentFocusBinding;
import com.ralrobex.vision.view.activity.EyeFocusAllActivity;
import com.cybevia.android.lib_common.base.BaseLazyFragment;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.mvp_annotation.MethodName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FocusFragment extends BaseLazyFragment<FragmentFocusBinding, FocusFragmentContract.View, FocusFragmentPresenter> implements FocusFragmentContract.View {

    /**
     * The list adapter; initView creates it and load-more results are appended to it.
     */
    EyeFocusAllAdapter eyeFocusAllAdapter;
    private BaseLoadMoreModule loadMoreModule;
    /**
     * Pages are counted from 1, and each request asks for pageSize (10) rows.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    /**
     * -1 means no user was given, and then getAccounts leaves the userId parameter out of the
     * query.
     */
    private int userId = -1;

    /**
     * Stores userId in the fragment arguments, so initView can read it back even when the system
     * recreates the fragment.
     */
    public static FocusFragment instance(int userId) {
        FocusFragment focusListFragment = new FocusFragment();
        Bundle args = new Bundle();
        args.putInt("userId", userId);
        focusListFragment.setArguments(args);
        return focusListFragment;
    }

    @Override
    protected void lazyInitData() {
        // The first request goes out with pageNum still at 1, so getAccountsSuccess replaces the
        // list instead of appending to it.
        getAccounts();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // If the argument is missing, this falls back to -1, the value for "no user".
        userId = getArguments().getInt("userId", -1);
        eyeFocusAllAdapter = new EyeFocusAllAdapter();
        eyeFocusAllAdapter.setNeedShow(false);
        loadMoreModule = eyeFocusAllAdapter.getLoadMoreModule();
        // pageNum is raised before the request and stepped back in onFail, so a failed page is
        // asked for again next time.
        loadMoreModule.setOnLoadMoreListener(() -> {
            pageNum++;
            getAccounts();
        });
        mBinding.rvFocus.setAdapter(eyeFocusAllAdapter);
        mBinding.lineFocusMore.setOnClickListener(v->{
            EyeFocusAllActivity.start(mContext);
        });
    }

    private void getAccounts() {
        Map<String, String> params = new HashMap<>();
        if (userId != -1) {
            params.put("userId", userId + "");
        }
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");
        mPresenter.getAccounts(params);
    }

    //获取关注人列表
    @MethodName(path = "peopleyesAccountFocus", url = "getMyFocusPeopleyesAccounts", responseType = 1)
    String getAccounts;

    @Override
    protected FocusFragmentPresenter createPresenter() {
        return new FocusFragmentPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_focus;
    }

    @Override
    public void getAccountsSuccess(List<DataListBean> dataBeanList) {
        // A first page replaces the adapter contents. On a later page, for example pageNum 2 with
        // an empty or null list, the load-more state is completed and then ended, so no further
        // pages are asked for.
        if (pageNum == 1) {
            eyeFocusAllAdapter.setList(dataBeanList);
        } else {
            // Clears the loading state before either appending the rows or ending load-more.
            loadMoreModule.loadMoreComplete();
            if (dataBeanList != null && dataBeanList.size() > 0) {
                eyeFocusAllAdapter.addData(dataBeanList);
            } else {
                loadMoreModule.loadMoreEnd();
            }
        }
    }

    @Override
    public void onFail(int code, String message) {
        super.onFail(code, message);
        // A failed load-more steps the page back and marks load-more as failed, so the next try
        // asks for the same page again.
        if (loadMoreModule.isLoading()) {
            // The isLoading check limits the step-back to load-more requests, so a failed first
            // page leaves pageNum at 1.
            pageNum--;
            loadMoreModule.loadMoreFail();
        }
    }
}
