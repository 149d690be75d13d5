/*
 * Drives a search screen with three panels: history and hot keywords when the box is empty, a list
 * of matching history entries while typing, and three result pages once a search runs. Typing
 * calls fuzzySearch, which filters stored history locally. Submitting, or tapping a suggestion,
 * hot keyword or banner item, calls exactlySearch, which saves the keyword to the LitePal history
 * table, trims the table, refreshes the history panel and sends the keyword with searchCheckedId
 * to all three pages. Hot keywords and filter options come from the presenter, which calls back
 * into getHotSearchListSuccess and onGetDictItemByCodeSuccess. The filter panel sets
 * searchCheckedId for later searches.
 */
package com.ralrobex.vision.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.ralrobex.vision.R;
import com.ralrobex.vision.adapter.SearchBannerAdapter;
import com.ralrobex.vision.adapter.SearchFilterAdapter;
import com.ralrobex.vision.adapter.SearchHistoryAdapter;
import com.ralrobex.vision.adapter.SearchHotAdapter;
import com.ralrobex.vision.adapter.SearchResultAdapter;
import com.ralrobex.vision.adapter.SearchTabLayoutAdapter;
import com.ralrobex.vision.adapter.ViewStatePageAdapter;
import com.ralrobex.vision.bean.SearchHistoryBean;
import com.ralrobex.vision.databinding.ActivitySearchBinding;
import com.ralrobex.vision.view.fragment.SearchAllFragment;
import com.cybevia.android.lib_common.base.BaseActivity;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.helper.SpUtilsHelper;
import com.cybevia.android.lib_common.utils.CheckUtils;
import com.cybevia.android.lib_common.utils.KeyboardUtils;
import com.cybevia.android.lib_common.utils.LogUtils;
import com.cybevia.android.lib_common.widget.manager.CustomGridLayoutManager;
import com.cybevia.mvp_annotation.MethodName;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.litepal.crud.DataSupport;

/**
 * 搜索页
 */
