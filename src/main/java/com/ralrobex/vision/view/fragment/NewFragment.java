/*
 * Builds the news screen. On the first lazy load it requests the channel list and the hot search
 * keywords, then creates one NewFragmentItem page per channel inside a ViewPager linked to a tab
 * navigator. currentPosition tracks the visible page and is updated by tab clicks, swipes and the
 * initial selection. onRefreshOnlyCurrent uses it to refresh only that page. The more button opens
 * a channel settings dialog, or the login screen when there is no token. Closing the dialog
 * fetches the channels again, and picking a channel makes the next rebuild jump to that channel
 * instead of the default. Video playback follows the fragment's pause, resume and destroy.
 */
package com.ralrobex.vision.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.ralrobex.vision.R;
import com.ralrobex.vision.adapter.NewSearchBannerAdapter;
import com.ralrobex.vision.adapter.TabNewLayoutAdapter;
import com.ralrobex.vision.adapter.ViewStatePageAdapter;
import com.ralrobex.vision.databinding.FragmentNewLayoutBinding;
import com.ralrobex.vision.view.activity.SearchActivity;
import com.ralrobex.vision.view.dialog.home.HomeChannelSettingDialog;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.cybevia.android.lib_common.base.BaseOldLazyFragment;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.bean.NewsChannelListBean;
import com.cybevia.android.lib_common.helper.SpUtilsHelper;
import com.cybevia.android.lib_common.utils.CheckUtils;
import com.cybevia.android.lib_common.utils.LogUtils;
import com.cybevia.android.lib_common.widget.selection.Label;
import com.cybevia.android.lib_common.widget.selection.LabelSelectionItem;
import com.cybevia.mvp_annotation.MethodName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class NewFragment extends BaseOldLazyFragment<FragmentNewLayoutBinding, NewFragmentContract.View, NewFragmentPresenter> implements NewFragmentContract.View, TabNewLayoutAdapter.SelectCallBack {

    private Intent mIntent;

    private static final String TAG = "NewFragment";

    /**
     * lazyInit and onRefresh replace this before each fetch, and getChannelSuccess installs the
     * tab adapter on whichever instance is current.
     */
    CommonNavigator commonNavigator;
    /**
     * This must be a valid index into fragments, because onRefreshOnlyCurrent casts and refreshes
     * fragments.get(currentPosition).
     */
    private int currentPosition;
    private int userChannelId;
    /**
     * Set by the dialog and cleared only when the rebuilt channel list contains userChannelId.
     */
    private boolean isClickChannel;
    /**
     * fragments and titles are parallel: index i in both refers to the same channel.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    /**
     * The field names match the presenter calls getChannel and getHotSearchList. The annotation
     * carries their path and url values, and the fields are never read in this class.
     */
    @MethodName(path = "newsChannel", url = "indexChannelList")
    String getChannel;
    @MethodName(path = "news", url = "getHotSearchList", responseType = 1)
    String getHotSearchList;

    public static NewFragment newInstance() {
        // The Bundle is empty, so the pages get their settings from the channel data later, not
        // from arguments.
        Bundle bundle = new Bundle();

        NewFragment fragment = new NewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void onRefresh() {
        // A fresh navigator is needed before the fetch because getChannelSuccess attaches the new
        // tab adapter to commonNavigator.
        commonNavigator = new CommonNavigator(mContext);
        mPresenter.getChannel(new HashMap<>());
        initOnClick();
    }

    public void onRefreshOnlyCurrent() {
        // Skips the refresh until the channel list has loaded at least one page.
        if(fragments != null && fragments.size() > 0) {
            ((NewFragmentItem) fragments.get(currentPosition)).onRefresh();
        }
        initOnClick();
    }

    private void initOnClick() {
        RxView.clicks(mBinding.ivMore)
                .throttleFirst(1, TimeUnit.SECONDS)   // 1秒内只执行第一次点击事件
                .subscribe(o -> {
                    // With no stored token, the button goes to the login route instead of opening
                    // the settings dialog.
                    if(CheckUtils.isEmpty(SpUtilsHelper.getInstance().getToken())) {
                        ARouter.getInstance().build("/login/LoginActivity").navigation();
                    }else {
                        showHomeChannelSetting();
                    }
                });
        mBinding.lineSearch.setOnClickListener(view ->
                SearchActivity.start(mContext));
    }

    private void showHomeChannelSetting() {
        HomeChannelSettingDialog dialog = HomeChannelSettingDialog.newInstance();
        dialog.show(getChildFragmentManager(), "showHomeChannelSetting");
        // The listener is attached after show(). Both of its outcomes fetch the channels again and
        // dismiss the dialog.
        dialog.setOnItemEditClickListener(new HomeChannelSettingDialog.OnItemClickListener() {

            @Override
            public void onClick(LabelSelectionItem item) {
                Label label = item.getLabel();
                // Remembers the picked channel id so getChannelSuccess can find it in the
                // refreshed list.
                userChannelId = label.getUserChannelId();
                //跳转
                isClickChannel = true;
                mPresenter.getChannel(new HashMap<>());
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                mPresenter.getChannel(new HashMap<>());
                dialog.dismiss();
            }
        });
    }

    @Override
    protected NewFragmentPresenter createPresenter() {
        return new NewFragmentPresenter();
    }

    @Override
    public void getChannelSuccess(DataBean list) {
        List<NewsChannelListBean> channel = list.getNewsChannelList();
        int defaultChannel = list.getDefaultChannel();
        // Clears and rebuilds both lists on every response, so edited channel sets never mix with
        // old entries.
        titles.clear();
        fragments.clear();
        for (int i = 0; i < channel.size(); i++) {
            String name = channel.get(i).getName();
            titles.add(name);
            fragments.add(NewFragmentItem.newInstance(channel.get(i).getId(), channel.get(i).isHasSubChannel(), channel.get(i).isSpecial(), channel.get(i).getChannelType()));
        }
        ViewStatePageAdapter viewstatepageradapter = new ViewStatePageAdapter(getChildFragmentManager(), fragments);
        mBinding.viewpager.setAdapter(viewstatepageradapter);
        // The offscreen limit equals the page count, so every channel page is kept alive; for
        // example, with 8 channels all 8 stay created.
        mBinding.viewpager.setOffscreenPageLimit(fragments.size());

        TabNewLayoutAdapter tabNewLayoutAdapter = new TabNewLayoutAdapter(titles);
        tabNewLayoutAdapter.addCallBack(this);
        commonNavigator.setAdapter(tabNewLayoutAdapter);
        mBinding.tabLayout.setNavigator(commonNavigator);

        // sort is treated as 1-based; a matching channel with sort 3 selects index 2. If no id
        // matches, no page is selected here and the flag stays set.
        if(isClickChannel) {
            for (int i = 0; i < channel.size(); i++) {
                NewsChannelListBean listBean = channel.get(i);
                if(userChannelId == listBean.getId()) {
                    currentPosition = listBean.getSort() -1;
                    mBinding.tabLayout.onPageSelected(listBean.getSort() -1);
                    mBinding.viewpager.setCurrentItem(listBean.getSort() -1);
                    isClickChannel = false;
                }
            }
        }else {
            // defaultChannel is 1-based as well: a value of 1 selects the first page, index 0.
            currentPosition = defaultChannel - 1;
            mBinding.tabLayout.onPageSelected(defaultChannel - 1);
            mBinding.viewpager.setCurrentItem(defaultChannel - 1);
        }

        // Links tab indicator movement to ViewPager scrolling so the two stay in step.
        ViewPagerHelper.bind(mBinding.tabLayout, mBinding.viewpager);

        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentPosition correct when the user swipes rather than taps a tab.
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void select(int i) {
        currentPosition = i;
        mBinding.viewpager.setCurrentItem(i);
        mBinding.tabLayout.onPageSelected(i);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses shared video playback while the fragment is not in the foreground. onResume
        // resumes it.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }


    @Override
    protected void lazyInit() {
        mIntent = new Intent();
        commonNavigator = new CommonNavigator(mContext);
        mPresenter.getChannel(new HashMap<>());
        mPresenter.getHotSearchList(new HashMap<>());
        mBinding.lineSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchActivity.start(mContext);
            }
        });//跳转搜索
        initOnClick();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every video player when the fragment is destroyed, not only when it is paused.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void getHotSearchListSuccess(List<DataListBean> list) {
        initSearchBanner(list);
    }

    private void initSearchBanner(List<DataListBean> list) {
        // Each result replaces the banner adapter. A click only logs the keyword and does not
        // start a search.
        NewSearchBannerAdapter newSearchBannerAdapter = new NewSearchBannerAdapter(mContext, list);
        mBinding.tvHint.setAdapter(newSearchBannerAdapter);
        newSearchBannerAdapter.setItemClickListener(position -> {
            LogUtils.e(TAG, "点击了===>" + list.get(position).keyWord);
        });
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
