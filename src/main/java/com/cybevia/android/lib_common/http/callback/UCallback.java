package com.cybevia.android.lib_common.http.callback;

/**
 * @describe ：上传进度回调
 */
public interface UCallback {

    /**
     * 请求失败
     *
     * @param code 错误码
     * @param msg  错误信息
     */
    void onFail(int code, String msg);

    /**
     * 上传进度
     *
     * @param currentSize 当前已经上传的大小
     * @param totalSize   上传的总大小
     * @param progress    上传进度
     */
    void onProgress(long currentSize, long totalSize, float progress);
}
