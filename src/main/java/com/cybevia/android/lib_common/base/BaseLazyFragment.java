/*
 * Fragment base that runs lazyInitData the first time it resumes while not hidden, and forwards
 * visibility, lifecycle and configuration callbacks to a SimpleImmersionProxy built on this owner.
 * isLoaded is reset in onDestroyView, so a recreated view runs lazyInitData again on its next
 * visible resume.
 */
package com.cybevia.android.lib_common.base;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.components.SimpleImmersionOwner;
import com.gyf.immersionbar.components.SimpleImmersionProxy;

/**
 * 懒加载Fragment  避免在initView中做过多操作导致UI卡顿
 */
public abstract class BaseLazyFragment<T extends ViewDataBinding, V extends IBaseView, P extends BasePresenter<V>>
        extends BaseFragment<T, V, P> implements SimpleImmersionOwner {

    /**
     * 沉浸式状态栏代理
     */
    private SimpleImmersionProxy proxy = new SimpleImmersionProxy(this);
    /**
     * Limits lazyInitData to once per view.
     */
    private boolean isLoaded = false;


    @Override
    public void onResume() {
        super.onResume();
        // A fragment hidden by a transaction still resumes, so it is skipped here. onHiddenChanged
        // never calls lazyInitData, so after it is shown the load waits for the next onResume.
        if (!isLoaded && !isHidden()) {
            lazyInitData();
            isLoaded = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isLoaded = false;
    }



    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        proxy.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        proxy.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        proxy.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        proxy.onConfigurationChanged(newConfig);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        proxy.onHiddenChanged(hidden);
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void initImmersionBar() {

    }

    /**
     * Empty override; heavy setup belongs in lazyInitData.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
    }

    /**
     * 首次可见时调用，可以进行耗时操作
     */
    protected abstract void lazyInitData();



}
