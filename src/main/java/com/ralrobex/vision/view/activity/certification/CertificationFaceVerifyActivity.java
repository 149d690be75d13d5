/*
 * Runs the face-verification step for the certifyId and dataId handed over by the previous screen,
 * then reports the outcome and routes the user onward. A tap on the notice button starts the
 * ZIMFacade verify flow. Its callback posts the result through the presenter to
 * userCert/reportFaceVerify. Only a true answer from that call triggers the account-status query.
 * onGetPeopleStatusSuccess picks the next screen from the certification and verify statuses, then
 * finishes this screen and the two earlier certification screens through their static instance
 * fields.
 */
package com.ralrobex.vision.view.activity.certification;

import android.content.Intent;
import android.os.Bundle;

import com.aliyun.aliyunface.api.ZIMFacadeBuilder;
import com.aliyun.aliyunface.api.ZIMResponse;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.ralrobex.vision.R;
import com.ralrobex.vision.databinding.ActivityCertificationFaceVerifyBinding;
import com.ralrobex.vision.view.activity.eye.ApplyEyeOneActivity;
import com.ralrobex.vision.view.activity.eye.EyePersonActivity;
import com.cybevia.android.lib_common.base.BaseActivity;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.toast.ToastUtils;
import com.cybevia.android.lib_common.utils.LogUtils;
import com.cybevia.mvp_annotation.MethodName;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class CertificationFaceVerifyActivity extends BaseActivity<ActivityCertificationFaceVerifyBinding, CertificationFaceVerifyActivityContract.View, CertificationFaceVerifyActivityPresenter> implements CertificationFaceVerifyActivityContract.View {
    private String name;
    /**
     * Read once in initView from the launching intent and handed to the verify call; it is null if
     * the intent lacked the extra.
     */
    private String certifyId;
    /**
     * Defaults to -1 when the intent has no "dataId" extra, and that -1 is then sent as the
     * report's dataId text.
     */
    private int dataId;

    /**
     * One Intent reused for every CertificationActivity launch; setClass and putExtra overwrite
     * its target and any extra of the same key.
     */
    private Intent mIntent;
    /**
     * The path and url values match the GET endpoint peopleyesAccount/getPeopleyesAccountStatus
     * that the model calls for getPeopleStatus.
     */
    @MethodName(path = "peopleyesAccount", url = "getPeopleyesAccountStatus")
    String onGetPeopleStatus;

    /**
     * The path and url values match the POST endpoint userCert/reportFaceVerify used when the
     * verify result is reported.
     */
    @MethodName(path = "userCert", url = "reportFaceVerify", requestType = 3, responseType = 2)
    String onGetReportFaceVerify;


    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Pushes the toolbar below the status bar and uses dark status-bar icons so they stay
        // readable on the white bar.
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.certification_face_toolbar_cl)
                .statusBarColor(R.color.white)
                .navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certification_face_verify;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mIntent = new Intent();
        dataId = getIntent().getIntExtra("dataId", -1);
        certifyId = getIntent().getStringExtra("certifyId");
        name = getIntent().getStringExtra("name");
        LogUtils.e(TAG, "name==>" + name + "\ndataId==>" + dataId + "\ncertifyId==>" + certifyId);
        mBinding.certificationFaceName.setText(name);
        initOnClick();
    }

    private void initOnClick() {
        // throttleFirst keeps only the first tap in each one-second window, so a double tap does
        // not finish twice or start two verifications.
        RxView.clicks(mBinding.certificationFaceBackIv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> finish());
        // Each accepted tap creates a new ZIMFacade and starts verify with certifyId; the lambda
        // is the result callback and reports every outcome, pass or fail.
        RxView.clicks(mBinding.certificationFaceNoticeRtv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> ZIMFacadeBuilder.create(CertificationFaceVerifyActivity.this).verify(certifyId, true, (ZIMResponse response) -> {
                    // 处理人脸认证的结果
                    if (null != response) {
                        // Only code 1000 counts as a pass; any other code shows the retry toast
                        // and is still reported, as a failure with its reason.
                        if (1000 == response.code) {
                            LogUtils.e(TAG, "认证成功" + "\ncode: " + response.code + "\nreason: " + response.reason + "\nmsg:" + response.msg);
                        } else {
                            ToastUtils.showShort(mContext, "认证失败，请重试");
                            LogUtils.e(TAG, "认证失败" + "\ncode: " + response.code + "\nreason: " + response.reason + "\nmsg:" + response.msg);
                        }
                        LogUtils.e(TAG, "code==>" + response.code + "\nreason==>" + response.reason + "\ndataId==>" + dataId);
                    } else {
                        // A null response is treated as a failure and reported with a null reason.
                        ToastUtils.showShort(mContext, "认证失败，请重试");
                        LogUtils.e(TAG, "认证失败" + "\ndataId==>" + dataId);
                    }
                    // Example: code 1000 sends result true with the response's reason; any other
                    // code sends false with its reason; a null response sends false and puts a
                    // null reason into the map.
                    reportFaceVerify(response != null && response.code == 1000, response != null ? response.reason : null, dataId);
                    return true;
                }));
    }

    @Override
    protected CertificationFaceVerifyActivityPresenter createPresenter() {
        return new CertificationFaceVerifyActivityPresenter();
    }

    /**
     * 人脸验证结果上传
     */
    private void reportFaceVerify(boolean result, String reason, int id) {
        // All values go as strings: result becomes "true" or "false" and id its decimal text, so
        // 42 becomes "42"; the model serializes this map into the JSON body.
        Map<String, String> params = new HashMap<>();
        params.put("result", String.valueOf(result));
        params.put("reason", reason);
        params.put("dataId", String.valueOf(id));
        // The server's answer arrives later in onGetReportFaceVerifySuccess; a failure goes to the
        // view's onFail instead.
        mPresenter.onGetReportFaceVerify(params);

    }

    /**
     * 查看是否达到视眸人开户要求
     * <p>
     * return:
     * "certificationStatus", "0：未实名认证/1：已实名认证/2：待审核/3：认证失败"
     * "verifyStatus", "0：未查到视眸人账号/1：已开户"
     * "certVerifyReason", "认证失败原因"
     * "peopleyesAccountId", "视眸人账号"
     */
    private void getPeopleStatus() {
        // The map stays empty, so the GET request carries no parameters from this screen.
        Map<String, String> params = new HashMap<>(8);
        mPresenter.onGetPeopleStatus(params);
    }

    @Override
    public void onGetReportFaceVerifySuccess(Object data) {
        // Only a true report result continues to the status query; on false nothing else happens
        // and the user stays on this screen to try again.
        Boolean result = (Boolean) data;
        if (result) {
            getPeopleStatus();
        }
    }

    @Override
    public void onGetPeopleStatusSuccess(DataBean data) {
        // Status 0 opens CertificationActivity with type 1, 2 with type 2, and 3 with type 3 plus
        // the failure reason. Status 1 goes to the account application when verifyStatus is not 1,
        // else to the account page. Any other status launches nothing, but the screens below still
        // close.
        if (data.getCertificationStatus() == 0) {
            //0：未实名认证---实名认证
            mIntent.setClass(mContext, CertificationActivity.class);
            mIntent.putExtra("type", 1);
            startActivity(mIntent);
        } else if (data.getCertificationStatus() == 1) {
            //1：已实名认证
            if (data.getVerifyStatus() != 1) {
                //0：未查到视眸人账号---进入申请视眸人账号流程
                ApplyEyeOneActivity.start(mContext);
            } else {
                //1：已开户---进入视眸人页面
                EyePersonActivity.start(mContext, data.getPeopleyesAccountId());
            }
        } else if (data.getCertificationStatus() == 2) {
            //2：待审核
            mIntent.setClass(mContext, CertificationActivity.class);
            mIntent.putExtra("type", 2);
            startActivity(mIntent);
        } else if (data.getCertificationStatus() == 3) {
            //3：认证失败
            mIntent.setClass(mContext, CertificationActivity.class);
            mIntent.putExtra("type", 3);
            mIntent.putExtra("certificationReason", data.getCertVerifyReason());
            startActivity(mIntent);
        }
        // Closes the earlier certification screens through their static instance fields, then this
        // one, so none of the finished flow stays on the back stack.
        CertificationActivity.instance.finish();
        CertificationPersonalActivity.instance.finish();
        finish();
    }
}
