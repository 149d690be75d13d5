/*
 * Base dialog fragment that ties a data-binding layout, an optional presenter, event-bus
 * registration and a loading dialog into the fragment lifecycle. onAttach stores the host
 * BaseActivity, creates and attaches the presenter and registers on the bus. onCreateView inflates
 * the binding from getLayoutId, and onViewCreated runs initView and then the visibility-gated load
 * check. onDestroyView clears the load flags and the binding, and the Dialog comes from
 * getFragmentDialog. mIsInit and mIsLoad are shared between the lifecycle callbacks and
 * setUserVisibleHint so that loadData waits for a view.
 */
package com.cybevia.android.lib_common.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.trello.rxlifecycle2.components.support.RxAppCompatDialogFragment;
import com.cybevia.android.lib_common.dialog.LoadDialog;
import com.cybevia.android.lib_common.event.BusManager;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.utils.LogUtils;
import com.cybevia.android.lib_common.utils.Utils;

import java.lang.reflect.Field;

public abstract class BaseDialogFragment<VDB extends ViewDataBinding, V extends IBaseView, P extends BasePresenter<V>>
        extends RxAppCompatDialogFragment implements IBaseView {
    protected VDB mBinding;

    protected Context mContext;
    public BaseActivity mActivity;

    protected P mPresenter;

    protected final String TAG = getClass().getSimpleName();
    protected boolean mIsInit = false;
    protected boolean mIsLoad = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // The cast requires the host to extend BaseActivity; any other host throws
        // ClassCastException here, and the fragment helpers and loading dialog depend on this
        // reference.
        mActivity = (BaseActivity) context;
        // The presenter survives re-attachment; createPresenter returns null by default, so
        // subclasses without one skip the attach step.
        if (mPresenter == null) {
            mPresenter = createPresenter();
        }

        if (mPresenter != null) {
            // 判断是否需要presenter与view交互
            mPresenter.onAttachView((V) this);
        }

        // Stays registered until onDestroy, so bus events still arrive after onDestroyView.
        BusManager.getBus().register(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint arriving before onViewCreated does nothing, because mIsInit is still false.
        isCanLoadData();
    }

    /**
     * dialog 状态栏透明
     *
     * @param dialog
     */
    protected void dialogTopBar(Window dialog) {
        // The status-bar colour calls below need API 21, so older devices skip all of it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = dialog;
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Reflection on a framework-internal field can fail; the exception is swallowed,
                // leaving the status bar as the flags above set it.
                try {
                    Class decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                    Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                    field.setAccessible(true);
                    field.setInt(mActivity.getWindow().getDecorView(), Color.TRANSPARENT);  //改为透明
                } catch (Exception e) {
                }
            }
        }
    }


    /**
     * Runs loadData at most once per view and needs mIsInit plus a visible hint. Example: the view
     * is created with the hint true, so loadData runs and mIsLoad becomes true. Any later hint,
     * false or true again, takes the else branch and calls stopLoad. mIsLoad returns to false only
     * in onDestroyView.
     */
    private void isCanLoadData() {
        if (!mIsInit) {
            return;
        }

        if (getUserVisibleHint() && !mIsLoad) {
            loadData();
            mIsLoad = true;
        } else {
            if (mIsLoad) {
                stopLoad();
            }
        }

    }

    /**
     * Empty hooks for subclasses, called only from isCanLoadData.
     */
    protected void loadData() {
    }

    protected void stopLoad() {
    }


    @Override
    public void onFail(int code, String message) {
        LogUtils.e(TAG, message);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtils.e("lifecycle", " >>>" + this.getClass().getSimpleName() + "  onCreateView <<<");
        // A value of -1 means no data-binding layout; mBinding then stays null and the superclass
        // view is used.
        if (getLayoutId() != -1) {
            mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            return mBinding.getRoot();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView receives the binding root, so it relies on a layout having been inflated.
        // mIsInit is set afterwards, so the load check sees a finished view.
        initView(mBinding.getRoot(),savedInstanceState);

        mIsInit = true;

        isCanLoadData();
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The Dialog comes entirely from getFragmentDialog; subclasses can pass its window to
        // dialogTopBar.
        return getFragmentDialog();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Resetting both flags lets a recreated view go through initView and loadData again; the
        // binding is dropped together with the view.
        this.mIsInit = false;
        this.mIsLoad = false;
        mBinding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        BusManager.getBus().unregister(this);
    }

    protected BaseActivity getHoldingActivity() {
        return mActivity;
    }

    /**
     * Each helper rejects a null fragment through Utils.checkNotNull and delegates to the host
     * activity, so it must not be called before onAttach.
     */
    protected void addFragment(BaseFragment fragment, int containerId) {
        Utils.checkNotNull(fragment);
        getHoldingActivity().addFragment(fragment, containerId);
    }

    protected void replaceFragment(BaseFragment fragment, int containerId) {
        Utils.checkNotNull(fragment);
        getHoldingActivity().replaceFragment(fragment, containerId);
    }

    protected void hideFragment(BaseFragment fragment) {
        Utils.checkNotNull(fragment);
        getHoldingActivity().hideFragment(fragment);
    }

    protected void showFragment(BaseFragment fragment) {
        Utils.checkNotNull(fragment);
        getHoldingActivity().showFragment(fragment);

    }

    protected void removeFragment(BaseFragment fragment) {
        Utils.checkNotNull(fragment);
        getHoldingActivity().removeFragment(fragment);
    }

    protected void popFragment() {
        getHoldingActivity().popFragment();
    }

    @Override
    public void onFail(Throwable throwable) {
        LogUtils.e(getClass().getName() + throwable);
    }

    @Override
    public void showProgress() {
        try {
            // Created on first use with the attach context and reused afterwards.
            if (mLoadDialog == null) {
                mLoadDialog = new LoadDialog(mContext);
            }
            // Shows only when a host exists, is not finishing and the dialog is not already up;
            // failures are printed, not thrown.
            if (!(mActivity == null || mActivity.isFinishing() || mLoadDialog.isShowing())) {
                    mLoadDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismissProgress() {
        // Dismisses whenever a dialog was created, without checking whether it is showing.
        if (mLoadDialog != null) {
            mLoadDialog.dismiss();
        }
    }

    private LoadDialog mLoadDialog;

    /**
     * 更新界面
     */
    public void update() {
        // Only clears the ViseHttp cache; refreshing the screen is left to overrides.
        ViseHttp.clearCache();
    }

    public void updateBadge() {
    }

    /**
     * Null means no presenter; onAttach calls this while mPresenter is still null and attaches any
     * returned presenter to this view.
     */
    protected P createPresenter() {
        return null;
    }

    protected abstract Dialog getFragmentDialog();

    protected abstract void initView(View rootView, Bundle savedInstanceState);

    /**
     * Return -1 to skip data-binding inflation.
     */
    protected abstract int getLayoutId();
}
