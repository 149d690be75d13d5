/*
 * Lets the user choose between a photo tab and a video tab, each backed by its own fragment. The
 * titles and fragments are filled in the same order, then a tab indicator and a ViewPager are
 * built over them and bound so a tap and a swipe select the same page. The back icon finishes the
 * activity.
 */
package com.ralrobex.vision.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.ralrobex.vision.R;
import com.ralrobex.vision.adapter.SearchTabLayoutAdapter;
import com.ralrobex.vision.adapter.ViewStatePageAdapter;
import com.ralrobex.vision.databinding.ActivityEyeReleaseBinding;
import com.ralrobex.vision.view.fragment.EyeReleasePhotoFragment;
import com.ralrobex.vision.view.fragment.EyeReleaseVideoFragment;
import com.cybevia.android.lib_common.base.BaseActivity;
import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 目的：选择图片和视频的媒体类型
 */
public class EyeReleaseActivity extends BaseActivity<ActivityEyeReleaseBinding, IBaseView, BasePresenter<IBaseView>> {
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * 启动Activity
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, EyeReleaseActivity.class));
    }


    @Override
    protected void initView(Bundle savedInstanceState) {

        //注册返回按钮
        mBinding.ivBack.setOnClickListener(v -> {
            finish();
        });
        // The order must match the fragments added below, because the tab index and the page index
        // are the same: 0 is photos, 1 is videos.
        titles.add("图片");
        titles.add("视频");
        fragments.add(EyeReleasePhotoFragment.instance());
        fragments.add(EyeReleaseVideoFragment.instance());
        SearchTabLayoutAdapter commonNavigatorAdapter = new SearchTabLayoutAdapter(titles);
        // A tap on tab pos moves the pager to page pos.
        commonNavigatorAdapter.addCallBack((pos) -> mBinding.vpRelease.setCurrentItem(pos));
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        mBinding.tabLayout.setNavigator(commonNavigator);
        ViewStatePageAdapter viewStatePageAdapter = new ViewStatePageAdapter(getSupportFragmentManager(), fragments);
        mBinding.vpRelease.setAdapter(viewStatePageAdapter);
        // Binds the pager's scroll events back to the indicator, so swiping also updates the
        // selected tab.
        ViewPagerHelper.bind(mBinding.tabLayout, mBinding.vpRelease);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_eye_release;
    }

    /**
     * 设置标题栏颜色
     *
     */
    @Override
    protected void setStatusBar() {
        // titleBar pads the view con_title below the status bar, and dark status bar icons are
        // used.
        ImmersionBar.with(this)
                .titleBar(R.id.con_title)
                .statusBarDarkFont(true).init();
    }
}
