/*
 * Fragment base that tracks whether it is visible, using setUserVisibleHint when that is called
 * and otherwise the hidden state. It runs lazyInit whenever onHiddenChanged makes it visible.
 * Immersion-bar callbacks go to a SimpleImmersionProxy, and onDestroyView resets every visibility
 * flag so a recreated view starts as not visible.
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
public abstract class BaseOldLazyFragment<T extends ViewDataBinding, V extends IBaseView, P extends BasePresenter<V>>
        extends BaseFragment<T, V, P> implements SimpleImmersionOwner {
    /**
     * 沉浸式状态栏代理
     */
    private SimpleImmersionProxy proxy = new SimpleImmersionProxy(this);
    private boolean isLoaded = false;
    /*记录当前Fragment是否对用户可见*/
    protected boolean isVisibleToUser = false;
    private boolean isCallResume = false;
    private boolean isCallUserVisibleHint = false;

    @Override
    public void onResume() {
        super.onResume();
        // Without a setUserVisibleHint call, visibility comes from the hidden state; once a hint
        // has been set, its value is kept. Example: a plain, shown fragment resumes with
        // isVisibleToUser true.
        if (!isCallUserVisibleHint) {
            isVisibleToUser = !isHidden();
        }
        isCallResume = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        proxy.onHiddenChanged(hidden);

        // lazyInit is not gated by isLoaded, so it runs on every hidden-to-shown change; becoming
        // hidden only records false.
        isVisibleToUser = !hidden;
        /*如果变为了可见(也就是不Hidden了)，则进行懒加载*/
        judgeLazyInit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isLoaded = false;
        isVisibleToUser = false;
        isCallUserVisibleHint = false;
        isCallResume = false;
    }

    /**
     * 可见时进行懒加载
     */
    private void judgeLazyInit() {
        if (isVisibleToUser) {
            lazyInit();
            isLoaded = true;
        }
    }


    /*记录可见状态，并标记setUserVisibleHint已被调用*/
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Records the hint and marks it as set, so onResume stops deriving visibility from the
        // hidden state; this path never calls lazyInit.
        this.isVisibleToUser = isVisibleToUser;
        isCallUserVisibleHint = true;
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
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void initImmersionBar() {

    }

    /**
     * 变为可见时调用，可以进行耗时操作
     */
    protected abstract void lazyInit();

}
