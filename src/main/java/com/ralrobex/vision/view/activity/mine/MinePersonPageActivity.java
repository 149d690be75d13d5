/*
 * Shows another user's profile page: a header filled from the server, and two tabs of fragments
 * below it. initView reads userId from the intent and asks for the profile through the presenter.
 * It then builds the comment and follow fragments for that same id and links the tab strip to the
 * ViewPager. The header is filled later, when onGetUserInfoSuccess receives the DataBean. Its
 * avatar drives both the blurred background and the round head image.
 */
package com.ralrobex.vision.view.activity.mine;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.ralrobex.vision.R;
import com.ralrobex.vision.adapter.EyeTabLayoutAdapter;
import com.ralrobex.vision.adapter.ViewStatePageAdapter;
import com.ralrobex.vision.databinding.ActivityMinePersonPageLayoutBinding;
import com.ralrobex.vision.view.fragment.CommentFragment;
import com.ralrobex.vision.view.fragment.FocusFragment;
import com.cybevia.android.lib_common.base.BaseActivity;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.glide.LoadImageUtils;
import com.cybevia.android.lib_common.utils.CheckUtils;
import com.cybevia.android.lib_common.utils.StringUtils;
import com.cybevia.mvp_annotation.MethodName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 他人个人主页
 */
public class MinePersonPageActivity extends BaseActivity<ActivityMinePersonPageLayoutBinding, MinePersonPageActivityContract.View, MinePersonPageActivityPresenter> implements MinePersonPageActivityContract.View {
    private List<String> titles = new ArrayList<>();//顶部tab
    private List<Fragment> fragments = new ArrayList<>();
    @MethodName(url = "getUserInfo", path = "userInfo")
    String onGetUserInfo;
    /**
     * -1 means the intent carried no id. In that case the request leaves out userId and both
     * fragments receive -1.
     */
    private int userId = -1;

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this)
                .titleBar(R.id.mine_person_page_back_iv)
                .navigationBarEnable(false)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        userId = getIntent().getIntExtra("userId", -1);

        mBinding.minePersonPageBackIv.setOnClickListener(v -> finish());

        Map<String, String> map = new HashMap<>();
        // Without an id the map stays empty, so the request is sent with no userId parameter.
        if (userId != -1){
            map.put("userId", String.valueOf(userId));
        }
        mPresenter.onGetUserInfo(map);

        // Titles and fragments must be added in the same order, because a tab's position selects
        // the page at that index: 0 is comments and 1 is follows.
        titles.add("评论");
        titles.add("关注");
        fragments.add(CommentFragment.instance(userId, 2));
        fragments.add(FocusFragment.instance(userId));
        EyeTabLayoutAdapter tabLayoutAdapter = new EyeTabLayoutAdapter(titles);
        //设置点击回调函数
        tabLayoutAdapter.addCallBack(position -> mBinding.vp.setCurrentItem(position));

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(tabLayoutAdapter);
        mBinding.tabLayout.setNavigator(commonNavigator);

        ViewStatePageAdapter viewStatePageAdapter = new ViewStatePageAdapter(getSupportFragmentManager(), fragments);
        mBinding.vp.setAdapter(viewStatePageAdapter);

        // A tab tap already moves the pager through the callback above. This binding makes page
        // swipes move the indicator, so the two stay in step both ways.
        ViewPagerHelper.bind(mBinding.tabLayout, mBinding.vp);
    }

    @Override
    protected MinePersonPageActivityPresenter createPresenter() {
        return new MinePersonPageActivityPresenter();
    }

    @Override
    public void onGetUserInfoSuccess(DataBean dataBean) {
        LoadImageUtils.loadTransformation(dataBean.getAvatar(), mBinding.mineEditPersonHeadImgBg);
        LoadImageUtils.loadImageView(dataBean.getAvatar(), mBinding.minePersonPageHeadImg);
        mBinding.tvName.setText(dataBean.getNickname());
        // The profile line is shown, with its "简介：" prefix, only when there is text. Otherwise the
        // view is GONE and leaves no empty row.
        if (!CheckUtils.isEmpty(dataBean.getPersonProfile())){
            mBinding.tvDesc.setVisibility(View.VISIBLE);
            mBinding.tvDesc.setText("简介：" + dataBean.getPersonProfile());
        }else {
            mBinding.tvDesc.setVisibility(View.GONE);
        }
        mBinding.tvReadNum.setText(StringUtils.objectToString(dataBean.getReadCount()));
        // Adding an empty string turns the comment count into text. The read and follow counts go
        // through StringUtils.objectToString instead.
        mBinding.tvRecommendNum.setText(dataBean.getCommentCount() + "");
        mBinding.tvAbortNum.setText(StringUtils.objectToString(dataBean.getFocusCount()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_person_page_layout;
    }
}
