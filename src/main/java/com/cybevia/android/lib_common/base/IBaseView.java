package com.cybevia.android.lib_common.base;

/**
 * View基类
 */
public interface IBaseView {
    /**
     * Rxjava请求错误。
     *
     * @param e
     */
    void onFail(Throwable e);

    /**
     * [code ====>>>> msg]形式请求错误
     *
     * @param code code
     * @param msg  服务端提示错误消息
     */
    void onFail(int code, String msg);

    /**
     * 显示Dialog
     */
    void showProgress();

    /**
     * Dialog消失
     */
    void dismissProgress();
}
