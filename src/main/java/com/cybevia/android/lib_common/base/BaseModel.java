/*
 * Model base whose onDisposable cancels all ViseHttp requests, marks itself disposed and clears
 * the CompositeDisposable, which disposes current subscriptions but stays reusable.
 */
package com.cybevia.android.lib_common.base;

import com.cybevia.android.lib_common.http.ViseHttp;

import io.reactivex.disposables.CompositeDisposable;

public class BaseModel implements IBaseModel {
    protected boolean isOnDisposable = false;
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * 取消网络请求并解除rxjava订阅
     */
    public void onDisposable() {
        //取消所有http请求
        ViseHttp.cancelAll();

        isOnDisposable = true;

        compositeDisposable.clear();
    }

}
