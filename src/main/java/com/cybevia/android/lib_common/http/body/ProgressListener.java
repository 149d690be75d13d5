package com.cybevia.android.lib_common.http.body;

/**
 * @describe ：请求体请求进度监听
 */
public interface ProgressListener {
    /**
     * 上传下载进度
     *
     * @param progress 进度
     */
    void onProgress(int progress);
}
