/*
 * Shows a social account's profile page and lets the viewer follow it, share it, or, for the
 * owner, edit it and open the release screen. The account id comes from the launching intent and
 * is sent through the presenter, which asks the model to run a GET request. The result comes back
 * in onGetPeopleEyeAccountInfoSuccess. That method fills the header, tags, profile lines and tab
 * pages, and it caches the name, avatar, description, id and follow status. The click handlers
 * later reuse those cached fields. Returning from the edit screen repeats the request, so the
 * whole page is rebuilt from fresh data. While the app bar collapses, the back and share icons and
 * the status bar are recoloured.
 */
package com.ralrobex.vision.view.activity.eye;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.ralrobex.vision.R;
import com.ralrobex.vision.adapter.EyePersonTagAdapter;
import com.ralrobex.vision.adapter.TabLayoutAdapter;
import com.ralrobex.vision.adapter.ViewStatePageAdapter;
import com.ralrobex.vision.databinding.ActivityEyePersonLayoutBinding;
import com.ralrobex.vision.utils.CallBack;
import com.ralrobex.vision.utils.FocusUtils;
import com.ralrobex.vision.view.activity.EyeReleaseActivity;
import com.ralrobex.vision.view.popup.SharePersonPopup;
import com.cybevia.android.lib_common.base.BaseActivity;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.bean.EyePersonTagBean;
import com.cybevia.android.lib_common.bean.ProfileListBean;
import com.cybevia.android.lib_common.bean.TabInfoListBean;
import com.cybevia.android.lib_common.glide.LoadImageUtils;
import com.cybevia.android.lib_common.toast.ToastUtils;
import com.cybevia.android.lib_common.utils.CheckUtils;
import com.cybevia.android.lib_common.utils.StringUtils;
import com.cybevia.android.lib_common.utils.onresult.AvoidOnResult;
import com.cybevia.mvp_annotation.MethodName;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 社交号人设界面
 */
public class EyePersonActivity extends BaseActivity<ActivityEyePersonLayoutBinding, EyePersonActivityContract.View, EyePersonActivityPresenter> implements EyePersonActivityContract.View {

    private static final String TAG = "EyePersonActivity";

    private CommonNavigator commonNavigator;

    private List<Fragment> fragments = new ArrayList<>();

    private List<String> titles = new ArrayList<>();

    private Intent mIntent;

    /**
     * Read from the intent extra, or -1 when the activity was opened with the id-less start
     * method. It is used as the request parameter and is passed to every tab fragment and to the
     * share popup.
     */
    private int peopleyesAccountId;

    /**
     * Taken from the response. It decides whether the owner controls (edit, release) or the follow
     * button are shown, and it is handed to each tab fragment.
     */
    private boolean isMyPeopleEyeAccount;

    /**
     * The path and url values together match the endpoint that the model requests.
     */
    @MethodName(path = "peopleyesAccount", url = "getPeopleyesAccountInfo")
    String onGetPeopleEyeAccountInfo;

    /**
     * 关注状态
     */
    boolean focusStatus;
    /**
     * The avatar, name and description are cached from the last response so that the edit button
     * can pass them as extras.
     */
    private String headImg;

    private String name;

    /**
     * The account id reported by the response, kept apart from peopleyesAccountId. It is sent with
     * the edit extras and used in the follow call.
     */
    private int id;

