/*
 * A BaseToast subclass that defers display through its handler and hands the actual showing and
 * cancelling to a ToastHelper built from itself and the application.
 */
package com.cybevia.android.lib_common.toast;

import android.app.Application;

/**
 * describe：系统 Toast（默认支持透明背景色）
 */

final class SupportToast extends BaseToast {

    /** Toast助手 */
    private ToastHelper mToastHelper;

    SupportToast(Application application) {
        super(application);

        mToastHelper = new ToastHelper(this, application);
    }

    /**
     * Removes any pending run before posting a new one 300 ms later, so repeated calls within that
     * window give a single display with the latest text, since run reads getText only when it
     * fires.
     */
    @Override
    public void show() {
        // 避免重复显示，先移除之前发送的消息
        getHandler().removeCallbacks(this);
        // 发送一个Toast显示的消息
        getHandler().postDelayed(this, 300);
    }

    @Override
    public void run() {
        getMessageView().setText(getText());
        // 显示Toast
        mToastHelper.show();
    }

    @Override
    public void cancel() {
        getHandler().removeCallbacks(this);

        mToastHelper.cancel();
    }
}
