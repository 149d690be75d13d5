/*
 * Lets the user edit a nickname and returns it to the caller. The current name arrives in the name
 * extra and prefills the input. A text watcher enables the confirm button and switches its colour
 * whenever the input is non-empty. Confirming returns the trimmed text under the name extra with
 * result code 101, while back finishes without setting a result.
 */
package com.ralrobex.vision.view.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.ralrobex.vision.R;
import com.ralrobex.vision.databinding.ActivityModifyNickNameLayoutBinding;
import com.cybevia.android.lib_common.base.BaseActivity;
import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;
import com.cybevia.android.lib_common.utils.CheckUtils;

import java.util.concurrent.TimeUnit;

/**
 * 更改昵称页面
 */
public class ModifyNicknameActivity extends BaseActivity<ActivityModifyNickNameLayoutBinding, IBaseView, BasePresenter<IBaseView>> {

    private String nickname;
    private Intent mIntent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_nick_name_layout;
    }

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this).titleBarMarginTop(R.id.modify_nick_name_toolbar_cl).statusBarColor(R.color.transparent).navigationBarEnable(false).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initData();
        initOnClick();
        // initListener runs after initData, so prefilling the text does not pass through the
        // watcher, and the button's state is not changed by the prefill.
        initListener();
    }

    private void initData() {
        mIntent = new Intent();
        nickname = getIntent().getStringExtra("name");
        // A null or empty name leaves the input at its layout default.
        if (!CheckUtils.isEmpty(nickname)) {
            mBinding.modifyNickNameEt.setText(nickname);
        }
    }

    private void initOnClick() {
        RxView.clicks(mBinding.modifyNickNameBackIv).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            finish();
        });
        RxView.clicks(mBinding.modifyNickNameRtv).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            // Whitespace is trimmed before the name is returned, so an input of "  abc " returns
            // "abc".
            nickname = mBinding.modifyNickNameEt.getText().toString().trim();
            Intent intent = new Intent();
            intent.putExtra("name", nickname);
            // Callers identify this result by code 101, and the name extra holds the new nickname.
            ModifyNicknameActivity.this.setResult(101, intent);
            finish();
        });
    }


    private void initListener() {
        mBinding.modifyNickNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This runs on every edit. Any character, including a space, enables the button
                // with colour FFD22318, and clearing the field disables it with colour FFFFD2CE.
                if (!CheckUtils.isEmpty(s)) {
                    mBinding.modifyNickNameRtv.setEnabled(true);
                    mBinding.modifyNickNameRtv.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_FFD22318));
                } else {
                    mBinding.modifyNickNameRtv.setEnabled(false);
                    mBinding.modifyNickNameRtv.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFD2CE));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

}
