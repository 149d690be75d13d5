/*
 * Drives the first step of an account application screen: on start it asks the presenter for the
 * user's application status, and the reply decides which of three panels is visible or whether to
 * jump to EyeReleaseActivity. The form collects an avatar uploaded through the presenter, a
 * category picked from EyeSortPicker, and a name and description. A reactive check enables the
 * submit button only when the avatar URL, category text and name are present. Submitting sends
 * those fields, and the success callback opens ApplyEyeTwoActivity. After a revise tap, the
 * earlier answers are loaded back into the form, and the next submission carries the existing
 * account id and the stored form list.
 */
package com.ralrobex.vision.view.activity.eye;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.ralrobex.vision.R;
import com.ralrobex.vision.databinding.ActivityApplyEyeOneLayoutBinding;
import com.ralrobex.vision.view.activity.EyeReleaseActivity;
import com.ralrobex.vision.view.dialog.eye.EyeSortPicker;
import com.ralrobex.vision.view.dialog.mine.SelectHeadImgDialog;
import com.cybevia.android.lib_common.base.BaseActivity;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.event.EventBean;
import com.cybevia.android.lib_common.event.Subscribe;
import com.cybevia.android.lib_common.glide.LoadImageUtils;
import com.cybevia.android.lib_common.toast.ToastUtils;
import com.cybevia.android.lib_common.utils.CheckUtils;
import com.cybevia.mvp_annotation.MethodName;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ApplyEyeOneActivity extends BaseActivity<ActivityApplyEyeOneLayoutBinding, ApplyEyeOneActivityContract.View, ApplyEyeOneActivityPresenter> implements ApplyEyeOneActivityContract.View {

    //标签id
    private int dictItemId;
    /**
     * Server URL of the uploaded or reloaded avatar; it is a plain field, not a stream, so
     * changing it alone does not re-run the enable check in initOnClick, which is why
     * uploadImgSuccess repeats that check.
     */
    private String imgUrl;
    /**
     * Filled from the status reply and -1 until then; sent as the id when revising.
     */
    private int peopleyesAccountId = -1;
    /**
     * Set once the revise button is tapped and not cleared in this class; it makes submission
     * include the id and pass formList onward.
     */
    private boolean currentChange = false;
    /**
     * Raw list from the loaded application info, handed unchanged to the second step only when
     * revising.
     */
    private List formList;

    /**
     * 启动当前页
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ApplyEyeOneActivity.class));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_eye_one_layout;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {

        initData();
        initOnClick();

        // The status request takes no parameters; its reply in getPeopleEyeAccountStatusSuccess
        // picks the visible panel.
        mPresenter.getPeopleEyeAccountStatus(new HashMap<>());
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Keeps the toolbar below the status bar and uses dark status-bar icons on a white bar,
        // leaving navigation-bar styling off.
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.apply_eye_one_toolbar_cl)
                .statusBarColor(R.color.white)
                .navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected ApplyEyeOneActivityPresenter createPresenter() {
        return new ApplyEyeOneActivityPresenter();
    }

    private void initData() {

    }

    //图片
    @MethodName(requestType = 2, path = "upload", url = "uploadImg")
    String uploadImg;

    /**
     * The Model reads "key" as the multipart field name and "headImg" as the local file path, and
     * also adds both entries as plain parameters; the returned URL arrives in uploadImgSuccess.
     */
    private void uploadImg(String imgFileUrl) {
        Map<String, String> map = new HashMap<>();
        map.put("key", "file"); //文件上传
        map.put("headImg", imgFileUrl);
        mPresenter.uploadImg(map);
    }


    @Override
    public void onFail(int code, String msg) {
        super.onFail(code, msg);
        // After the base handler runs, the server message is shown as a toast unless it is empty
        // or the literal text "null".
        if (!msg.isEmpty() && !msg.equals("null")) {
            ToastUtils.showShort(mContext, msg);
        }
    }

    /**
     * Every click stream here uses throttleFirst of one second, so taps within a second of an
     * accepted one are ignored; this keeps a double tap from opening two dialogs or sending two
     * submissions.
     */
    private void initOnClick() {


        //必填项判断
        Observable.combineLatest(RxTextView.textChanges(mBinding.applyEyeOneSort),
                RxTextView.textChanges(mBinding.applyEyeOneNameEdit),
                RxTextView.textChanges(mBinding.applyEyeOneDescEdit), new Function3<CharSequence, CharSequence, CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence sort, CharSequence name, CharSequence desc) throws Exception {
                        // combineLatest emits only after all three text views have emitted once,
                        // and RxTextView emits the current text on subscribe, so the check runs at
                        // once with empty fields; imgUrl is read from the field on each emission.
                        boolean emptyImgUrl = TextUtils.isEmpty(imgUrl);
                        boolean hasSort = !TextUtils.isEmpty(sort);
                        boolean hasName = !TextUtils.isEmpty(name);

                        // Description is not required: avatar set, category "A", name "B" and an
                        // empty description give true.
                        return !emptyImgUrl && hasSort && hasName;
                    }
                }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean enabled) throws Exception {
                // Enabled uses color_FFD22318 and disabled color_FFFFD2CE; uploadImgSuccess
                // applies the same pair.
                if (enabled) {
                    mBinding.applyEyeOneSubmitRtv.setEnabled(true);
                    mBinding.applyEyeOneSubmitRtv.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_FFD22318));
                } else {
                    mBinding.applyEyeOneSubmitRtv.setEnabled(false);
                    mBinding.applyEyeOneSubmitRtv.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFD2CE));
                }
            }
        });

        //返回
        RxView.clicks(mBinding.applyEyeOneBackIv).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> finish());

        //点击上传头像
        RxView.clicks(mBinding.applyEyeOneUploadHeadImg).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // A new dialog is made on each accepted tap, and the file it returns goes straight to
            // upload.
            SelectHeadImgDialog headImgDialog = SelectHeadImgDialog.newInstance();
            headImgDialog.show(getSupportFragmentManager(), "headImgDialog");
            headImgDialog.setListener(filePath -> {
                uploadImg(filePath.getPath());
            });
        });

        //选择分类
        RxView.clicks(mBinding.applyEyeOneSort).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            EyeSortPicker sortPicker = EyeSortPicker.newInstance();
            sortPicker.show(getSupportFragmentManager(), "eyeSortPicker");
            // The lambda parameter shadows the field, hence this.dictItemId; setting the text also
            // fires the textChanges stream and re-runs the enable check.
            sortPicker.setListener((sortName, dictItemId) -> {
                this.dictItemId = dictItemId;
                mBinding.applyEyeOneSort.setText(sortName);
            });
        });

        //提交资料
        RxView.clicks(mBinding.applyEyeOneSubmitRtv).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // Values are trimmed before sending; the avatar comes from imgUrl, not from the view.
            String name = mBinding.applyEyeOneNameEdit.getText().toString().trim();
            String desc = mBinding.applyEyeOneDescEdit.getText().toString().trim();

            getApplyPeopleEyeAccountFirstStep(imgUrl, name, dictItemId, desc);
        });

        //重新修改提交资料
        RxView.clicks(mBinding.conAuditFailure.rbtRevise).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // Marks the flow as a revision before loading the old data, so the next submit
            // includes the id.
            currentChange = true;

            HashMap<String, String> hashMap = new HashMap<>();
            // Sent as a string, so before the status reply arrives it is "-1".
            hashMap.put("peopleyesAccountId", peopleyesAccountId + "");
            mPresenter.getPeopleInfo(hashMap);
        });
    }

    @Override
    public void uploadImgSuccess(DataBean data) {
        // The URL is stored first, then the enable rule of the combineLatest check is applied
        // again by hand, since a new imgUrl does not make that stream emit.
        imgUrl = data.getImgUrl();
        LoadImageUtils.loadImageView(imgUrl, mBinding.applyEyeOneUploadHeadImg);

        if (!CheckUtils.isEmpty(mBinding.applyEyeOneSort.getText().toString().trim())
                && !CheckUtils.isEmpty(mBinding.applyEyeOneNameEdit.getText().toString().trim())
                && !CheckUtils.isEmpty(imgUrl)) {
            mBinding.applyEyeOneSubmitRtv.setEnabled(true);
            mBinding.applyEyeOneSubmitRtv.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_FFD22318));
        } else {
            mBinding.applyEyeOneSubmitRtv.setEnabled(false);
            mBinding.applyEyeOneSubmitRtv.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFD2CE));
        }
    }

    //提交第一步
    @MethodName(requestType = 3, path = "peopleyesAccount", url = "applyPeopleyesAccountFirstStep")
    String getApplyPeopleEyeAccountFirstStep;

    private void getApplyPeopleEyeAccountFirstStep(String avatar, String name, int dictItemId, String profile) {
        // 0 is the field's default before any category is picked, so an unpicked category stops
        // here with a toast and no request.
        if (dictItemId == 0) {
            ToastUtils.showShort(mContext, "请选择分类");
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("avatar", avatar);
        map.put("name", name);
        map.put("dictItemId", String.valueOf(dictItemId));
        map.put("profile", profile);

        // Only a revision sends id; a first application leaves it out.
        if (currentChange) {
            map.put("id", String.valueOf(peopleyesAccountId));
        }

        mPresenter.getApplyPeopleEyeAccountFirstStep(map);
    }

    @Override
    public void getApplyPeopleEyeAccountFirstStepSuccess(DataBean data) {
        // Both branches pass the account id from the reply; only the revision branch passes
        // formList, with 5 instead of 99 as the second argument.
        if (currentChange) {
            ApplyEyeTwoActivity.start(mContext, data.getPeopleyesAccountId(), 5, formList);
        } else {
            ApplyEyeTwoActivity.start(mContext, data.getPeopleyesAccountId(), 99);
        }
    }

    //查询当前用户的认证状态
    @MethodName(url = "getPeopleyesAccountStatus", path = "peopleyesAccount")
    String getPeopleEyeAccountStatus;

    @Override
    public void getPeopleEyeAccountStatusSuccess(DataBean data) {
        // Stored before the switch so a later revise tap can send it.
        peopleyesAccountId = data.getPeopleyesAccountId();

        // Each handled value leaves exactly one panel visible, except 1, which opens
        // EyeReleaseActivity and closes this screen; any other value leaves the panels as they
        // were.
        switch (data.getVerifyStatus()) {
            case 0:
                mBinding.conApply.setVisibility(View.GONE);
                mBinding.conAuditFailure.getRoot().setVisibility(View.VISIBLE);
                mBinding.conUnderReview.getRoot().setVisibility(View.GONE);

                mBinding.conAuditFailure.tvReason.setText(data.getVerifyReason());
                break;

            case 1:
                EyeReleaseActivity.start(mContext);
                finish();
                break;

            case 2:
                mBinding.conApply.setVisibility(View.GONE);
                mBinding.conAuditFailure.getRoot().setVisibility(View.GONE);
                mBinding.conUnderReview.getRoot().setVisibility(View.VISIBLE);
                break;

            case 99:
                mBinding.conApply.setVisibility(View.VISIBLE);
                mBinding.conAuditFailure.getRoot().setVisibility(View.GONE);
                mBinding.conUnderReview.getRoot().setVisibility(View.GONE);
                break;


        }
    }

    //获取审核失败时自己认证资料
    @MethodName(path = "peopleyesAccount", url = "getApplyPeopleyesAccountInfo")
    String getPeopleInfo;

    @Override
    public void getPeopleInfoSuccess(DataBean data) {
        // Shows the form again and hides both status panels.
        mBinding.conApply.setVisibility(View.VISIBLE);
        mBinding.conAuditFailure.getRoot().setVisibility(View.GONE);
        mBinding.conUnderReview.getRoot().setVisibility(View.GONE);

        // imgUrl is assigned before the name and description are set, so the textChanges emissions
        // from those setText calls already see the new avatar; category text and dictItemId are
        // not filled here, so a category must still be picked before submitting.
        imgUrl = data.getAvatar();
        LoadImageUtils.loadImageView(imgUrl, mBinding.applyEyeOneUploadHeadImg);
        mBinding.applyEyeOneNameEdit.setText(data.getName());
        mBinding.applyEyeOneDescEdit.setText(data.getProfile());

        formList = data.getFormList();
    }

    @Subscribe
    public void event(EventBean msg) {
        // An EventBean with key "refresh_eye" re-requests the status, which can switch panels or
        // leave the screen.
        if ("refresh_eye".equals(msg.getKey())) {
            mPresenter.getPeopleEyeAccountStatus(new HashMap<>());
        }
    }


}
