/*
 * Shows search results in one RecyclerView. A type passed in the fragment's arguments decides
 * whether the list uses the person adapter (type 2) or the common news adapter (any other type).
 * getSearch stores the keyword and category filter and resets paging. getInfo turns the stored
 * state into a request map for SearchAllFragmentPresenter, whose callback getSearchNewsSuccess
 * fills whichever adapter initView attached. The item click handlers open a person or an article,
 * and a follow button toggles follow state in place.
 */
package com.ralrobex.vision.view.fragment;

import android.os.Bundle;

import com.ralrobex.vision.R;
import com.ralrobex.vision.adapter.CommonRvAdapter;
import com.ralrobex.vision.adapter.SearchEyePeopleAdapter;
import com.ralrobex.vision.databinding.FragmentSearchAllBinding;
import com.ralrobex.vision.utils.CallBack;
import com.ralrobex.vision.utils.FocusUtils;
import com.ralrobex.vision.view.activity.InfoActivity;
import com.ralrobex.vision.view.activity.eye.EyePersonActivity;
import com.cybevia.android.lib_common.base.BaseLazyFragment;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.toast.ToastUtils;
import com.cybevia.mvp_annotation.MethodName;

import java.util.HashMap;
import java.util.List;

public class SearchAllFragment extends BaseLazyFragment<FragmentSearchAllBinding,
        SearchAllFragmentContract.View, SearchAllFragmentPresenter> implements SearchAllFragmentContract.View {

    /**
     * Bundle key under which instance() stores the search type that initView reads back.
     */
    public static String ARG = "search_type";
    private SearchEyePeopleAdapter mSearchEyePeopleAdapter;
    private CommonRvAdapter commonRvAdapter;
    private int searchType;
    private String keyWord;
    /**
     * -3 marks "no category filter": getInfo leaves dictItemId out of the request while it holds
     * this value.
     */
    private int dictItemId = -3;
    /**
     * Reset to 1 by every getSearch call, so a new keyword always starts at the first page.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    /**
     * Builds the fragment with its search type in the arguments, which initView requires because
     * it reads getArguments() without a null check.
     */
    public static SearchAllFragment instance(int type) {
        SearchAllFragment searchAllFragment = new SearchAllFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG, type);
        searchAllFragment.setArguments(bundle);
        return searchAllFragment;
    }

    @Override
    protected void lazyInitData() {
        getInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_all;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        searchType = getArguments().getInt(ARG);
        mSearchEyePeopleAdapter = new SearchEyePeopleAdapter();
        // Rows in the person adapter open that person's page by the row's own id.
        mSearchEyePeopleAdapter.setOnItemClickListener(((adapter, view, position) -> {
            DataListBean item = (DataListBean) adapter.getData().get(position);
            EyePersonActivity.start(mContext, item.id);
        }));
        commonRvAdapter = new CommonRvAdapter();
        commonRvAdapter.setOnItemClickListener(((adapter, view, position) -> {
            int itemId = commonRvAdapter.getData().get(position).id;
            InfoActivity.start(mContext, itemId);
        }));
        // Child clicks split by view id: line_abort toggles following the row's account, and
        // con_user opens that account's person page.
        commonRvAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            DataListBean item = (DataListBean) adapter.getData().get(position);
            if (view.getId() == R.id.line_abort) {
                // Gets the current follow status. On success only the local flag is flipped and
                // just that row is redrawn, with no reload of the list.
                FocusUtils.focusPeople(item.focusStatus, item.getPeopleyesAccountId(), new CallBack() {
                    @Override
                    public void onSuccess() {
                        item.setFocusStatus(!item.isFocusStatus());
                        adapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onFail(String msg) {
                        // A failure message is shown only when it is non-empty and not the literal
                        // text "null".
                        if (!msg.isEmpty() && !msg.equals("null")) {
                            ToastUtils.showShort(mContext, msg);
                        }
                    }
                });
            } else if (view.getId() == R.id.con_user) {
                EyePersonActivity.start(getContext(), item.getPeopleyesAccountId());
            }
        }));
        // The same searchType test is used in getSearchNewsSuccess, so results always go to the
        // adapter attached here.
        if (searchType == 2) {
            mBinding.rvAll.setAdapter(mSearchEyePeopleAdapter);
        } else {
            mBinding.rvAll.setAdapter(commonRvAdapter);
        }
    }

    /**
     * Can run before the presenter exists. In that case only the fields are stored, and
     * lazyInitData later sends them through getInfo.
     */
    public void getSearch(String keyWord, int itemId) {
        this.keyWord = keyWord;
        this.dictItemId = itemId;
        this.pageNum = 1;
        if (mPresenter != null) {
            getInfo();
        }
    }

    /**
     * Example: keyWord "x", dictItemId 5, searchType 1 gives {keyWord=x, pageNum=1, pageSize=10,
     * dictItemId=5, type=1}; with dictItemId -3 the dictItemId entry is absent.
     */
    private void getInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("keyWord", keyWord);
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        if (dictItemId != -3) {
            map.put("dictItemId", String.valueOf(dictItemId));
        }
        map.put("type", String.valueOf(searchType));
        mPresenter.getSearchNews(map);
    }

    /**
     * Its path and url together name the same endpoint, news/v1_1/searchNews, that
     * SearchAllFragmentModel requests.
     */
    @MethodName(path = "news/v1_1", responseType = 1, url = "searchNews")
    String getSearchNews;

    @Override
    protected SearchAllFragmentPresenter createPresenter() {
        return new SearchAllFragmentPresenter();
    }

    @Override
    public void getSearchNewsSuccess(List<DataListBean> data) {
        if (searchType == 2) {
            mSearchEyePeopleAdapter.setList(data);
        } else {
            commonRvAdapter.setList(data);
        }
    }

}
