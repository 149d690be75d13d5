/*
 * Contract for models that cancel subscriptions and network requests on demand.
 */
package com.cybevia.android.lib_common.base;

public interface IBaseModel {
    /**
     * 取消订阅，取消网络请求
     */
    void onDisposable();
}
