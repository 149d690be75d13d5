/*
 * Lets the user edit an account's avatar, name and description, starting from the values in the
 * intent extras, and posts the changes through the presenter. Picking an image shows it right away
 * from the local file and starts an upload. Only the URL returned by that upload replaces headImg,
 * which the save then sends. The save control's background color depends on whether avatar, name
 * and description are all empty, and it is recomputed on load, on each edit and after an upload. A
 * confirmed save sets result code 103 and closes the screen.
 */
package com.ralrobex.vision.view.activity.eye;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.ralrobex.vision.R;
import com.ralrobex.vision.databinding.ActivityEyePersonEditLayoutBinding;
import com.ralrobex.vision.view.dialog.mine.SelectHeadImgDialog;
import com.cybevia.android.lib_common.base.BaseActivity;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.glide.LoadImageUtils;
import com.cybevia.android.lib_common.utils.CheckUtils;
import com.cybevia.mvp_annotation.MethodName;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class EyePersonEditActivity extends BaseActivity<ActivityEyePersonEditLayoutBinding, EyePersonEditActivityContract.View, EyePersonEditActivityPresenter> implements EyePersonEditActivityContract.View {
    /**
     * Account id from the "id" extra, or -1 when the extra is absent. It is always sent as the
     * "id" field on save.
     */
    private int id;
    /**
     * Values from the intent. headImg is later replaced by the uploaded image URL, while name and
     * desc keep their intent values and are read by the color checks.
     */
    private String headImg;
    private String name;
    private String desc;

    /**
     * The path and url here join to the same endpoint the model posts to, and the field name
     * matches the presenter method of the same name.
     */
    @MethodName(path = "peopleyesAccount", requestType = 3, responseType = 2, url = "editPeopleyesAccountInfo")
    String getEditPeopleEyeAccountInfo;
    @MethodName(path = "upload", requestType = 2, url = "uploadImg")
    String uploadImg;

    /**
     * Extras are read first because the color choice and the prefilled fields depend on them.
     * Listeners are attached after setText, so prefilling does not fire the text watchers.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        id = getIntent().getIntExtra("id", -1);

        headImg = getIntent().getStringExtra("headImg");
        name = getIntent().getStringExtra("name");
        desc = getIntent().getStringExtra("desc");

        // If all three are empty the control gets color_FFFFD2CE, and if any one is present it
        // gets color_FFD22318. The same rule is repeated in both watchers and in uploadImgSuccess.
        if (CheckUtils.isEmpty(headImg) && CheckUtils.isEmpty(name) && CheckUtils.isEmpty(desc)) {
            mBinding.eyePersonEditDescRtv.getDelegate().setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_FFFFD2CE));
        } else {
            mBinding.eyePersonEditDescRtv.getDelegate().setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_FFD22318));
        }

        LoadImageUtils.loadImageWithError(headImg, R.drawable.eye_person_edit_photo_icon, mBinding.eyePersonEditHeadImg);
        mBinding.eyePersonEditNameEdit.setText(CheckUtils.isEmpty(name) ? "" : name);
        mBinding.eyePersonEditDescEdit.setText(CheckUtils.isEmpty(desc) ? "" : desc);

        initOnClick();
        initListener();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_eye_person_edit_layout;
    }

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .fitsSystemWindows(true)
            .navigationBarEnable(false)
            .statusBarDarkFont(true, 0.2f)
            .init();
    }

    /**
     * Each watcher re-runs the color rule using its own box's live text in place of the matching
     * field. The other two inputs come from the fields, not from the other box.
     */
    private void initListener() {
        //监听内容输入框
        mBinding.eyePersonEditDescEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (CheckUtils.isEmpty(headImg) && CheckUtils.isEmpty(name) && CheckUtils.isEmpty(charSequence)) {
                    mBinding.eyePersonEditDescRtv.getDelegate().setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_FFFFD2CE));
                } else {
                    mBinding.eyePersonEditDescRtv.getDelegate().setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_FFD22318));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //监听名称输入框
        mBinding.eyePersonEditNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (CheckUtils.isEmpty(headImg) && CheckUtils.isEmpty(charSequence) && CheckUtils.isEmpty(desc)) {
                    mBinding.eyePersonEditDescRtv.getDelegate().setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_FFFFD2CE));
                } else {
                    mBinding.eyePersonEditDescRtv.getDelegate().setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_FFD22318));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected EyePersonEditActivityPresenter createPresenter() {
        return new EyePersonEditActivityPresenter();
    }

    /**
     * Each click stream uses throttleFirst, so only the first tap in any one-second window acts,
     * and a quick double tap sends one save or opens one dialog.
     */
    private void initOnClick() {
        RxView.clicks(mBinding.eyePersonEditBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> finish());
        RxView.clicks(mBinding.eyePersonEditDescRtv).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            //保存
            String postName = mBinding.eyePersonEditNameEdit.getText().toString().trim();
            String postDesc = mBinding.eyePersonEditDescEdit.getText().toString().trim();

            // This sends the headImg field, which holds the uploaded URL only after
            // uploadImgSuccess has run; a save before that sends the previous value.
            editPeopleEyeAccountInfo(id, headImg, postName, postDesc);
        });

        RxView.clicks(mBinding.eyePersonEditHeadImg).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            SelectHeadImgDialog dialog = SelectHeadImgDialog.newInstance();
            dialog.show(getSupportFragmentManager(), "headImgDialog");
            // The picked file is previewed from its local path at once and then uploaded. headImg
            // itself changes only when the upload succeeds.
            dialog.setListener(file -> {
                LoadImageUtils.loadImageWithError(file.getPath(), R.drawable.eye_person_edit_photo_icon, mBinding.eyePersonEditHeadImg);
                uploadImg(file.getPath());
            });
        });
    }

    /**
     * Builds the form for the edit request. "id" is always present, while avatar, name and profile
     * are added only when non-empty, so an empty value never appears as a key. Example: id 5, no
     * avatar, name "A" and desc "" give {id=5, name=A}.
     */
    private void editPeopleEyeAccountInfo(int accountId, String headImg, String name, String desc) {
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(accountId));
        if (!CheckUtils.isEmpty(headImg)) {
            map.put("avatar", headImg);
        }
        if (!CheckUtils.isEmpty(name)) {
            map.put("name", name);
        }
        if (!CheckUtils.isEmpty(desc)) {
            map.put("profile", desc);
        }
        mPresenter.getEditPeopleEyeAccountInfo(map);
    }

    /**
     * The "key" entry names the file form field and "headImg" carries the local path. The model
     * reads both to build the multipart request and also sends the whole map as parameters.
     */
    private void uploadImg(String headImg) {
        Map<String, String> map = new HashMap<>();
        map.put("key", "file");
        map.put("headImg", headImg);
        mPresenter.uploadImg(map);
    }

    /**
     * Result code 103 tells the launching screen the edit was saved. The result is set before
     * finish so that it is delivered.
     */
    @Override
    public void getEditPeopleEyeAccountInfoSuccess(Object result) {
        setResult(103);
        finish();
    }

    /**
     * Stores the server's image URL so the next save sends it, then re-runs the color rule, since
     * an avatar alone now counts as content.
     */
    @Override
    public void uploadImgSuccess(DataBean result) {
        headImg = result.getImgUrl();

        if (CheckUtils.isEmpty(headImg) && CheckUtils.isEmpty(name) && CheckUtils.isEmpty(desc)) {
            mBinding.eyePersonEditDescRtv.getDelegate().setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_FFFFD2CE));
        } else {
            mBinding.eyePersonEditDescRtv.getDelegate().setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_FFD22318));
        }
    }

}
