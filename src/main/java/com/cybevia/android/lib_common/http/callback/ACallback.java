package com.cybevia.android.lib_common.http.callback;

/**
 * @describe ：采用了CallBack模式
 */
public abstract class ACallback<T> {
    /**
     * 请求成功
     *
     * @param data 响应体
     */
    public abstract void onSuccess(T data);

    /**
     * 请求失败
     *
     * @param code 错误码
     * @param msg  错误信息
     */
    public abstract void onFail(int code, String msg);
}
