/*
 * Collects the user's real name and ID card number, asks the server to start a face verification,
 * and opens CertificationFaceVerifyActivity with the returned certifyId and dataId. The submit
 * button is enabled only while both fields are non-empty and the agreement box is checked. Two
 * listeners keep it current and share mChecked. On submit, the ZIMFacade meta info is read and
 * sent with the name and number to userCert/initFaceVerify through the presenter. The activity
 * stores itself in a static field so the face-verify screen can finish it later.
 */
package com.ralrobex.vision.view.activity.certification;

import android.content.Intent;
import android.os.Bundle;

import com.aliyun.aliyunface.api.ZIMFacade;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.ralrobex.vision.R;
import com.ralrobex.vision.databinding.ActivityCertificationPersonalBinding;
import com.ralrobex.vision.view.activity.mine.MineUserAgreePrivacyActivity;
import com.cybevia.android.lib_common.base.BaseActivity;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.utils.CheckUtils;
import com.cybevia.android.lib_common.utils.LogUtils;
import com.cybevia.mvp_annotation.MethodName;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class CertificationPersonalActivity extends BaseActivity<ActivityCertificationPersonalBinding, CertificationPersonalActivityContract.View, CertificationPersonalActivityPresenter> implements CertificationPersonalActivityContract.View {
    private Intent mIntent;
    /**
     * Agreement checkbox state, written by the checkbox listener and read by the text-change
     * stream to decide whether submit is enabled.
     */
    private boolean mChecked = false;
    /**
     * Set on each submit tap and later passed as the "name" extra to the face-verify screen.
     */
    private String name;
    private String cardNo;
    /**
     * Set in initView and finished from CertificationFaceVerifyActivity once the account status
     * arrives.
     */
    public static CertificationPersonalActivity instance;
    /**
     * The path and url values match the POST endpoint userCert/initFaceVerify that the model
     * calls.
     */
    @MethodName(path = "userCert", url = "initFaceVerify", requestType = 3)
    String onGetInitFaceVerify;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.certification_personal_toolbar_cl)
                .statusBarColor(R.color.white)
                .navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certification_personal;
    }

    @Override
    protected CertificationPersonalActivityPresenter createPresenter() {
        return new CertificationPersonalActivityPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        instance = this;
        // Installs the face SDK with the application context before getMetaInfos is called on
        // submit.
        ZIMFacade.install(getApplicationContext());
        mIntent = new Intent();
        initOnClick();
        initListener();
    }

    private void initOnClick() {
        RxView.clicks(mBinding.certificationPersonalBackIv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> finish());
        // Opens the agreement page with type 2 on the shared mIntent.
        RxView.clicks(mBinding.certificationPersonalProtocolTv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    mIntent.setClass(mContext, MineUserAgreePrivacyActivity.class);
                    mIntent.putExtra("type", 2);
                    startActivity(mIntent);
                });
        RxView.clicks(mBinding.certificationPersonalRtv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // Reads both fields again at tap time, and the empty check below guards the
                    // request even if the button is tapped with blank inputs.
                    name = mBinding.certificationPersonalRealNameEdit.getText().toString().trim();
                    cardNo = mBinding.certificationPersonalIdCardEdit.getText().toString().trim();
                    if (!CheckUtils.isEmpty(name) && !CheckUtils.isEmpty(cardNo)) {
                        // The SDK's meta info goes to the server as metaInfo, together with the
                        // name and number.
                        String metaInfos = ZIMFacade.getMetaInfos(getApplicationContext());
                        LogUtils.e(TAG, "name===>" + name + "\nmetaInfos==>" + metaInfos);
                        initFaceVerify(name, cardNo, metaInfos);
                    }
                });
    }

    private void initListener() {
        // Runs on every check change and re-reads both fields, because the combineLatest stream
        // below fires only on text changes and would otherwise leave the button state stale after
        // a toggle.
        mBinding.certificationPersonalCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mChecked = isChecked;

            String name = mBinding.certificationPersonalRealNameEdit.getText().toString().trim();
            String cardNo = mBinding.certificationPersonalIdCardEdit.getText().toString().trim();
            if (!CheckUtils.isEmpty(name) && !CheckUtils.isEmpty(cardNo) && mChecked) {
                mBinding.certificationPersonalRtv.setEnabled(true);
                mBinding.certificationPersonalRtv.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_FFD22318));
            } else {
                mBinding.certificationPersonalRtv.setEnabled(false);
                mBinding.certificationPersonalRtv.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFD2CE));

            }
        });
        // combineLatest emits once both text streams have a value, since textChanges gives the
        // current text on subscribe, and then on each edit. Example: name "A", ID filled and box
        // unchecked gives false, so the button stays disabled and pale.
        Observable.combineLatest(RxTextView.textChanges(mBinding.certificationPersonalRealNameEdit), RxTextView.textChanges(mBinding.certificationPersonalIdCardEdit), (name, idCard) -> {
            // isName is true when the name is empty, while isIdCard is true when the ID is not
            // empty, hence the negation only on isName in the return.
            boolean isName = CheckUtils.isEmpty(name);
            boolean isIdCard = !CheckUtils.isEmpty(idCard);
            return !isName && isIdCard && mChecked;
        }).subscribe(isPassed -> {
            if (isPassed) {
                mBinding.certificationPersonalRtv.setEnabled(true);
                mBinding.certificationPersonalRtv.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_FFD22318));
            } else {
                mBinding.certificationPersonalRtv.setEnabled(false);
                mBinding.certificationPersonalRtv.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFD2CE));

            }

        });
    }

    /**
     * 获取初始化认证信息
     */
    private void initFaceVerify(String name, String cardNo, String metaInfo) {

        // The keys certName, certNo and metaInfo become the JSON body sent by the model.
        Map<String, String> params = new HashMap<>();
        params.put("certName", name);
        params.put("certNo", cardNo);
        params.put("metaInfo", metaInfo);
        mPresenter.onGetInitFaceVerify(params);
    }

    @Override
    public void onGetInitFaceVerifySuccess(DataBean data) {
        // The name sent on is the field set at the last submit tap, not re-read from the edit box.
        mIntent.setClass(mContext, CertificationFaceVerifyActivity.class);
        mIntent.putExtra("name", name);
        mIntent.putExtra("certifyId", data.getCertifyId());
        mIntent.putExtra("dataId", data.getDataId());
        startActivity(mIntent);
    }
}
