/*
 * A BaseToast subclass that defers display by 300 ms through its handler and then shows itself
 * with BaseToast's own show.
 */
package com.cybevia.android.lib_common.toast;

import android.app.Application;

/**
 * describe：系统 Toast（默认不支持透明背景色）
 */

final class XToast extends BaseToast {

    XToast(Application application) {
        super(application);
    }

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
        super.show();
    }

    /**
     * Removes a pending delayed show first, so a cancel before the 300 ms have passed keeps the
     * toast from appearing.
     */
    @Override
    public void cancel() {
        getHandler().removeCallbacks(this);

        super.cancel();
    }
}
