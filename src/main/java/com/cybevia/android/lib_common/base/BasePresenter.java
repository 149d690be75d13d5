/*
 * Holds one view between onAttachView and onDetachView; detaching nulls it and cancels all
 * ViseHttp requests, so getView may return null.
 */
package com.cybevia.android.lib_common.base;

import com.cybevia.android.lib_common.http.ViseHttp;

/**
 * Presenter基类
 */

public class BasePresenter<V extends IBaseView> {
    private V mView;

    public void onAttachView(V view) {
        mView = view;
    }

    public void onDetachView() {
        mView = null;
        ViseHttp.cancelAll();
    }

    public V getView() {
        return mView;
    }
}
