/*
 * Builds the personal "mine" screen: a layout that depends on login, buttons that open the
 * profile, content, feedback and about pages, a switch backed by a stored preference, and the
 * update, logout and account-cancel flows. Login is judged only by whether the stored token is
 * empty. changeLoginStatus switches the view groups and, when logged in, asks for user info.
 * Requests go through the presenter and return through the success methods. These cache profile
 * fields for the edit screen, or pick the next screen from the certification state. lazyInit
 * creates one Intent, and every navigation reuses it.
 */
package com.ralrobex.vision.view.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding3.view.RxView;
import com.ralrobex.vision.R;
import com.ralrobex.vision.databinding.FragmentMineLayoutBinding;
import com.ralrobex.vision.view.activity.EyeFocusAllActivity;
import com.ralrobex.vision.view.activity.certification.CertificationActivity;
import com.ralrobex.vision.view.activity.eye.ApplyEyeOneActivity;
import com.ralrobex.vision.view.activity.eye.EyePersonActivity;
import com.ralrobex.vision.view.activity.login.LoginActivity;
import com.ralrobex.vision.view.activity.mine.MineAboutActivity;
import com.ralrobex.vision.view.activity.mine.MineCollectionActivity;
import com.ralrobex.vision.view.activity.mine.MineCommentActivity;
import com.ralrobex.vision.view.activity.mine.MineEditPersonInfoActivity;
import com.ralrobex.vision.view.activity.mine.MineFeedBackActivity;
import com.ralrobex.vision.view.activity.mine.MineHistoryActivity;
import com.ralrobex.vision.view.activity.mine.MineIntegralActivity;
import com.ralrobex.vision.view.activity.mine.MineMessageActivity;
import com.ralrobex.vision.view.activity.mine.MinePersonPageActivity;
import com.ralrobex.vision.view.dialog.UpdateVersionDialog;
import com.ralrobex.vision.view.dialog.mine.LoginOutDialogFragment;
import com.cybevia.android.lib_common.base.BaseOldLazyFragment;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.event.EventBean;
import com.cybevia.android.lib_common.event.Subscribe;
import com.cybevia.android.lib_common.glide.LoadImageUtils;
import com.cybevia.android.lib_common.helper.ClearDataHelper;
import com.cybevia.android.lib_common.helper.SpUtilsHelper;
import com.cybevia.android.lib_common.toast.ToastUtils;
import com.cybevia.android.lib_common.utils.CheckUtils;
import com.cybevia.android.lib_common.utils.SPUtils;
import com.cybevia.android.lib_common.utils.onresult.AvoidOnResult;
import com.cybevia.android.lib_common.widget.switchs.SwitchView;
import com.cybevia.mvp_annotation.MethodName;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class MineFragment extends BaseOldLazyFragment<FragmentMineLayoutBinding, MineFragmentContract.View, MineFragmentPresenter> implements MineFragmentContract.View {
    private static final String TAG = "MineFragment";
    /**
     * One Intent is shared by all navigation. Each handler calls setClass on it before
     * startActivity, so it must exist before a click can arrive, which lazyInit ensures.
     */
    private Intent mIntent;
    /**
     * Profile fields are filled by onGetUserInfoSuccess and sent as extras to the edit screen.
     */
    private int userId;
    private String nickName;
    /**
     * 99 is the gender sent to the edit screen when no user info has arrived yet.
     */
    private int genderId = 99;
    private String headImg;

    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The order matters: the Intent is created first because the click handlers bound afterward
     * use it. initData may already start the user info request.
     */
    @Override
    protected void lazyInit() {
        mIntent = new Intent();
        initData();
        initOnClick();
        initListener();
    }

    private void initData() {
        changeLoginStatus();
    }

    /**
     * Public entry point that checks login again. It does the same as initData.
     */
    public void onRefresh() {
        changeLoginStatus();
    }

    /**
     * A non-empty token shows the logged-in groups and fetches user info. An empty token shows the
     * login title and the default avatar. In both cases the head tag background is hidden.
     */
    private void changeLoginStatus() {
        if (!CheckUtils.isEmpty(SpUtilsHelper.getInstance().getToken())) {
            //登录状态
            mBinding.mineLoginGroup.setVisibility(View.VISIBLE);
            mBinding.mineAccountCancelGroup.setVisibility(View.VISIBLE);
            mBinding.mineUnLoginTitle.setVisibility(View.GONE);
            //进行用户初始化的网络请求
            getUserInfo();
        } else {
            //未登录状态
            mBinding.mineAccountCancelGroup.setVisibility(View.GONE);
            mBinding.mineLoginGroup.setVisibility(View.GONE);
            mBinding.mineUnLoginTitle.setVisibility(View.VISIBLE);
            //此时头像的默认头像
            LoadImageUtils.loadImageView(R.drawable.default_head_img_icon, mBinding.mineHeadImg);
        }
        //不管哪种状态，都隐藏HeadTagBg
        mBinding.mineHeadTagBg.setVisibility(View.GONE);
    }

    /**
     * 初始化switch
     */
    private void initListener() {
        // Reads and writes the "switch" key in the "userInfo" preferences. If the key was never
        // stored, it counts as true, so the switch starts out on.
        SPUtils spUtils = new SPUtils(mContext, "userInfo");
        //设置switch的默认的状态
        mBinding.mineAboutSwitch.setOpened(spUtils.getBoolean("switch", true));
        // Each toggle first stores the new value and then sets the switch to that value, so the
        // stored state and the shown state agree.
        mBinding.mineAboutSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                spUtils.putBoolean("switch", true);
                mBinding.mineAboutSwitch.setOpened(true);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                spUtils.putBoolean("switch", false);
                mBinding.mineAboutSwitch.setOpened(false);
            }
        });
    }

    @Override
    protected MineFragmentPresenter createPresenter() {
        return new MineFragmentPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_layout;
    }

    /**
     * 获取用户信息
     */
    @MethodName(path = "userInfo", url = "getUserInfo")
    String onGetUserInfo;

    /**
     * The user info request carries no parameters; the map is sent empty.
     */
    private void getUserInfo() {
        Map<String, String> params = new HashMap<>(8);
        mPresenter.onGetUserInfo(params);
    }

    /**
     * 获取被评选人状态
     */
    @MethodName(path = "peopleyesAccount", url = "getPeopleyesAccountStatus")
    String onGetPeopleStatus;

    /**
     * 检查APP版本信息
     */
    @MethodName(path = "appVersion", url = "checkAppVersion")
    String onGetCheckAppVersion;

    /**
     * 初始化view监听
     */
    @SuppressLint("CheckResult")
    private void initOnClick() {
        //个人信息
        RxView.clicks(mBinding.minePerson).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            // throttleFirst lets through only the first click in any one-second window. Without a
            // token, the click opens the login route through ARouter and returns without opening
            // the page. The handlers below that check login follow the same pattern.
            if (CheckUtils.isEmpty(SpUtilsHelper.getInstance().getToken())) {
                //未登录状态的跳转
                ARouter.getInstance().build("/login/LoginActivity").navigation();
                return;
            }
            mIntent.setClass(mContext, MinePersonPageActivity.class);
            startActivity(mIntent);
        });
        //修改个人信息
        RxView.clicks(mBinding.mineEditPersonInfo).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            if (CheckUtils.isEmpty(SpUtilsHelper.getInstance().getToken())) {
                //未登录状态的跳转
                ARouter.getInstance().build("/login/LoginActivity").navigation();
                return;
            }
            // The cached gender, nickname and avatar go along so the edit screen starts from the
            // current values.
            mIntent.setClass(mContext, MineEditPersonInfoActivity.class);
            mIntent.putExtra("gender", genderId);
            mIntent.putExtra("nickName", nickName);
            mIntent.putExtra("headImg", headImg);
            // The result callback fetches user info again whatever resultCode comes back, so the
            // name and avatar refresh after editing.
            new AvoidOnResult(mActivity).startForResult(mIntent, (resultCode, data) -> {
                getUserInfo();
            });
        });
        //发布
        RxView.clicks(mBinding.mineFunctionRelease).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            // No page opens directly. The certification status request decides the next screen, in
            // onGetPeopleStatusSuccess.
            if (CheckUtils.isEmpty(SpUtilsHelper.getInstance().getToken())) {
                //未登录状态的跳转
                ARouter.getInstance().build("/login/LoginActivity").navigation();
                return;
            }
            //获取被评选人状态
            getPeopleStatus();
        });
        //消息提醒
        RxView.clicks(mBinding.mineFunctionMessage).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            if (CheckUtils.isEmpty(SpUtilsHelper.getInstance().getToken())) {
                //未登录状态的跳转
                ARouter.getInstance().build("/login/LoginActivity").navigation();
                return;
            }
            mIntent.setClass(mContext, MineMessageActivity.class);
            startActivity(mIntent);
        });
        //我的收藏
        RxView.clicks(mBinding.mineFunctionCollection).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            if (CheckUtils.isEmpty(SpUtilsHelper.getInstance().getToken())) {
                //未登录状态的跳转
                ARouter.getInstance().build("/login/LoginActivity").navigation();
                return;
            }
            mIntent.setClass(mContext, MineCollectionActivity.class);
            startActivity(mIntent);
        });
        //我的评论
        RxView.clicks(mBinding.mineFunctionComment).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            if (CheckUtils.isEmpty(SpUtilsHelper.getInstance().getToken())) {
                //未登录状态的跳转
                ARouter.getInstance().build("/login/LoginActivity").navigation();
                return;
            }
            mIntent.setClass(mContext, MineCommentActivity.class);
            startActivity(mIntent);
        });
        //历史浏览
        RxView.clicks(mBinding.mineFunctionHistory).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            if (CheckUtils.isEmpty(SpUtilsHelper.getInstance().getToken())) {
                //未登录状态的跳转
                ARouter.getInstance().build("/login/LoginActivity").navigation();
                return;
            }
            mIntent.setClass(mContext, MineHistoryActivity.class);
            startActivity(mIntent);
        });
        //我的关注
        RxView.clicks(mBinding.mineFunctionAttention).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            if (CheckUtils.isEmpty(SpUtilsHelper.getInstance().getToken())) {
                //未登录状态的跳转
                ARouter.getInstance().build("/login/LoginActivity").navigation();
                return;
            }
            mIntent.setClass(mContext, EyeFocusAllActivity.class);
            startActivity(mIntent);
        });
        //已领公益
        RxView.clicks(mBinding.mineFunctionPublicWelfare).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            if (CheckUtils.isEmpty(SpUtilsHelper.getInstance().getToken())) {
                //未登录状态的跳转
                ARouter.getInstance().build("/login/LoginActivity").navigation();
                return;
            }
            mIntent.setClass(mContext, MineIntegralActivity.class);
            startActivity(mIntent);
        });
        //我的积分
        RxView.clicks(mBinding.mineFunctionIntegral).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            if (CheckUtils.isEmpty(SpUtilsHelper.getInstance().getToken())) {
                ARouter.getInstance().build("/login/LoginActivity").navigation();
                return;
            }
            mIntent.setClass(mContext, MineIntegralActivity.class);
            startActivity(mIntent);
        });
        //反馈建议
        RxView.clicks(mBinding.mineFeedBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            if (CheckUtils.isEmpty(SpUtilsHelper.getInstance().getToken())) {
                //未登录状态的跳转
                ARouter.getInstance().build("/login/LoginActivity").navigation();
                return;
            }
            mIntent.setClass(mContext, MineFeedBackActivity.class);
            startActivity(mIntent);
        });
        //关于我们
        RxView.clicks(mBinding.mineAbout).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            // About and the login title can be used without a token; they have no login check.
            mIntent.setClass(mContext, MineAboutActivity.class);
            startActivity(mIntent);
        });
        //退出登录
        RxView.clicks(mBinding.mineLoginOut).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> logOutDialog());
        //登录注册
        RxView.clicks(mBinding.mineUnLoginTitle).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            mIntent.setClass(mContext, LoginActivity.class);
            startActivity(mIntent);
        });
        //检查更新
        RxView.clicks(mBinding.mineUpdate).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> getCheckAppVersion());
        //账号注销
        RxView.clicks(mBinding.mineAccountCancel).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> logCancelDialog());
    }

    /**
     * 账号注销弹窗
     */
    private void logCancelDialog() {
        // Type 1 marks the cancel dialog. On confirm, local data and preferences are cleared, the
        // layout is recomputed from what remains stored, and the login screen opens.
        LoginOutDialogFragment loginOutDialogFragment = LoginOutDialogFragment.newInstance(1, "是否确认要注销？");
        loginOutDialogFragment.show(getChildFragmentManager(), "cancelDialogFragment");
        // The listener is set after show; it runs only when the dialog's cancel action fires.
        loginOutDialogFragment.setCancelFragmentListener(() -> {
            ClearDataHelper.clearData(mContext);
            ClearDataHelper.clearSp(mContext);
            changeLoginStatus();
            mIntent.setClass(mContext, LoginActivity.class);
            startActivity(mIntent);
        });
    }

    /**
     * 退出登录弹窗
     */
    private void logOutDialog() {
        // Type 2 marks the logout dialog. On confirm, it clears local data and preferences and
        // recomputes the layout, but does not open the login screen.
        LoginOutDialogFragment loginOutDialogFragment = LoginOutDialogFragment.newInstance(2, "是否确认要退出？");
        loginOutDialogFragment.show(getChildFragmentManager(), "logOutDialogFragment");
        loginOutDialogFragment.setLogoutFragmentListener(() -> {
            ClearDataHelper.clearData(mContext);
            ClearDataHelper.clearSp(mContext);
            changeLoginStatus();
        });
    }

    /**
     * 获取版本更新
     */
    private void getCheckAppVersion() {
        // Both values are sent as strings, "2" and "true", because the parameter map holds only
        // strings.
        Map<String, String> params = new HashMap<>();
        params.put("source", String.valueOf(2));
        params.put("setting", String.valueOf(true));
        mPresenter.onGetCheckAppVersion(params);
    }

    /**
     * 获取被评选人状态
     */
    private void getPeopleStatus() {
        // Sends an empty map; the response decides where the release button leads.
        Map<String, String> params = new HashMap<>(8);
        mPresenter.onGetPeopleStatus(params);
    }

    @Override
    public void onGetUserInfoSuccess(DataBean dataBean) {
        // A null response is ignored, and the cached profile fields keep their earlier values.
        if (dataBean == null) {
            return;
        }
        // Cached so that the edit button can send the latest values as extras.
        userId = dataBean.getId();
        nickName = dataBean.getNickname();
        genderId = dataBean.getGender();
        headImg = dataBean.getAvatar();
        mBinding.mineTitle.setText(dataBean.getNickname());
        //使用Glide加载图片
        LoadImageUtils.loadImageView(dataBean.getAvatar(), mBinding.mineHeadImg);
    }

    @Override
    public void onGetCheckAppVersionSuccess(DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        //是否强制升级的标识
        boolean forceStatus = dataBean.isForceStatus();
        //是否需要升级
        boolean updateStatus = dataBean.isUpdateStatus();
        //版本更新内容
        String content = dataBean.getContent();
        //当前app版本
        String currentVersion = dataBean.getCurrentVersion();
        //下载地址
        String pkgUrl = dataBean.getPkgUrl();
        // Only updateStatus chooses between the update dialog and the up-to-date toast.
        // forceStatus, the content, the version and the package URL are passed to the dialog as
        // they came.
        if (updateStatus) {
            UpdateVersionDialog.newInstance(forceStatus, content, currentVersion, pkgUrl).show(getChildFragmentManager(), "UpdateVersionDialog");
        } else {
            ToastUtils.showShort(mContext, "当前已是最新版本");
        }
    }

    @Override
    public void onGetPeopleStatusSuccess(DataBean dataBean) {
        // certificationStatus 0, 2 and 3 open CertificationActivity with a "type" extra equal to
        // that status, and 3 also carries the failure reason. Status 1 moves on to the apply
        // screens. Any other value does nothing.
        if (dataBean.getCertificationStatus() == 0) {//未认证
            mIntent.setClass(mContext, CertificationActivity.class);
            mIntent.putExtra("type", 1);
            startActivity(mIntent);
        } else if (dataBean.getCertificationStatus() == 1) {//已认证
            // When verifyStatus is 1, EyePersonActivity opens with the account id from the
            // response; any other value opens ApplyEyeOneActivity.
            if (dataBean.getVerifyStatus() != 1) {//申请别人
                ApplyEyeOneActivity.start(mContext);
            } else {//申请自己
                EyePersonActivity.start(mContext, dataBean.getPeopleyesAccountId());
            }
        } else if (dataBean.getCertificationStatus() == 2) {//审核中
            mIntent.setClass(mContext, CertificationActivity.class);
            mIntent.putExtra("type", 2);
            startActivity(mIntent);
        } else if (dataBean.getCertificationStatus() == 3) {//审核失败
            mIntent.setClass(mContext, CertificationActivity.class);
            mIntent.putExtra("type", 3);
            mIntent.putExtra("certificationReason", dataBean.getCertVerifyReason());
            startActivity(mIntent);
        }
    }

    @Subscribe
    public void event(EventBean bean) {
        // Only a "login" event with value 1 re-runs changeLoginStatus, which shows the logged-in
        // layout and fetches user info.
        if (bean.getKey().equals("login") && bean.getValue() == 1) {
            changeLoginStatus();
        }
    }

}
