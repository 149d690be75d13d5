/*
 * Shows a non-cancellable, centred privacy consent dialog whose body text has two coloured,
 * tappable agreement titles. Each title opens MineUserAgreePrivacyActivity with a "type" extra.
 * Agreeing records the first run, starts several app-level components, then notifies the optional
 * listener and dismisses. Disagreeing dismisses and closes the activity's task stack via
 * finishAffinity.
 */
package com.ralrobex.vision.view.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.jakewharton.rxbinding3.view.RxView;
import com.ralrobex.vision.R;
import com.ralrobex.vision.databinding.DialogUserPrivacyLayoutBinding;
import com.ralrobex.vision.utils.audio.manager.AudioManager;
import com.ralrobex.vision.view.activity.mine.MineUserAgreePrivacyActivity;
import com.cybevia.android.lib_common.base.BaseDialogFragment;
import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;
import com.cybevia.android.lib_common.helper.InitHelper;
import com.cybevia.android.lib_common.helper.SpUtilsHelper;
import com.cybevia.android.lib_common.utils.ScreenUtils;

import java.util.concurrent.TimeUnit;

public class UserPrivacyDialogFragment extends BaseDialogFragment<DialogUserPrivacyLayoutBinding, IBaseView, BasePresenter<IBaseView>> {
    private static final String TAG = UserPrivacyDialogFragment.class.getSimpleName();
    /**
     * Optional; when null, agreeing still runs all initialisation and dismisses, it just reports
     * nothing back.
     */
    private UserPrivacyDialogListener listener;
    /**
     * Assigned only in getFragmentDialog, and both click handlers dismiss through it, so those
     * handlers depend on getFragmentDialog having run first.
     */
    private Dialog dialog;
    String textContent = "欢迎使用人民眼光！我们将通过";

    String textContent1 = "《用户协议》";
    String textContent2 = "和";
    String textContent3 = "《隐私政策》";
    String textContent4 = "，帮助你了解我们为你提供的服务，及收集、处理个人信息的方式。点击“同意”按钮代表你已同意前述协议以及以下约定。\n" +
            " 1.在仅浏览时，我们可能会申请系统设备权限收集国际移动设备识别码，以及收集其他设备信息如网络设备硬件地址、读取MAC地址、日志信息，用于识别设备，进行安全风控，并申请存储权限，用于下载及缓存相关文件。\n" +
            " 2.摄像头、相册、存储空间等敏感权限均不会默认或强制开启收集信息。\n" +
            " 3.为了向你展示、推荐相关性更高的信息，提供更契合你要求的服务，我们会收集、使用你的个人信息并通过计算机算法模型自动计算、预测你的偏好，以匹配你可能感兴趣的信息或服务。";


    public static UserPrivacyDialogFragment newInstance() {
        Bundle args = new Bundle();
        UserPrivacyDialogFragment fragment = new UserPrivacyDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Dialog getFragmentDialog() {
        // The window is sized by hand: 85% of the screen width (e.g. 1080 px wide gives (int)(1080
        // * 0.85) = 918 px), height wrapping the content, centred.
        dialog = new Dialog(mContext, R.style.NormalDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_user_privacy_layout);
        Window window = dialog.getWindow();
        dialogTopBar(window);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.85);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        // All three cancel paths are shut off so the dialog can only close through the agree or
        // disagree buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        setCancelable(false);
        // Returning false consumes no key, so key events fall through to default handling, where
        // setCancelable(false) keeps back from closing the dialog.
        dialog.setOnKeyListener((dialog, keyCode, event) -> {
            return false;
        });
        return dialog;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Runs after the binding exists, since initData and initOnClick both read mBinding.
        initData();
        initOnClick();
        initListener();
    }


    private void initData() {
        // Each link title gets a colour span and a click span covering its whole length;
        // EXCLUSIVE_EXCLUSIVE keeps text added at either edge from inheriting them.
        SpannableStringBuilder spannableStringBuilder1 = new SpannableStringBuilder(textContent1);
        spannableStringBuilder1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_FFD22318)), 0, spannableStringBuilder1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder1.setSpan(new TextClick1(), 0, spannableStringBuilder1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder(textContent3);
        spannableStringBuilder3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_FFD22318)), 0, spannableStringBuilder3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder3.setSpan(new TextClick2(), 0, spannableStringBuilder3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView never passes touches to the ClickableSpans, so
        // the titles would not respond.
        mBinding.dialogUserPrivacyContent.setMovementMethod(LinkMovementMethod.getInstance());
        // The body is built in order: lead text, first link, joining word, second link, closing
        // paragraph; setText resets it first so later appends start from empty.
        mBinding.dialogUserPrivacyContent.setText(textContent);
        mBinding.dialogUserPrivacyContent.append(spannableStringBuilder1);
        mBinding.dialogUserPrivacyContent.append(textContent2);
        mBinding.dialogUserPrivacyContent.append(spannableStringBuilder3);
        mBinding.dialogUserPrivacyContent.append(textContent4);

    }

    private void initOnClick() {
        // throttleFirst lets the first tap through and drops any further taps within one second,
        // so the initialisation below runs at most once per second.
        RxView.clicks(mBinding.dialogUserPrivacyAgree)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // Marks the first run and initialises the other components before calling
                    // sure(), so the listener runs after all of them have started.
                    SpUtilsHelper.getInstance().setFirstRun();
                    InitHelper.initJd(mActivity.getApplication());
                    InitHelper.initTb(mActivity.getApplication());
                    AudioManager.INSTANCE.init(mActivity.getApplication());
                    if (null != listener) {
                        listener.sure();
                    }
                    dialog.dismiss();
                });
        RxView.clicks(mBinding.dialogUserPrivacyDisagree)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    dialog.dismiss();
                    // Dismisses first, then finishes this activity together with those below it in
                    // the task that share its affinity.
                    mActivity.finishAffinity();
                });
    }

    public void setListener(UserPrivacyDialogListener listener) {
        this.listener = listener;
    }

    private void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_user_privacy_layout;
    }

    public interface UserPrivacyDialogListener {
        void sure();
    }

    /**
     * Opens the second link's target, passing type 1.
     */
    private class TextClick2 extends ClickableSpan {
        @Override
        public void onClick(@NonNull View view) {
            Intent intent = new Intent(mContext, MineUserAgreePrivacyActivity.class);
            intent.putExtra("type", 1);
            mContext.startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

    /**
     * Opens the first link's target, passing type 0; otherwise identical to TextClick2.
     */
    private class TextClick1 extends ClickableSpan {
        @Override
        public void onClick(@NonNull View view) {
            Intent intent = new Intent(mContext, MineUserAgreePrivacyActivity.class);
            intent.putExtra("type", 0);
            mContext.startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

}