    private String desc;
    /**
     * True while the description is expanded. Both the label click handler and the description
     * click handler flip this one flag, so either view toggles the same state.
     */
    private boolean isShow = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_eye_person_layout;
    }

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(mActivity).statusBarDarkFont(false).init();
    }

    @Override
    protected EyePersonActivityPresenter createPresenter() {
        return new EyePersonActivityPresenter();
    }


    /**
     * Starts the page without an id, so initData reads the default of -1.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, EyePersonActivity.class);
        context.startActivity(intent);
    }

    public static void start(Context context, int id) {
        Intent intent = new Intent(context, EyePersonActivity.class);
        intent.putExtra("peopleyesAccountId", id);
        context.startActivity(intent);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Registers the scroll listener and starts the async info request before the click
        // handlers are wired up.
        initData();
        initOnClick();
    }

    /**
     * 初始化data
     */
    private void initData() {
        mBinding.eyePersonAppbarLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            private static final int EXPANDED = 1;
            private static final int COLLAPSED = 2;
            private static final int IDLE = 3;

            // Starts as IDLE, so the first fully expanded or fully collapsed callback always
            // applies its colours.
            private int currentState = IDLE;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // AppBarLayout reports 0 when fully expanded and a negative offset while
                // collapsing, so the absolute value is the distance scrolled.
                int mOffset = Math.abs(verticalOffset);
                if (mOffset == 0) {
                    // The listener runs on every scroll step. The white tint and status bar setup
                    // run only when the state actually changes.
                    if (currentState != EXPANDED) {
                        mBinding.eyePersonShareIv.setColorFilter(Color.WHITE);
                        mBinding.eyePersonBackIv.setColorFilter(Color.WHITE);
                        ImmersionBar.with(mActivity).statusBarDarkFont(false).barColorInt(Color.TRANSPARENT).init();
                    }
                    currentState = EXPANDED;
                } else if (mOffset >= appBarLayout.getTotalScrollRange()) {
                    if (currentState != COLLAPSED) {
                        mBinding.eyePersonBackIv.setColorFilter(Color.BLACK);
                        mBinding.eyePersonShareIv.setColorFilter(Color.BLACK);
                        ImmersionBar.with(mActivity).statusBarDarkFont(true).barColorInt(Color.WHITE).init();
                    }
                    currentState = COLLAPSED;
                } else {
                    // Between the two ends the icons are tinted dark grey with an alpha that grows
                    // with the scroll. For example, an offset of 100 out of a range of 400 gives
                    // an alpha of 0.25, which becomes 63 out of 255. currentState is left
                    // unchanged in this branch.
                    float alpha = (mOffset * 1.0f) / appBarLayout.getTotalScrollRange();
                    mBinding.eyePersonBackIv.setColorFilter(Color.argb((int) (alpha * 255), 33, 33, 33));
                    mBinding.eyePersonShareIv.setColorFilter(Color.argb((int) (alpha * 255), 33, 33, 33));
                }
            }
        });
        // One intent is reused for every edit launch. setClass and putExtra overwrite the previous
        // values on each click.
        mIntent = new Intent();
        peopleyesAccountId = getIntent().getIntExtra("peopleyesAccountId", -1);
        getPeopleEyeAccountInfo();
    }


    /**
     * CheckResult is suppressed because the Disposables returned by subscribe are not kept.
     */
    @SuppressLint("CheckResult")
    private void initOnClick() {
        // throttleFirst lets only the first click in each one-second window through, so a double
        // tap cannot trigger an action twice.
        RxView.clicks(mBinding.eyePersonBackIv).throttleFirst(1, TimeUnit.SECONDS).subscribe((Consumer<Unit>) unit -> finish());
        RxView.clicks(mBinding.eyePersonReleaseIv).throttleFirst(1, TimeUnit.SECONDS).subscribe((unit) -> {
            EyeReleaseActivity.start(mContext);
        });
        //编辑
        RxView.clicks(mBinding.eyePersonEdit).throttleFirst(1, TimeUnit.SECONDS).subscribe((unit) -> {
            mIntent.setClass(mContext, EyePersonEditActivity.class);
            mIntent.putExtra("id", id);
            mIntent.putExtra("headImg", headImg);
            mIntent.putExtra("name", name);
            mIntent.putExtra("desc", desc);
            // The callback ignores resultCode and always reloads the account info, so the header,
            // tags and tabs are rebuilt after any return from the edit screen.
            new AvoidOnResult(mActivity).startForResult(mIntent, (resultCode, result) -> getPeopleEyeAccountInfo());
        });
        //关注
        RxView.clicks(mBinding.eyePersonAttentionRtv).throttleFirst(1, TimeUnit.SECONDS).subscribe((unit) -> FocusUtils.focusPeople(focusStatus, id, new CallBack() {
            @Override
            public void onSuccess() {
                focusStatus = !focusStatus;
                focusStatusUi(focusStatus);
            }

            @Override
            public void onFail(String msg) {
                // Messages that are empty or equal to the text "null" are not shown as a toast.
                if (!msg.isEmpty() && !msg.equals("null")) {
                    ToastUtils.showShort(mContext, msg);
                }
            }
        }));
        //分享
        RxView.clicks(mBinding.eyePersonShareIv).throttleFirst(1, TimeUnit.SECONDS).subscribe((unit) -> new XPopup.Builder(mContext).asCustom(new SharePersonPopup(mContext, peopleyesAccountId)).show());
        // Collapsed means three lines with an end ellipsis. Expanded removes the ellipsis and
        // allows multiple lines. The label text switches to match.
        RxView.clicks(mBinding.eyePersonDescTv).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if (isShow) {
                    mBinding.eyePersonDesc.setEllipsize(TextUtils.TruncateAt.END);
                    mBinding.eyePersonDesc.setLines(3);
                    mBinding.eyePersonDescTv.setText("展开");
                } else {
                    mBinding.eyePersonDesc.setEllipsize(null);
                    mBinding.eyePersonDesc.setSingleLine(false);
                    mBinding.eyePersonDescTv.setText("收起");
                }
                isShow = !isShow;
            }
        });
        RxView.clicks(mBinding.eyePersonDesc).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if (isShow) {
                    mBinding.eyePersonDesc.setEllipsize(TextUtils.TruncateAt.END);
                    mBinding.eyePersonDesc.setLines(3);
                    mBinding.eyePersonDescTv.setText("展开");
                } else {
                    mBinding.eyePersonDesc.setEllipsize(null);
                    mBinding.eyePersonDesc.setSingleLine(false);
                    mBinding.eyePersonDescTv.setText("收起");
                }
                isShow = !isShow;
            }
        });
    }

    /**
     * 对应角色tab
     *
     * @param list tab信息集合
     */
    private void initTab(List<TabInfoListBean> list) {
        // A new navigator is built on every call, including reloads.
        commonNavigator = new CommonNavigator(mContext);
        if (CheckUtils.isEmpty(list)) {
            return;
        }
        // Cleared first, so a reload (such as the refresh after editing) rebuilds the tabs instead
        // of adding them again.
        titles.clear();
        fragments.clear();
        for (int i = 0; i < list.size(); i++) {
            titles.add(list.get(i).getName());
            // Each page gets its tab type, the requested account id and the ownership flag. That
            // flag must already be set, which onGetPeopleEyeAccountInfoSuccess does before calling
            // this method.
            fragments.add(EyePersonFragment.newInstance(list.get(i).getType(), peopleyesAccountId, isMyPeopleEyeAccount));
        }
        ViewStatePageAdapter personAdapter = new ViewStatePageAdapter(getSupportFragmentManager(), fragments);
        mBinding.eyePersonVp.setAdapter(personAdapter);
        // A limit equal to the page count keeps every tab fragment alive instead of recreating it
        // on swipe.
        mBinding.eyePersonVp.setOffscreenPageLimit(fragments.size());
        TabLayoutAdapter adapter = new TabLayoutAdapter(titles);
        // Tapping a tab moves the pager, and ViewPagerHelper.bind makes pager swipes move the
        // indicator.
        adapter.addCallBack(position -> mBinding.eyePersonVp.setCurrentItem(position));
        commonNavigator.setAdapter(adapter);
        commonNavigator.setAdjustMode(true);
        mBinding.eyePersonTab.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mBinding.eyePersonTab, mBinding.eyePersonVp);
    }

    /**
     * 获取社交号详情
     */
    private void getPeopleEyeAccountInfo() {
        Map<String, String> mParams = new HashMap<>();
        // The id is sent as a string query parameter, which is "-1" when no id was supplied.
        mParams.put("peopleyesAccountId", String.valueOf(peopleyesAccountId));
        mPresenter.onGetPeopleEyeAccountInfo(mParams);
    }


    @Override
    public void onGetPeopleEyeAccountInfoSuccess(DataBean dataBean) {
        // A null response returns early and leaves the page as it was.
        if (dataBean == null) {
            return;
        }
        // Set before initTab, because the fragments created there receive this flag.
        isMyPeopleEyeAccount = dataBean.isMyPeopleyesAccount();
        initTab(dataBean.getTabInfoList());
        headImg = dataBean.getAvatar();
        name = dataBean.getName();
        desc = dataBean.getProfile();
        LoadImageUtils.loadCircleCropImage(mContext, headImg, mBinding.eyePersonHeadImg);
        mBinding.eyePersonTitle.setText(name);
        mBinding.eyePersonFansNum.setText(StringUtils.objectToString(dataBean.getFocusCount()));
        mBinding.eyePersonEffectNum.setText(StringUtils.objectToString(dataBean.getReadCount()));
        // With no tags, an adapter is set only if the account is attested, and then its only item
        // is the attestation badge. Otherwise the tag list is not touched.
        if (CheckUtils.isEmpty(dataBean.getTagList())) {
            List<EyePersonTagBean> beans = new ArrayList<>();
            if (dataBean.isAttestationStatus()) {
                EyePersonTagBean attentionBean = new EyePersonTagBean();
                attentionBean.setTagName("");
                attentionBean.setAttention(true);
                beans.add(attentionBean);
                initTagAdapter(beans);
            }
        } else {
            List<EyePersonTagBean> beans = new ArrayList<>();
            for (int i = 0; i < dataBean.getTagList().size(); i++) {
                EyePersonTagBean tagBean = new EyePersonTagBean();
                tagBean.setTagName(dataBean.getTagList().get(i));
                tagBean.setAttention(false);
                beans.add(tagBean);
            }
            if (dataBean.isAttestationStatus()) {
                EyePersonTagBean attentionBean = new EyePersonTagBean();
                attentionBean.setTagName("");
                attentionBean.setAttention(true);
                // The attestation badge is inserted at the front. For example, tags [a, b] on an
                // attested account become [badge, a, b].
                beans.add(0, attentionBean);
            }
            initTagAdapter(beans);
        }
        if (CheckUtils.isEmpty(dataBean.getProfileList())) {
            // Without profile entries, the subtitle and profile row are hidden and the description
            // shows the cached desc with a prefix.
            mBinding.eyePersonSubTitle.setVisibility(View.GONE);
            mBinding.eyePersonListCl.setVisibility(View.GONE);
            mBinding.eyePersonTextIv1.setVisibility(View.GONE);
            mBinding.eyePersonDesc.setText("简介：" + desc);
            // Posting defers the check until after layout, when getLayout and the line count
            // reflect the measured text. An ellipsis on the last line means the text was cut, so
            // the expand label is shown.
            mBinding.eyePersonDesc.post(() -> {
                Layout layout = mBinding.eyePersonDesc.getLayout();
                int ellipsisCount = layout.getEllipsisCount(mBinding.eyePersonDesc.getLineCount()-1);
                if (ellipsisCount > 0) {
                    mBinding.eyePersonDescTv.setVisibility(View.VISIBLE);
                } else {
                    mBinding.eyePersonDescTv.setVisibility(View.GONE);
                }
            });
        } else {
            mBinding.eyePersonListCl.setVisibility(View.VISIBLE);
            mBinding.eyePersonSubTitle.setVisibility(View.VISIBLE);
            // Entry 0 fills the subtitle, entry 1 supplies the middle text and its icon, and entry
            // 2 supplies the second icon and the description.
            List<ProfileListBean> list = dataBean.getProfileList();
            mBinding.eyePersonSubTitle.setText(list.get(0).getProfile());
            mBinding.eyePersonTextTv.setText(list.get(1).getProfile());
            mBinding.eyePersonTextIv1.setVisibility(View.VISIBLE);
            LoadImageUtils.loadImageView(list.get(1).getIcon(), mBinding.eyePersonTextIv);
            LoadImageUtils.loadImageView(list.get(2).getIcon(), mBinding.eyePersonTextIv1);
            mBinding.eyePersonDesc.setText(list.get(2).getProfile());
            mBinding.eyePersonDesc.post(() -> {
                Layout layout = mBinding.eyePersonDesc.getLayout();
                int ellipsisCount = layout.getEllipsisCount(mBinding.eyePersonDesc.getLineCount()-1);
                if (ellipsisCount > 0) {
                    mBinding.eyePersonDescTv.setVisibility(View.VISIBLE);
                } else {
                    mBinding.eyePersonDescTv.setVisibility(View.GONE);
                }
            });
        }
        // The owner sees edit and release, while any other viewer sees only the follow button.
        if (isMyPeopleEyeAccount) {
            mBinding.eyePersonEdit.setVisibility(View.VISIBLE);
            mBinding.eyePersonAttentionRtv.setVisibility(View.GONE);
            mBinding.eyePersonReleaseIv.setVisibility(View.VISIBLE);
        } else {
            mBinding.eyePersonEdit.setVisibility(View.GONE);
            mBinding.eyePersonAttentionRtv.setVisibility(View.VISIBLE);
            mBinding.eyePersonReleaseIv.setVisibility(View.GONE);
        }
        // The follow status and id are stored last, and then the button is painted to match.
        focusStatus = dataBean.isFocusStatus();
        id = dataBean.getId();
        focusStatusUi(focusStatus);
    }

    /**
     * Each call replaces the tag list's adapter with a new one built from the given beans.
     */
    private void initTagAdapter(List<EyePersonTagBean> beans) {
        EyePersonTagAdapter adapter = new EyePersonTagAdapter(mActivity, beans);
        mBinding.eyePersonTagRv.setAdapter(adapter);
    }

    /**
     * 关注状态ui
     *
     * @param focusStatus 关注状态
     */
    final void focusStatusUi(boolean focusStatus) {
        if (focusStatus) {
            mBinding.eyePersonAttentionRtv.setTextColor(mContext.getResources().getColor(R.color.color_FFA3A3A3));
            mBinding.eyePersonAttentionRtv.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_FFF6F7F9));
            mBinding.eyePersonAttentionRtv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mBinding.eyePersonAttentionRtv.setGravity(Gravity.CENTER);
            mBinding.eyePersonAttentionRtv.setPadding(0, 0, 0, 0);
            mBinding.eyePersonAttentionRtv.setText("已关注");
        } else {
            mBinding.eyePersonAttentionRtv.setTextColor(mContext.getResources().getColor(R.color.white));
            mBinding.eyePersonAttentionRtv.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_FFE84535));
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.white_add_icon);
            mBinding.eyePersonAttentionRtv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            mBinding.eyePersonAttentionRtv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            mBinding.eyePersonAttentionRtv.setPadding(ScreenUtils.dip2px(mContext, 12), 0, 0, 0);
            mBinding.eyePersonAttentionRtv.setText("关注");
        }
    }
}
