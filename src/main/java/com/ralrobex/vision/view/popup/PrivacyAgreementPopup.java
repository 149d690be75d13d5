package com.ralrobex.vision.view.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding3.view.RxView;
import com.lxj.xpopup.core.CenterPopupView;
import com.ralrobex.vision.R;
import com.ralrobex.vision.view.activity.mine.MineUserAgreePrivacyActivity;
import com.cybevia.android.lib_common.helper.SpUtilsHelper;

import java.util.concurrent.TimeUnit;

/**
 * Dialog that shows the user agreement and privacy policy links and records consent, or closes the
 * app when the user declines.
 */
public class PrivacyAgreementPopup extends CenterPopupView {
    String textContent = "欢迎使用人民眼光！我们将通过";
    String textContent1 = "《用户协议》";
    String textContent2 = "和";
    String textContent3 = "《隐私政策》";
    String textContent4 = "，帮助你了解我们为你提供的服务，及收集、处理个人信息的方式。点击“同意”按钮代表你已同意前述协议以及以下约定。\n" +
            " 1.在仅浏览时，我们可能会申请系统设备权限收集国际移动设备识别码，以及收集其他设备信息如网络设备硬件地址、日志信息，用于识别设备，进行安全风控，并申请存储权限，用于下载及缓存相关文件。\n" +
            " 2.摄像头、相册、存储空间等敏感权限均不会默认或强制开启收集信息。";

    /**
     * The context must be an Activity; any other Context throws ClassCastException here.
     */
    public PrivacyAgreementPopup(Context context) {
        super(context);
        this.context = (Activity) context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_privacy;
    }

    private Activity context;

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView textView = findViewById(R.id.privacy_content);
        SpannableStringBuilder spannable = new SpannableStringBuilder(textContent1);
        // Without LinkMovementMethod the ClickableSpans draw but never receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_FFEC5B4F)), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new TextClick1(), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder spannable1 = new SpannableStringBuilder(textContent3);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        spannable1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_FFEC5B4F)), 0, spannable1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable1.setSpan(new TextClick2(), 0, spannable1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The pieces are joined in reading order: intro, agreement link, joiner, policy link, then
        // the body text.
        textView.setText(textContent);
        textView.append(spannable);
        textView.append(textContent2);
        textView.append(spannable1);
        textView.append(textContent4);
        // initOnClick runs next, and RxView.clicks installs its own listener on this same button,
        // replacing this one.
        findViewById(R.id.rbt_agree).setOnClickListener(view -> {
            SpUtilsHelper.getInstance().setFirstRun();
            dismiss();
        });
        initOnClick();
    }

    private void initOnClick() {
        // throttleFirst keeps only the first tap in each one-second window, so a double tap stores
        // consent and dismisses once.
        RxView.clicks(findViewById(R.id.rbt_agree))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    SpUtilsHelper.getInstance().setFirstRun();
                    dismiss();
                });
        // Declining closes every activity in the task, so the app cannot be used without agreeing.
        RxView.clicks(findViewById(R.id.tv_finish))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> context.finishAffinity());

    }


    private class TextClick1 extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            // Extra "type" 0 opens the user agreement page; TextClick2 sends 1 for the privacy
            // policy.
            Intent mIntent = new Intent(context, MineUserAgreePrivacyActivity.class);
            mIntent.putExtra("type", 0);
            context.startActivity(mIntent);
        }


        /**
         * super is not called, so the default link colour and underline are skipped; the colour
         * comes from the ForegroundColorSpan.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

    private class TextClick2 extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            Intent mIntent = new Intent(context, MineUserAgreePrivacyActivity.class);
            mIntent.putExtra("type", 1);
            context.startActivity(mIntent);
        }


        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }
}
