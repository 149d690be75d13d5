/*
 * Hosts two pages, an EyeRecommendFragment and an EyeAttentionFragment, in a ViewPager with a tab
 * strip and a search button. initData builds both child fragments, the pager adapter and the
 * navigator from scratch, and it runs on the lazy first show and on every onRefresh.
 * currentPosition is shared by the pager listener, the tab callback select and
 * onRefreshOnlyCurrent. A rebuild therefore reopens the last shown tab, and a partial refresh
 * reaches only that tab's fragment.
 */
package com.ralrobex.vision.view.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.ralrobex.vision.R;
import com.ralrobex.vision.adapter.EyeTabLayoutAdapter;
import com.ralrobex.vision.adapter.ViewStatePageAdapter;
import com.ralrobex.vision.databinding.FragmentEyeNumberLayoutBinding;
import com.ralrobex.vision.view.activity.SearchActivity;
import com.cybevia.android.lib_common.base.BaseOldLazyFragment;
import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class EyeNumberFragment extends BaseOldLazyFragment<FragmentEyeNumberLayoutBinding, IBaseView, BasePresenter<IBaseView>>
        implements EyeTabLayoutAdapter.SelectCallBack {


    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the shown page, 0 or 1. initData does not reset it, so it survives a full rebuild.
     */
    private int currentPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_eye_number_layout;
    }

    public static EyeNumberFragment newInstance() {
        Bundle args = new Bundle();
        EyeNumberFragment fragment = new EyeNumberFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void lazyInit() {
        initData();
    }

    public void onRefresh(){
        initData();
    }

    public void initData() {
        //clear
        titles.clear();
        fragments.clear();
        //add
        titles.add("推荐");
        fragments.add(EyeRecommendFragment.newInstance(1));
        titles.add("关注");
        fragments.add(EyeAttentionFragment.newInstance());

        ViewStatePageAdapter adapter = new ViewStatePageAdapter(getChildFragmentManager(), fragments);
        mBinding.viewpager.setAdapter(adapter);
        // With the limit equal to the page count of 2, the pager keeps both child fragments alive
        // while the other page is shown.
        mBinding.viewpager.setOffscreenPageLimit(fragments.size());

        EyeTabLayoutAdapter tabLayoutAdapter = new EyeTabLayoutAdapter(titles);
        tabLayoutAdapter.addCallBack(this);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(tabLayoutAdapter);
        commonNavigator.setAdjustMode(false);
        mBinding.tabLayout.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mBinding.tabLayout, mBinding.viewpager);
        // The strip and the pager are both moved to currentPosition, so the user stays on the same
        // tab after onRefresh.
        mBinding.tabLayout.onPageSelected(currentPosition);
        mBinding.viewpager.setCurrentItem(currentPosition);
        mBinding.ivSearch.setOnClickListener(v -> {
            SearchActivity.start(mContext);
        });
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    public void onRefreshOnlyCurrent(){
        if(fragments!=null && fragments.size()>0) {
            // The index picks the cast: position 0 holds the recommend fragment and 1 the
            // attention fragment, matching the add order in initData.
            if (currentPosition == 0) {
                ((EyeRecommendFragment) fragments.get(currentPosition)).onRefresh();
            } else if (currentPosition == 1) {
                ((EyeAttentionFragment) fragments.get(currentPosition)).onRefresh();
            }
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarView(mBinding.topView)
                .init();
    }

    @Override
    public void select(int position) {
        // A tab tap updates currentPosition itself and then syncs the pager and the strip, because
        // the pager listener and the tab adapter are separate paths.
        currentPosition = position;
        mBinding.viewpager.setCurrentItem(currentPosition);
        mBinding.tabLayout.onPageSelected(currentPosition);
    }
}
