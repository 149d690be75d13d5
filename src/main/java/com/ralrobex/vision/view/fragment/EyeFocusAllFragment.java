/*
 * Shows one paged list of accounts with pull-to-refresh and load-more, where the dictItemId
 * argument read in initView picks the list source. lazyInitData fires the first request, builds
 * the adapter and wires refresh and load-more, and both branch on the same id to pick one of three
 * page counters and fetch helpers. The presenter answers through one of three success methods,
 * which replace the list on page 1 and append otherwise, while onFail rolls the counter back.
 * Every branch calls equals on dictItemId, so initView must set it first.
 */
package com.ralrobex.vision.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.ralrobex.vision.R;
import com.ralrobex.vision.adapter.EyeFocusAllAdapter;
import com.ralrobex.vision.databinding.FragmentEyeFocusAllBinding;
import com.ralrobex.vision.view.activity.eye.EyePersonActivity;
import com.cybevia.android.lib_common.base.BaseLazyFragment;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.mvp_annotation.MethodName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EyeFocusAllFragment extends BaseLazyFragment<FragmentEyeFocusAllBinding, EyeFocusAllFragmentContract.View
        , EyeFocusAllFragmentPresenter> implements EyeFocusAllFragmentContract.View {

    /**
     * Bundle key shared by instance and initView; it holds the id as text.
     */
    static final String ARG = "dictItemId";

    private EyeFocusAllAdapter eyeFocusAllAdapter;

    /**
     * The path and url of each annotation join to the endpoint that the matching model method
     * requests, for example peopleyesAccount plus getPeopleyesAccounts.
     */
    @MethodName(path = "peopleyesAccount", responseType = 1, url = "getPeopleyesAccounts")
    String getAccounts;

    @MethodName(path = "peopleyesAccountFocus", responseType = 1, url = "getMyFocusPeopleyesAccounts")
    String getMyFocusAccounts;

    @MethodName(path = "peopleyesAccountFocus", responseType = 1, url = "getRecommendPeopleyesAccount")
    String getRecommendAccounts;

    /**
     * Taken from the adapter once. All three list modes share it, so its complete, end and fail
     * states belong to whichever mode this fragment was created for.
     */
    private BaseLoadMoreModule loadMoreModule;

    /**
     * Page counters start at 1, and the success and fail handlers treat a value of 1 as a fresh
     * load. The sizes stay at 10 for every request.
     */
    private int pageNum = 1, pageSize = 10,pageMyFocusNum = 1, pageMyFocusSize = 10;
    private int pageRecommendNum = 1, pageRecommendSize = 10;

    private String dictItemId;

    /**
     * The int is stored as text, so instance(7) puts "7" under dictItemId, and passing -2 or -4
     * selects the followed or recommended mode.
     */
    public static EyeFocusAllFragment instance(int dictItemId) {
        EyeFocusAllFragment fragment = new EyeFocusAllFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG, String.valueOf(dictItemId));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected EyeFocusAllFragmentPresenter createPresenter() {
        return new EyeFocusAllFragmentPresenter();
    }

    @Override
    protected void lazyInitData() {
        // "-2" lists followed accounts, "-4" recommended ones, anything else a category
        if(this.dictItemId.equals("-2")){
            pageMyFocusNum =1;
            getMyFocusAccounts();
        }else if(this.dictItemId.equals("-4")){
            pageRecommendNum =1;
            getRecommendAccounts();
        }else {
            pageNum =1;
            getAccounts();
        }

        eyeFocusAllAdapter = new EyeFocusAllAdapter();
        eyeFocusAllAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Position indexes the adapter's current data, which grows as pages are appended,
                // so the clicked item's id is read from there.
                DataListBean listBean = eyeFocusAllAdapter.getData().get(position);
                EyePersonActivity.start(mContext, listBean.id);
            }
        });
        mBinding.rvAll.setAdapter(eyeFocusAllAdapter);
        // Pull-to-refresh repeats the initial load: the counter goes back to 1, then the same
        // fetch runs, so the answer replaces the list.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            if(this.dictItemId.equals("-2")){
                pageMyFocusNum =1;
                getMyFocusAccounts();
            }else if(this.dictItemId.equals("-4")){
                pageRecommendNum =1;
                getRecommendAccounts();
            }else {
                pageNum =1;
                getAccounts();
            }
        });

        loadMoreModule = eyeFocusAllAdapter.getLoadMoreModule();
        // Load-more bumps the mode's counter before fetching, for example from 1 to 2 after the
        // first page.
        loadMoreModule.setOnLoadMoreListener(() -> {
            if(this.dictItemId.equals("-2")){
                pageMyFocusNum++;
                getMyFocusAccounts();
            }else if(this.dictItemId.equals("-4")){
                pageRecommendNum++;
                getRecommendAccounts();
            }else {
                pageNum++;
                getAccounts();
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        this.dictItemId = getArguments().getString(ARG);
    }

    @Override
    public void getAccountsSuccess(List<DataListBean> list) {
        // The refresh indicator is stopped on every answer, whether it came from a pull or from
        // load-more.
        mBinding.refresh.finishRefresh();
        if (pageNum == 1) {
            eyeFocusAllAdapter.setList(list);
        } else {
            loadMoreModule.loadMoreComplete();

            // An empty or null later page means there is no more data, so load-more is marked
            // ended. For example, page 3 returning zero items leaves pages 1 and 2 shown and stops
            // further loads.
            if (list != null && list.size()>0) {
                eyeFocusAllAdapter.addData(list);
            } else {
                loadMoreModule.loadMoreEnd();
            }
        }
    }

    @Override
    public void getMyFocusAccountsSuccess(List<DataListBean> list) {
        mBinding.refresh.finishRefresh();
        // Same page-1 replace and later-page append rules as getAccountsSuccess, keyed on the
        // followed counter.
        if (pageMyFocusNum == 1) {
            eyeFocusAllAdapter.setList(list);
        } else {
            loadMoreModule.loadMoreComplete();

            if (list != null && list.size()>0) {
                eyeFocusAllAdapter.addData(list);
            } else {
                loadMoreModule.loadMoreEnd();
            }
        }
    }

    @Override
    public void getRecommendAccountsSuccess(List<DataListBean> list) {
        mBinding.refresh.finishRefresh();
        if (pageRecommendNum == 1) {
            eyeFocusAllAdapter.setList(list);
        } else {
            loadMoreModule.loadMoreComplete();

            if (list != null && list.size()>0) {
                eyeFocusAllAdapter.addData(list);
            } else {
                loadMoreModule.loadMoreEnd();
            }
        }
    }

    @Override
    public void onFail(int code, String message) {
        super.onFail(code, message);
        mBinding.refresh.finishRefresh();
        // A failed later page steps its counter back and marks load-more as failed, so the next
        // try asks for the same page again.
        if (this.dictItemId.equals("-2")) {
            // A failed first page returns here with the counter still at 1 and load-more
            // untouched. Trace: load-more moves 2 to 3, the call fails, and the counter drops back
            // to 2.
            if (pageMyFocusNum == 1) return;
            pageMyFocusNum--;
        } else if (this.dictItemId.equals("-4")) {
            if (pageRecommendNum == 1) return;
            pageRecommendNum--;
        } else {
            if (pageNum == 1) return;
            pageNum--;
        }
        loadMoreModule.loadMoreFail();
    }

    private void getAccounts() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        // Only the category mode sends dictItemId; the followed and recommended helpers send
        // paging keys alone.
        params.put("dictItemId", this.dictItemId+"");

        mPresenter.getAccounts(params);
    }

    private void getMyFocusAccounts() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageMyFocusNum));
        params.put("pageSize", String.valueOf(pageMyFocusSize));

        mPresenter.getMyFocusAccounts(params);
    }

    private void getRecommendAccounts() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageRecommendNum));
        params.put("pageSize", String.valueOf(pageRecommendSize));

        mPresenter.getRecommendAccounts(params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_eye_focus_all;
    }

}