public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchActivityContract.View, SearchActivityPresenter> implements SearchActivityContract.View {

    /**
     * Parallel lists: titles[i] labels the page at fragments[i], built from
     * SearchAllFragment.instance(1), (2) and (3) in that order, so both lists must be extended
     * together.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    //热门搜索
    private SearchHotAdapter searchHotAdapter;
    //搜索结果
    SearchResultAdapter searchResultAdapter;
    /**
     * Cap on stored history rows enforced by initEmptyView; exactlySearch uses the same number as
     * a literal, so change both together.
     */
    private static final int MAX_LITE_PAL_COUNT = 20;
    SearchHistoryAdapter searchHistoryAdapter;

    /**
     * Every search hands the same keyword and filter id to all three pages, not only to the one on
     * screen.
     */
    SearchAllFragment allFragment;
    private SearchAllFragment peopleEyeFragment;
    SearchAllFragment videoFragment;
    private SearchFilterAdapter mSearchFilterAdapter;
    /**
     * 筛选面板
     * 默认是关闭状态
     */
    private boolean isShowFilterView = false;
    /**
     * 筛选项字典编码
     */
    private static final String CODE = "YGHFL";
    /**
     * Filter id sent with each search; -3 equals the id given to the prepended "全部" entry in
     * onGetDictItemByCodeSuccess, so searches made before any filter choice use that entry.
     */
    private int searchCheckedId = -3;
    /**
     * Opens this screen with no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SearchActivity.class);
        context.startActivity(starter);
    }

    /**
     * The path and url here join to news/getHotSearchList, the endpoint the model requests; the
     * annotation below pairs dict with getDictItemByCode the same way.
     */
    @MethodName(path = "news", responseType = 1, url = "getHotSearchList")
    String getHotSearchList;

    @MethodName(path = "dict", responseType = 1, url = "getDictItemByCode")
    String onGetDictItemByCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.ivBack.setOnClickListener((v) -> finish());
        // Reaches SearchView's inner text field by the AppCompat id search_src_text so that its
        // text size can be set to 14dp.
        TextView searchView = mBinding.searchView.getRootView().findViewById(R.id.search_src_text);
        /**设置搜索文本大小*/
        searchView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        /**设置搜索框文本监听*/
        mBinding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves SearchView free to run its default submit handling as
                // well.
                exactlySearch(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // An empty box brings back the history and hot panel and the rotating hint; any
                // other text hides the hint and lists the history records that contain it.
                if (newText.length() == 0) {
                    showEmpty();
                    mBinding.searchTextBanner.setVisibility(View.VISIBLE);
                } else {
                    mBinding.searchTextBanner.setVisibility(View.GONE);
                    fuzzySearch(newText);
                }
                return true;
            }
        });

        //历史记录
        initEmptyView();

        /**搜索结果*/
        titles.add("综合");
        titles.add("人民眼光号");
        titles.add("资讯");
        allFragment = SearchAllFragment.instance(1);
        peopleEyeFragment = SearchAllFragment.instance(2);
        videoFragment = SearchAllFragment.instance(3);
        fragments.add(allFragment);
        fragments.add(peopleEyeFragment);
        fragments.add(videoFragment);
        SearchTabLayoutAdapter adapter = new SearchTabLayoutAdapter(titles);
        // Tab clicks move the pager, and ViewPagerHelper.bind below moves the indicator on swipes,
        // so the two stay in step.
        adapter.addCallBack(position -> mBinding.searchResult.vpAll.setCurrentItem(position));
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(adapter);
        mBinding.searchResult.tabLayout.setNavigator(commonNavigator);
        ViewStatePageAdapter viewStatePageAdapter = new ViewStatePageAdapter(getSupportFragmentManager(), fragments);
        mBinding.searchResult.vpAll.setAdapter(viewStatePageAdapter);
        // Keeps every result page alive: a destroyed page's presenter would cancel the shown page's request.
        mBinding.searchResult.vpAll.setOffscreenPageLimit(fragments.size());
        ViewPagerHelper.bind(mBinding.searchResult.tabLayout, mBinding.searchResult.vpAll);
        searchResultAdapter = new SearchResultAdapter();
        searchResultAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                KeyboardUtils.hideSoftInput(mContext, mBinding.searchView);
                // Suggestion rows are history records; tapping one runs a full exactlySearch,
                // which saves the keyword again and shows the result pages.
                String keyWord = searchResultAdapter.getData().get(position).getKeyWord();
                exactlySearch(keyWord);
            }
        });
        mBinding.rvResult.setAdapter(searchResultAdapter);
        //2.热门搜索
        searchHotAdapter = new SearchHotAdapter();
        searchHotAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                String keyWord = searchHotAdapter.getData().get(position).keyWord;
                /**设置搜索文本*/
                mBinding.searchView.setQuery(keyWord, false);
                // Runs after setQuery, which with submit false skips onQueryTextSubmit but still
                // fires onQueryTextChange and shows the suggestion list; this call then switches
                // to the result pages.
                exactlySearch(keyWord);
            }
        });
        mBinding.searchEmpty.rvHotSearch.setAdapter(searchHotAdapter);

        // Requested once with no parameters; the reply fills both the hot list and the text
        // banner.
        mPresenter.getHotSearchList(new HashMap<>());

        //2.清除搜索历史
        RxView.clicks(mBinding.searchEmpty.tvHistoryDelete)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    //删除全部
                    DataSupport.deleteAll(SearchHistoryBean.class);
                    // Rebuilding from the now empty table hides the history title, icon and delete
                    // button.
                    initEmptyView();
                });

        // throttleFirst passes the first click and drops any others within the next second, so a
        // double tap toggles the panel only once.
        RxView.clicks(mBinding.searchFilterBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // With no saved token the click only opens the login route; isShowFilterView
                    // and the panel stay as they were.
                    if (CheckUtils.isEmpty(SpUtilsHelper.getInstance().getToken())) {
                        //没有登录
                        ARouter.getInstance().build("/login/LoginActivity").navigation();
                        return;
                    }
                    // The flag is flipped first, so the first click shows the panel, the next hides
                    // it, and the dictionary is requested only on a click that shows the panel.
                    isShowFilterView = !isShowFilterView;
                    if (isShowFilterView) {
                        //请求筛选项数据
                        getDictItemByCode();
                    }
                    //每点击一次切换一次面板状态
                    mBinding.searchFilterCl.setVisibility(isShowFilterView ? View.VISIBLE : View.GONE);
                });

        RxView.clicks(mBinding.searchFilterCancelBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // Cancel and confirm both just hide the panel: a tapped filter item has
                    // already set searchCheckedId, which applies from the next search onward.
                    isShowFilterView = false;
                    mBinding.searchFilterCl.setVisibility(isShowFilterView ? View.VISIBLE : View.GONE);
                });

        RxView.clicks(mBinding.searchFilterSureBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    isShowFilterView = false;
                    mBinding.searchFilterCl.setVisibility(isShowFilterView ? View.VISIBLE : View.GONE);
                });
    }

    /** 搜索历史*/
    private void initEmptyView() {
        List<SearchHistoryBean> all = DataSupport.findAll(SearchHistoryBean.class);
        if (all.size() > 0) {
            // Reverses the list from findAll, then deletes entries from index MAX_LITE_PAL_COUNT
            // on; with 23 rows, indices 20, 21 and 22 are removed from the table.
            Collections.reverse(all);
            //超出最大数量的旧记录删除
            int count = MAX_LITE_PAL_COUNT;
            if (all.size() > count) {
                for (int i = count; i < all.size(); i++) {
                    all.get(i).delete();
                }
            }
        }
        // The history title, icon and delete button show only when findAll returned at least one
        // record.
        mBinding.searchEmpty.tvHistoryTitle.setVisibility(all.size() > 0 ? View.VISIBLE : View.GONE);
        mBinding.searchEmpty.ivHistorySearch.setVisibility(all.size() > 0 ? View.VISIBLE : View.GONE);
        mBinding.searchEmpty.tvHistoryDelete.setVisibility(all.size() > 0 ? View.VISIBLE : View.GONE);

        //1.搜索历史
        searchHistoryAdapter = new SearchHistoryAdapter(mContext, all);
        // A fresh adapter is made on every call from the same list the tag listener reads, so a
        // tag position indexes straight into all.
        mBinding.searchEmpty.tagHistorySearch.setAdapter(searchHistoryAdapter);
        //历史标签点击事件
        mBinding.searchEmpty.tagHistorySearch.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Searches without exactlySearch, so tapping a history tag neither saves nor
                // reorders any record.
                String keyWord = all.get(position).getKeyWord();
                /**设置搜索文本*/
                mBinding.searchView.setQuery(keyWord, false);
                //展示结果
                showSearchResult();
                allFragment.getSearch(keyWord, searchCheckedId);
                videoFragment.getSearch(keyWord, searchCheckedId);
                peopleEyeFragment.getSearch(keyWord, searchCheckedId);
                return true;
            }
        });
    }

    /**
     * 设置精准确搜索的数据
     */
    private void exactlySearch(String keyWord) {
        DataSupport.deleteAll(SearchHistoryBean.class, "keyWord = ?", keyWord);
        //1.历史记录
        List<SearchHistoryBean> all = DataSupport.findAll(SearchHistoryBean.class);
        // Trims to 19 before saving so the new record makes 20; with 20 stored, index 19 (the
        // oldest) is removed. An earlier row with the same keyword was deleted above, so each
        // keyword is stored once.
        int count = 20;
        if (all != null && all.size() > 0) {
            Collections.reverse(all);
            //为新记录腾出位置，删除超出数量的旧记录
            if (all.size() >= count) {
                for (int i = count - 1; i < all.size(); i++) {
                    all.get(i).delete();
                }
            }
        }
        //2.保存数据
        SearchHistoryBean searchHistoryBean = new SearchHistoryBean();
        searchHistoryBean.setKeyWord(keyWord);
        searchHistoryBean.save();

        //3.展示结果
        showSearchResult();
        //4.刷新历史记录
        initEmptyView();
        //5.各页面搜索
        allFragment.getSearch(keyWord, searchCheckedId);
        videoFragment.getSearch(keyWord, searchCheckedId);
        peopleEyeFragment.getSearch(keyWord, searchCheckedId);
    }

    /*** 设置模糊的搜索数据*/
    private void fuzzySearch(String newText) {
        //1.搜索历史
        List<SearchHistoryBean> all = DataSupport.findAll(SearchHistoryBean.class);
        // Walks backwards so that removing index i cannot shift entries not yet checked; the match
        // is a case-sensitive substring test, so typing cat keeps cat and cattle and drops dog.
        for (int i = all.size() - 1; i >= 0; i--) {
            if (!all.get(i).getKeyWord().contains(newText)) {
                all.remove(i);
            }
        }
        //3.显示结果
        showSearching();

        //2.设置数据
        searchResultAdapter.setList(all);
    }


    @Override
    protected void setStatusBar() {
        // Dark status bar icons, with the title_bar view offset below the status bar by
        // ImmersionBar's titleBar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(R.id.title_bar)
                .init();
    }

    /**
     * showEmpty, showSearching and showSearchResult each leave exactly one of the history panel,
     * the suggestion list and the result pages visible.
     */
    private void showEmpty() {
        mBinding.searchEmpty.getRoot().setVisibility(View.VISIBLE);
        mBinding.rvResult.setVisibility(View.GONE);
        mBinding.searchResult.getRoot().setVisibility(View.GONE);
    }

    private void showSearching() {
        mBinding.searchEmpty.getRoot().setVisibility(View.GONE);
        mBinding.rvResult.setVisibility(View.VISIBLE);
        mBinding.searchResult.getRoot().setVisibility(View.GONE);
    }

    private void showSearchResult() {
        mBinding.searchEmpty.getRoot().setVisibility(View.GONE);
        mBinding.rvResult.setVisibility(View.GONE);
        mBinding.searchResult.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Sends CODE as the code parameter; the reply lands in onGetDictItemByCodeSuccess.
     */
    private void getDictItemByCode() {
        Map<String, String> map = new HashMap<>();
        map.put("code", CODE);
        mPresenter.onGetDictItemByCode(map);
    }

    @Override
    protected SearchActivityPresenter createPresenter() {
        return new SearchActivityPresenter();
    }

    /**
     * One list feeds both the hot keyword grid and the search box banner.
     */
    @Override
    public void getHotSearchListSuccess(List<DataListBean> data) {
        //设置热门搜索
        searchHotAdapter.setList(data);
        //初始化搜索框文本轮播
        initSearchBanner(data);
    }

    /**
     * Index of the chosen filter item in the list that includes the prepended "全部" entry; it is
     * kept after the panel closes, so reopening checks the same index again.
     */
    private int currentPosition = 0;

    @Override
    public void onGetDictItemByCodeSuccess(List<DataListBean> data) {
        // The received list is changed in place: a "全部" item with id -3 is inserted at index 0, so
        // four server items become five and each shifts up by one.
        DataListBean dataListBean = new DataListBean();
        dataListBean.setId(-3);
        dataListBean.setDictId(1);
        dataListBean.setDictItemName("全部");
        dataListBean.setDictItemCode("");
        dataListBean.setSort(1);
        dataListBean.setSearchChecked(false);
        data.add(0, dataListBean);

        // Checks only the item at currentPosition, which stays 0, the "全部" entry, until the user
        // picks another one.
        for (int i = 0; i < data.size(); i++) {
            if (i == currentPosition) {
                data.get(i).setSearchChecked(true);
            } else {
                data.get(i).setSearchChecked(false);
            }
        }
        // Each opening of the panel fetches the options again and replaces the adapter, laid out
        // below in a three-column grid.
        mSearchFilterAdapter = new SearchFilterAdapter(data);
        mSearchFilterAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<?> data1 = adapter.getData();
            for (int i = 0; i < data1.size(); i++) {
                if (i == position) {
                    ((DataListBean) data1.get(i)).setSearchChecked(true);
                } else {
                    ((DataListBean) data1.get(i)).setSearchChecked(false);
                }
            }
            // Stores the tapped item's id for later searches and its position for the next
            // reopening; notifyDataSetChanged redraws every cell so the old check mark clears.
            searchCheckedId = ((DataListBean) data1.get(position)).getId();
            currentPosition = position;
            adapter.notifyDataSetChanged();
        });
        mBinding.searchFilterRv.setLayoutManager(new CustomGridLayoutManager(mContext, 3));
        mBinding.searchFilterRv.setAdapter(mSearchFilterAdapter);

    }

    private void initSearchBanner(List<DataListBean> datas) {
        /**赋值搜索 热文字*/
        SearchBannerAdapter searchBannerAdapter = new SearchBannerAdapter(this, datas);
        mBinding.searchTextBanner.setAdapter(searchBannerAdapter);
        // Tapping a banner item fills the search box and runs the same exact search as a hot
        // keyword tap.
        searchBannerAdapter.setItemClickListener((position) -> {
            LogUtils.e(TAG, "点击了===>" + datas.get(position).keyWord);
            String keyWord = datas.get(position).keyWord;
            /**设置搜索文本*/
            mBinding.searchView.setQuery(keyWord, false);
            exactlySearch(keyWord);
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
