/*
 * Builds a toast whose view is a white, centred TextView of up to five lines on a translucent
 * rounded background, placed near the bottom, with sizes converted from dp by screen density.
 * setText only stores the text, so the subclass that shows the toast copies getText() into
 * getMessageView(). The main-looper handler is there for posting that work.
 */
package com.cybevia.android.lib_common.toast;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/** A Toast with its own message view; the text is kept here and copied to the view when shown (run()). */
abstract class BaseToast extends Toast implements Runnable {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final TextView mMessageView;
    private CharSequence mText;

    BaseToast(Application application) {
        super(application);
        float density = application.getResources().getDisplayMetrics().density;
        mMessageView = new TextView(application);
        mMessageView.setTextColor(Color.WHITE);
        mMessageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mMessageView.setGravity(Gravity.CENTER);
        mMessageView.setMaxLines(5);
        // For example, at density 2.0 this gives 48 px of horizontal and 24 px of vertical
        // padding.
        int h = (int) (24 * density), v = (int) (12 * density);
        mMessageView.setPadding(h, v, h, v);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0x88000000);
        bg.setCornerRadius(8 * density);
        mMessageView.setBackground(bg);
        setView(mMessageView);
        // 64 dp up from the bottom edge, horizontally centred.
        setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, (int) (64 * density));
    }

    @Override
    public void setText(CharSequence s) {
        // Replaces Toast.setText; the view keeps its old text until the text is copied into it at
        // show time.
        mText = s;
    }

    @Override
    public void setText(int resId) {
        // The resource is resolved through the message view's context, which is the application
        // passed in.
        setText(mMessageView.getContext().getText(resId));
    }

    CharSequence getText() {
        return mText;
    }

    TextView getMessageView() {
        return mMessageView;
    }

    Handler getHandler() {
        return mHandler;
    }
}
