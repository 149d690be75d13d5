/*
 * Edits the user's avatar, nickname and gender, starting from values passed in the launch intent.
 * Each change is shown on screen first and then sent. A picked image file goes out through
 * uploadImg, while a new nickname or gender goes through getUpdateUserInfo, which puts only the
 * changed field in the request map. The nickname is edited in ModifyNicknameActivity and comes
 * back through AvoidOnResult, and the gender comes from GenderDialogFragment. After an upload the
 * avatar is redrawn from the response, but nickname and gender are not touched again on success.
 */
package com.ralrobex.vision.view.activity.mine;

import android.content.Intent;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.ralrobex.vision.R;
import com.ralrobex.vision.databinding.ActivityEditPersonInfoLayoutBinding;
import com.ralrobex.vision.view.dialog.GenderDialogFragment;
import com.ralrobex.vision.view.dialog.mine.SelectHeadImgDialog;
import com.cybevia.android.lib_common.base.BaseActivity;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.glide.LoadImageUtils;
import com.cybevia.android.lib_common.utils.CheckUtils;
import com.cybevia.android.lib_common.utils.onresult.AvoidOnResult;
import com.cybevia.mvp_annotation.MethodName;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 个人信息页面
 */
public class MineEditPersonInfoActivity extends BaseActivity<ActivityEditPersonInfoLayoutBinding, MineEditPersonInfoActivityContract.View, MineEditPersonInfoActivityPresenter> implements MineEditPersonInfoActivityContract.View {

    private static final String TAG = "MineEditPersonInfoActivity";

    private Intent mIntent;
    private String headImd;
    private String nickName;
    /**
     * 99 is both the default and the value shown as "保密"; 0 shows "男" and any other value shows
     * "女".
     */
    private int genderId = 99;
    private File file;
    @MethodName(path = "userInfo", requestType = 2, url = "updateAvatar")
    String uploadImg;

    @MethodName(path = "userInfo", requestType = 3, responseType = 2, url = "updateUserInfo")
    String onGetUpdateUserInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_person_info_layout;
    }

    @Override
    protected void setStatusBar() {

        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.mine_edit_person_info_toolbar_cl)
                .statusBarColor(R.color.transparent)
                .navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initData();
        initOnClick();
        initListener();
    }

    private void initData() {
        mIntent = new Intent();
        headImd = getIntent().getStringExtra("headImg");
        nickName = getIntent().getStringExtra("nickName");
        // A missing "gender" extra falls back to 99, which matches the field's default.
        genderId = getIntent().getIntExtra("gender", 99);
        LoadImageUtils.loadImageView(headImd, mBinding.mineEditHeadImg);
        mBinding.mineEditNickName.setText(nickName);
        // Example: gender 1 is neither 99 nor 0, so it shows "女".
        mBinding.mineEditGender.setText(genderId == 99 ? "保密" : genderId == 0 ? "男" : "女");
    }

    private void initOnClick() {

        RxView.clicks(mBinding.mineEditPersonInfoBackIv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> finish());

        RxView.clicks(mBinding.mineEditHeadImgFlag)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    SelectHeadImgDialog imgDialog = SelectHeadImgDialog.newInstance();
                    imgDialog.show(getSupportFragmentManager(), "headImgDialog");
                    // The chosen file is kept in a field, and its local path is handed to
                    // uploadImg.
                    imgDialog.setListener(file -> {
                        this.file = file;
                        uploadImg(file.getPath());
                    });
                });

        RxView.clicks(mBinding.mineEditNickNameFlag)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    mIntent.setClass(mContext, ModifyNicknameActivity.class);
                    mIntent.putExtra("name", nickName);
                    // Only result code 101 with non-null data is taken as a new nickname; any
                    // other result leaves the old one in place.
                    new AvoidOnResult(mActivity).startForResult(mIntent, (resultCode, data) -> {
                        if (resultCode == 101) {
                            if (data != null) {
                                nickName = data.getStringExtra("name");
                                mBinding.mineEditNickName.setText(nickName);
                                // Passing -1 keeps gender out of the request, so only the nickname
                                // is sent.
                                getUpdateUserInfo(-1, nickName);
                            }
                        }
                    });
                });

        RxView.clicks(mBinding.mineEditGenderFlag)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> showGenderDialog());
    }

    private void showGenderDialog() {
        GenderDialogFragment newInstance = GenderDialogFragment.newInstance();
        newInstance.show(getSupportFragmentManager(), "showGenderDialog");
        newInstance.setListener((gender, genderName) -> {
            genderId = gender;
            mBinding.mineEditGender.setText(genderName);
            // Passing an empty nickname keeps it out of the request, so only the gender is sent.
            getUpdateUserInfo(genderId, "");
        });
    }

    /**
     * -1 and a nickname that CheckUtils.isEmpty reports as empty both mean "not changed". For
     * example, (0, "") gives {"gender":"0"} and (-1, "abc") gives {"nickname":"abc"}. If both are
     * left out, the empty map is still sent.
     */
    private void getUpdateUserInfo(int gender, String nickName) {
        Map<String, String> map = new HashMap<>();
        if (gender != -1) {
            map.put("gender", String.valueOf(gender));
        }
        if (!CheckUtils.isEmpty(nickName)) {
            map.put("nickname", nickName);
        }
        mPresenter.onGetUpdateUserInfo(map);
    }


    private void uploadImg(String headImg) {
        Map<String, String> map = new HashMap<>();
        // The request map carries a fixed "key" of "avatar" and the local file path under
        // "headImg".
        map.put("key", "avatar");
        map.put("headImg", headImg);
        mPresenter.uploadImg(map);
    }

    private void initListener() {

    }

    @Override
    protected MineEditPersonInfoActivityPresenter createPresenter() {
        return new MineEditPersonInfoActivityPresenter();
    }

    @Override
    public void uploadImgSuccess(DataBean dataBean) {
        // The avatar is redrawn from the URL in the server response, not from the local file.
        LoadImageUtils.loadImageView(dataBean.getAvatar(), mBinding.mineEditHeadImg);
    }

    @Override
    public void onGetUpdateUserInfoSuccess(Object data) {

    }
}
