/*
 * Base fragment that combines a data-binding layout, an optional presenter, event-bus
 * registration, a loading dialog and a visibility-gated loadData call. onAttach stores the host
 * BaseActivity, creates and attaches the presenter and registers on the bus. onViewCreated calls
 * initView, sets mIsInit and checks whether loadData should run. onDestroyView resets the load
 * flags and hides the loading dialog. onDestroy detaches the presenter, which cancels all ViseHttp
 * requests, and unregisters from the bus. The add, replace, hide, show and remove helpers forward
 * to the host activity.
 */
package com.cybevia.android.lib_common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.cybevia.android.lib_common.dialog.LoadDialog;
import com.cybevia.android.lib_common.event.BusManager;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.utils.LogUtils;
import com.cybevia.android.lib_common.utils.Utils;

abstract public class BaseFragment<VDB extends ViewDataBinding, V extends IBaseView, P extends BasePresenter<V>>
        extends RxFragment implements IBaseView {
    protected VDB mBinding;

    public Context mContext;
    protected BaseActivity mActivity;

    protected P mPresenter;

    protected final String TAG = getClass().getSimpleName();
    protected boolean mIsInit = false;
    protected boolean mIsLoad = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // Requires the host to extend BaseActivity; other hosts throw ClassCastException, and
        // getHoldingActivity and the loading dialog depend on this reference.
        mActivity = (BaseActivity) context;
        // The presenter survives re-attachment; with the default createPresenter it stays null and
        // nothing is attached.
        if (mPresenter == null) {
            mPresenter = createPresenter();
        }

        if (mPresenter != null) {
            // 判断是否需要presenter与view交互
            mPresenter.onAttachView((V) this);
        }

        // Stays registered until onDestroy, so events still arrive between onDestroyView and
        // onDestroy.
        BusManager.getBus().register(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before onViewCreated this does nothing, since mIsInit is false.
        isCanLoadData();
    }

    /**
     * loadData runs once per view and needs mIsInit and a visible hint. Trace: the view is created
     * with the hint true, so loadData runs and mIsLoad becomes true. Every later hint, false or
     * true, then calls stopLoad until onDestroyView clears mIsLoad.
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

    protected void loadData() {
        LogUtils.d("fragment loadData");
    }

    protected void stopLoad() {
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtils.e("lifecycle", " >>>" + this.getClass().getSimpleName() + "  onCreateView <<<");
        // With the default -1, no binding is inflated, mBinding stays null and the Fragment
        // superclass supplies the view.
        if (getLayoutId() != -1) {
            mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            return mBinding.getRoot();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
        // Set after initView so the first load check sees a fully initialised view.
        mIsInit = true;

        isCanLoadData();
    }

    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        this.mIsInit = false;
        this.mIsLoad = false;
        // Hides any loading dialog still showing when the view goes away.
        dismissProgress();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.e("lifecycle", " >>>" + this.getClass().getSimpleName() + "  onDestroy <<<");
        // Detaching clears the presenter's view reference and cancels all ViseHttp requests, not
        // only this fragment's.
        if (mPresenter != null) {
            mPresenter.onDetachView();
        }

        BusManager.getBus().unregister(this);
    }

    protected BaseActivity getHoldingActivity() {
        return mActivity;
    }

    /**
     * Each helper rejects null through Utils.checkNotNull and delegates to the host activity, so
     * it must not be called before onAttach.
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
    public void onFail(int code, String message) {
        LogUtils.e(getClass().getName() + message);
    }

    protected LoadDialog mLoadDialog;

    @Override
    public void showProgress() {
        try {
            // Created with the attach context on first use, then reused.
            if (mLoadDialog == null) {
                mLoadDialog = new LoadDialog(mContext);
            }
            // Skips showing when there is no host, the host is finishing or the dialog is already
            // visible; exceptions are printed, not thrown.
            if (!(mActivity == null || mActivity.isFinishing() || mLoadDialog.isShowing())) {
                mLoadDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismissProgress() {
        try {
            // Dismisses only a showing dialog of a live host; any Throwable is printed so teardown
            // in onDestroyView continues.
            if (mActivity != null && mLoadDialog != null && !mActivity.isFinishing()) {
                if (mLoadDialog.isShowing()) mLoadDialog.dismiss();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * 更新界面
     */
    public void update() {
        // Both update methods only clear the ViseHttp cache; refreshing the screen and adapters
        // belongs to overrides.
        ViseHttp.clearCache();
    }

    /**
     * 需要手动刷新toolbar数据，adapter数据
     */
    public void updateAndRefresh() {
        ViseHttp.clearCache();
    }

    public void updateBadge() {
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Null means no presenter; onAttach calls this while mPresenter is still null.
     */
    protected P createPresenter() {
        return null;
    }

    /**
     * 返回一个用于显示界面的布局id
     *
     * @return
     */
    protected int getLayoutId() {
        // -1 tells onCreateView to skip data-binding inflation.
        return -1;
    }
}
