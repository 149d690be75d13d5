/*
 * Collects a nickname and gender, posts them through the presenter, then opens MainActivity. Back,
 * gender and submit clicks are throttled Rx streams. The gender dialog writes genderId, the
 * nickname watcher toggles the submit button, and submit builds the request map. The presenter
 * answers with onGetUpdateUserInfoSuccess to navigate or onFail to report errors.
 */
package com.ralrobex.vision.view.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.ralrobex.vision.R;
import com.ralrobex.vision.databinding.ActivityImprovePersonalInfoBinding;
import com.ralrobex.vision.view.activity.MainActivity;
import com.ralrobex.vision.view.dialog.GenderDialogFragment;
import com.cybevia.android.lib_common.base.BaseActivity;
import com.cybevia.android.lib_common.toast.ToastUtils;
import com.cybevia.android.lib_common.utils.CheckUtils;
import com.cybevia.android.lib_common.utils.LogUtils;
import com.cybevia.mvp_annotation.MethodName;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ImprovePersonalInfoActivity extends BaseActivity<ActivityImprovePersonalInfoBinding, ImprovePersonalInfoActivityContract.View, ImprovePersonalInfoActivityPresenter>
        implements ImprovePersonalInfoActivityContract.View {

    /**
     * Created once in initData and reused by onGetUpdateUserInfoSuccess, so initView must run
     * before any success callback.
     */
    private Intent mIntent;
    /**
     * Sent as the gender parameter; keeps its initial 99 unless the user picks an entry in the
     * gender dialog.
     */
    private int genderId = 99;

    /**
     * Its path and url values join to the userInfo/updateUserInfo endpoint that the model posts
     * to.
     */
    @MethodName(requestType = 3, url = "updateUserInfo", path = "userInfo", responseType = 2)
    String onGetUpdateUserInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_improve_personal_info;
    }

    @Override
    protected ImprovePersonalInfoActivityPresenter createPresenter() {
        return new ImprovePersonalInfoActivityPresenter();
    }

    @Override
    protected void setStatusBar() {
        ImmersionBar
                .with(this)
                .statusBarDarkFont(true)
                .titleBar(R.id.improve_personal_info_toolbar)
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
    }

    private void initOnClick() {
        // throttleFirst keeps only the first tap in each one-second window, so a double tap on any
        // of these views acts once.
        RxView.clicks(mBinding.improvePersonalInfoBackIv)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    finish();
                });
        RxView.clicks(mBinding.improvePersonalInfoGender)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    showGenderDialog();
                });
        RxView.clicks(mBinding.improvePersonalInfoSubmit)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // The text is trimmed before the empty check, so "  Ann " is sent as "Ann". A
                    // field holding only spaces stops here with a log line and no request.
                    String nickName = mBinding.improvePersonalInfoNickName.getText().toString().trim();
                    if (CheckUtils.isEmpty(nickName)){
                        LogUtils.e(TAG, "昵称不能为空");
                        return;
                    }
                    getUpdateUserInfo(this.genderId, nickName);

                });
    }

    private void initListener() {
        mBinding.improvePersonalInfoNickName
                .addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Checks the untrimmed text, so spaces alone enable the button while
                        // submit still rejects them; the background color follows the enabled
                        // state.
                        if (!CheckUtils.isEmpty(s)) {
                            mBinding.improvePersonalInfoSubmit.setEnabled(true);
                            mBinding.improvePersonalInfoSubmit.getDelegate()
                                    .setBackgroundColor(mContext.getResources()
                                            .getColor(R.color.color_FFD22318));
                        } else {
                            mBinding.improvePersonalInfoSubmit.setEnabled(false);
                            mBinding.improvePersonalInfoSubmit.getDelegate()
                                    .setBackgroundColor(mContext.getResources()
                                            .getColor(R.color.color_FFFFD2CE));
                        }

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
    }

    private void showGenderDialog() {
        // A new dialog is built for each tap; its listener stores the numeric gender for the
        // request and shows the text label in the gender field.
        GenderDialogFragment fragment = GenderDialogFragment.newInstance();
        fragment.show(getSupportFragmentManager(), "showGenderDialog");
        fragment.setListener((int gender, String genderText) -> {
            this.genderId = gender;
            mBinding.improvePersonalInfoGender.setText(genderText);
        });
    }


    private void getUpdateUserInfo(int gender, String nickName) {
        // Both values are stored as strings, so gender 99 and nickname "Ann" become {gender="99",
        // nickname="Ann"}.
        Map<String, String> params = new HashMap<>();
        params.put("gender", String.valueOf(gender));
        params.put("nickname", nickName);
        mPresenter.onGetUpdateUserInfo(params);
    }

    @Override
    public void onGetUpdateUserInfoSuccess(Object res) {
        // Finishing after the start means Back from MainActivity does not return to this form.
        mIntent.setClass(this.mContext, MainActivity.class);
        mIntent.putExtra("position", 3);
        this.startActivity(mIntent);
        this.finish();
    }

    @Override
    public void onFail(int errCode, String errMsg) {
        // Base handling runs first; only error code 1000 also shows the server message as a short
        // toast.
        super.onFail(errCode, errMsg);
        if (errCode == 1000) {
            ToastUtils.showShort(mContext, errMsg);
        }
    }
}
