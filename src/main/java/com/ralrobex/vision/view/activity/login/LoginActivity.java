/*
 * Drives an SMS-code phone login screen. Click streams on the binding's views call getSmsCode and
 * getLogin, which build parameter maps and pass them to the presenter. The presenter reports back
 * through onGetSmsCodeSuccess, onGetLoginSuccess or onFail. Text watchers and the agreement
 * checkbox switch the enabled state and background color of the two buttons. A 60-second
 * countdown, started after a code is sent, keeps the SMS button disabled through the shared
 * isFinishCount flag.
 */
package com.ralrobex.vision.view.activity.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;

import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.ralrobex.vision.R;
import com.ralrobex.vision.databinding.ActivityLoginBinding;
import com.ralrobex.vision.view.activity.MainActivity;
import com.ralrobex.vision.view.activity.mine.MineUserAgreePrivacyActivity;
import com.cybevia.android.lib_common.base.BaseActivity;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.event.BusManager;
import com.cybevia.android.lib_common.event.EventBean;
import com.cybevia.android.lib_common.helper.SpUtilsHelper;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.common.HeaderHelper;
import com.cybevia.android.lib_common.toast.ToastUtils;
import com.cybevia.android.lib_common.utils.CheckUtils;
import com.cybevia.android.lib_common.utils.DownTimerUtils;
import com.cybevia.mvp_annotation.MethodName;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginActivityContract.View
        , LoginActivityPresenter> implements LoginActivityContract.View {

    /**
     * Created once in initData and reused by every navigation on this screen. Each use changes its
     * target class and adds extras, so extras added earlier, such as "type" or "position", stay
     * attached.
     */
    private Intent mIntent;

    /**
     * Countdown length in milliseconds. With the 1000 ms interval set in countTimer, it gives a
     * 60-second wait before another code can be requested.
     */
    private static final int MAX_TIME_TOTAL = 60000;
    /**
     * 计时器
     */
    private DownTimerUtils countTimer;

    /**
     * True while no countdown is running. The mobile-field watcher keeps the SMS button disabled
     * whenever this is false, even for an 11-character number. onInterval clears it on every tick,
     * and onFinish or onFail with code 2004 sets it back.
     */
    private boolean isFinishCount = true;
    /**
     * Mirrors the agreement checkbox; the login button is enabled only when this is true.
     */
    private boolean mChecked = false;
    /**
     * The path and url attributes match the "login/smsCode" request that LoginActivityModel sends.
     */
    @MethodName(path = "login",url = "smsCode")
    String onGetSmsCode;
    /**
     * The path and url attributes match the "login/login" POST request in LoginActivityModel.
     */
    @MethodName(path = "login",requestType = 3,url = "login")
    String onGetLogin;

    @Override
    protected LoginActivityPresenter createPresenter() { return new LoginActivityPresenter(); }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // mIntent is created here, before the click handlers that use it can fire.
        initData();
        initOnClick();
        initListener();
    }

    private void initData(){
        mIntent = new Intent();
    }

    /**
     * throttleFirst(1, SECONDS) lets the first tap through and drops further taps for one second,
     * so a fast double tap does not send two requests or start an activity twice. The returned
     * Disposables are not kept, hence the CheckResult suppression.
     */
    @SuppressLint("CheckResult")
    private void initOnClick() {
        // Back arrow: behaves like the hardware back key in onKeyDown, opening MainActivity with
        // position 0 and closing this screen.
        RxView.clicks(mBinding.loginBackIv).throttleFirst(1, TimeUnit.SECONDS).subscribe((unit) -> {
            mIntent.setClass(mContext, MainActivity.class);
            mIntent.putExtra("position", 0);
            startActivity(mIntent);
            finish();
        });

        // The number is sent trimmed but with no length check here; only the button's enabled
        // state, set by the mobile watcher, limits requests to 11-character input.
        RxView.clicks(mBinding.loginSmsCodeRtv).throttleFirst(1, TimeUnit.SECONDS).subscribe((unit) -> {
            getSmsCode(mBinding.loginMobileEt.getText().toString().trim());
        });

        RxView.clicks(mBinding.loginRtv).throttleFirst(1, TimeUnit.SECONDS).subscribe((unit) -> {
            getLogin(mBinding.loginMobileEt.getText().toString().trim(),
                    mBinding.loginSmsCodeEt.getText().toString().trim());
        });

        // Both agreement links open MineUserAgreePrivacyActivity and differ only in the "type"
        // extra: 0 here and 1 below.
        RxView.clicks(mBinding.loginUserPrivacy).throttleFirst(1, TimeUnit.SECONDS).subscribe((unit) -> {
            mIntent.setClass(mContext, MineUserAgreePrivacyActivity.class);
            mIntent.putExtra("type", 0);
            startActivity(mIntent);
        });

        RxView.clicks(mBinding.loginPrivacy).throttleFirst(1, TimeUnit.SECONDS).subscribe((unit) -> {
            mIntent.setClass(mContext, MineUserAgreePrivacyActivity.class);
            mIntent.putExtra("type", 1);
            startActivity(mIntent);
        });
    }

    /**
     * 状态栏颜色
     */
    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.login_toolbar_cl).init();
    }

    private void initListener(){
        // Login-button rule, shared with the SMS-code watcher. The button is enabled only when the
        // trimmed number has exactly 11 characters, the code is non-empty and the box is checked;
        // otherwise it is disabled with the pale background. Example: a 10-digit number with a
        // code and a ticked box still leaves it disabled.
        mBinding.loginCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mChecked = isChecked;
            String phoneNumber = mBinding.loginMobileEt.getText().toString().trim();
            String smsCode = mBinding.loginSmsCodeEt.getText().toString().trim();
            if (CheckUtils.isEmpty(phoneNumber) || CheckUtils.isEmpty(smsCode) ||
                    phoneNumber.length() != 11 || !mChecked) {
                mBinding.loginRtv.setEnabled(false);
                mBinding.loginRtv.getDelegate().setBackgroundColor(mContext.getResources()
                        .getColor(R.color.color_FFFFD2CE));
            }else {
                mBinding.loginRtv.setEnabled(true);
                mBinding.loginRtv.getDelegate().setBackgroundColor(mContext.getResources()
                        .getColor(R.color.color_FFD22318));
            }
        });

        mBinding.loginMobileEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the SMS button is re-evaluated on number edits; the login button keeps its
                // state until the checkbox or the SMS-code field changes. The raw text is checked
                // untrimmed, so spaces count toward the 11 characters.
                if (CheckUtils.isEmpty(s) || s.length() != 11 || !isFinishCount) {
                    mBinding.loginSmsCodeRtv.setEnabled(false);
                    mBinding.loginSmsCodeRtv.getDelegate().setBackgroundColor(mContext.getResources()
                            .getColor(R.color.color_FFFFD2CE));
                }else {
                    mBinding.loginSmsCodeRtv.setEnabled(true);
                    mBinding.loginSmsCodeRtv.getDelegate().setBackgroundColor(mContext.getResources()
                            .getColor(R.color.color_FFD22318));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.loginSmsCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-reads the number so this check matches the checkbox listener's rule exactly.
                String phoneNumber = mBinding.loginMobileEt.getText().toString().trim();
                if (CheckUtils.isEmpty(s) || CheckUtils.isEmpty(phoneNumber) ||
                        phoneNumber.length() != 11 || !mChecked) {
                    mBinding.loginRtv.setEnabled(false);
                    mBinding.loginRtv.getDelegate().setBackgroundColor(mContext.getResources()
                            .getColor(R.color.color_FFFFD2CE));
                }else {
                    mBinding.loginRtv.setEnabled(true);
                    mBinding.loginRtv.getDelegate().setBackgroundColor(mContext.getResources()
                            .getColor(R.color.color_FFD22318));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    /**
     * 发送验证码倒计时
     */
    private void countTimer() {
        // Disables the button at once, before the first tick, so it cannot be tapped while the
        // timer starts.
        mBinding.loginSmsCodeRtv.setEnabled(false);
        mBinding.loginSmsCodeRtv.getDelegate().setBackgroundColor(mContext.getResources()
                .getColor(R.color.color_FFFFD2CE));

        //倒计时
        countTimer = new DownTimerUtils();
        countTimer.setTotalTime(MAX_TIME_TOTAL);
        countTimer.setIntervalTime(1000);
        countTimer.setTimerListener(new DownTimerUtils.TimeListener() {
            @Override
            public void onFinish() {
                // Restores the button's color and label and sets isFinishCount, so the mobile
                // watcher can enable the button again.
                mBinding.loginSmsCodeRtv.setEnabled(true);
                mBinding.loginSmsCodeRtv.getDelegate().setBackgroundColor(mContext.getResources()
                        .getColor(R.color.color_FFD22318));
                mBinding.loginSmsCodeRtv.setText(mContext.getResources().getString(R.string.get_sms_code_text));
                isFinishCount = true;
            }

            @Override
            public void onInterval(long millis) {
                // Shows the remaining whole seconds: millis 59000 gives "59s后重发". Integer division
                // drops the fraction, so 59999 also shows 59.
                mBinding.loginSmsCodeRtv.setText((int) (millis / 1000) + "s后重发");
                isFinishCount = false;
            }
        });
        countTimer.start();
    }

    /**
     * 获取短信验证码
     */
    private void getSmsCode(String mobile) {
        // The number goes out as a single "mobile" parameter, which the model attaches to a GET
        // request.
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        mPresenter.onGetSmsCode(params);
    }

    /**
     * 用户登录
     */
    private void getLogin(String mobile, String smsCode) {
        // deviceType is sent as the string "0" and appVersion as a fixed string. The model
        // serializes this whole map into a JSON body.
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("smsCode", smsCode);
        params.put("deviceType", String.valueOf(0));
        params.put("appVersion", "1.1.6");
        mPresenter.onGetLogin(params);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled here and returns false after finishing, so super's back handling
        // never runs; all other keys pass through.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mIntent.setClass(mContext, MainActivity.class);
            mIntent.putExtra("position", 0);
            startActivity(mIntent);
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onFail(int errorCode, String failMessage) {
        super.onFail(errorCode, failMessage);
        // Code 2004 stops any running countdown and restores the SMS button, with no toast from
        // this method; every other code only shows the message. countTimer is set to null so a
        // later failure does not cancel it twice.
        if (errorCode == 2004) {
            if(countTimer != null) {
                countTimer.cancel();
                countTimer = null;
            }
            isFinishCount = true;
            mBinding.loginSmsCodeRtv.setEnabled(true);
            mBinding.loginSmsCodeRtv.setText(mContext.getResources().getString(R.string.get_sms_code_text));
            mBinding.loginSmsCodeRtv.getDelegate().setBackgroundColor(mContext.getResources()
                    .getColor(R.color.color_FFD22318));
        }else {
            ToastUtils.showShort(mContext,failMessage);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onGetSmsCodeSuccess(DataBean data) {
        // The countdown starts only after the server confirms, so a failed send leaves the button
        // usable.
        ToastUtils.showShort(mContext,"验证码发送成功");
        countTimer();
    }

    @Override
    public void onGetLoginSuccess(DataBean data) {
        // Persists the session fields from the response before the global headers are rebuilt
        // below.
        SpUtilsHelper.getInstance().setToken(data.getToken());
        SpUtilsHelper.getInstance().setUserId(data.getUserId());
        SpUtilsHelper.getInstance().setGender(data.getGender());
        SpUtilsHelper.getInstance().setInfoPerfect(data.isInfoPerfect());
        SpUtilsHelper.getInstance().setInviteUserId(data.getInviteUserId());
        SpUtilsHelper.getInstance().setNickName(data.getNickname());

        //header添加token参数
        ViseHttp.CONFIG().globalHeaders(HeaderHelper.getHeaders(mContext));

        // Users with incomplete info go to ImprovePersonalInfoActivity without the "login" event.
        // Otherwise the event is posted and MainActivity opens at position 3. This activity is not
        // finished on either path.
        if (!data.isInfoPerfect()) {
            mIntent.setClass(mContext, ImprovePersonalInfoActivity.class);
            startActivity(mIntent);
        } else {
            mIntent.setClass(mContext, MainActivity.class);
            BusManager.getBus().post(new EventBean("login",1));
            mIntent.putExtra("position", 3);
            startActivity(mIntent);
        }
    }
}
