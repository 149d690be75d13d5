/*
 * Shows the followed content in tabs: two fixed tabs first, then one tab per dictionary item
 * loaded from the server. initView asks the presenter for the items by the code YGHFL, and when
 * they arrive getTabSuccess builds matching title and fragment lists. createTab then links a tab
 * indicator and a ViewPager to those lists.
 */
package com.ralrobex.vision.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.ralrobex.vision.R;
import com.ralrobex.vision.adapter.TabLayoutAdapter;
import com.ralrobex.vision.adapter.ViewStatePageAdapter;
import com.ralrobex.vision.databinding.ActivityEyeFocesAllBinding;
import com.ralrobex.vision.view.fragment.EyeFocusAllFragment;
import com.cybevia.android.lib_common.base.BaseActivity;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.mvp_annotation.MethodName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 目的：关注列表（全部）
 */
public class EyeFocusAllActivity extends BaseActivity<ActivityEyeFocesAllBinding, EyeFocusAllActivityContract.View, EyeFocusAllActivityPresenter> implements EyeFocusAllActivityContract.View {
    /**
     * The path and url in this annotation name the same endpoint that the model requests.
     */
    @MethodName(path = "dict", responseType = 1, url = "getDictItemByCode")
    String getTab;
    /**
     * The dictionary code sent as the code parameter.
     */
    final String YGHFL = "YGHFL";
    /**
     * titles and fragments are parallel lists: index i in one matches index i in the other, and
     * that index is both the tab position and the page position.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * 启动Activity
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, EyeFocusAllActivity.class));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        //注册返回按钮
        mBinding.ivBack.setOnClickListener(v -> {
            finish();
        });

        HashMap<String, String> map = new HashMap<>();
        map.put("code", YGHFL);
        // The tabs are built only when the presenter's success callback reaches getTabSuccess.
        mPresenter.getTab(map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_eye_foces_all;
    }

    /**
     * 设置标题栏颜色
     *
     */
    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(R.id.con_title).init();
    }

    @Override
    protected EyeFocusAllActivityPresenter createPresenter() {
        return new EyeFocusAllActivityPresenter();
    }


    @Override
    public void getTabSuccess(List<DataListBean> mInfos) {
        // The two fixed tabs always come first, with the ids -2 and -4. After them comes one tab
        // per item, in list order, each using the item's name and id; three items give five tabs,
        // and an empty list gives only the two fixed ones.
        titles.add("我的");
        fragments.add(EyeFocusAllFragment.instance(-2));
        titles.add("推荐");
        fragments.add(EyeFocusAllFragment.instance(-4));
        for (int i = 0; i < mInfos.size(); i++) {
            titles.add(mInfos.get(i).getDictItemName());
            fragments.add(EyeFocusAllFragment.instance(mInfos.get(i).getId()));
        }
        createTab();
    }

    private void createTab() {
        TabLayoutAdapter commonNavigatorAdapter = new TabLayoutAdapter(titles);
        // A tap on a tab moves the pager to the same index.
        commonNavigatorAdapter.addCallBack((pos) -> mBinding.vp.setCurrentItem(pos));
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        mBinding.tabLayout.setNavigator(commonNavigator);
        ViewStatePageAdapter viewStatePageAdapter = new ViewStatePageAdapter(getSupportFragmentManager(), fragments);
        mBinding.vp.setAdapter(viewStatePageAdapter);
        // The limit equals the page count, so every fragment stays alive once created instead of
        // being rebuilt on swipes.
        mBinding.vp.setOffscreenPageLimit(fragments.size());
        // Ties pager scrolling back to the indicator, so the two stay in step in both directions.
        ViewPagerHelper.bind(mBinding.tabLayout, mBinding.vp);

    }
}
