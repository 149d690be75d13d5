/*
 * Gives every screen one lifecycle. onCreate inflates the layout through data binding, attaches
 * the presenter from createPresenter, registers on BusManager and styles the status bar, and only
 * then calls initView, so subclasses can use mBinding, mPresenter and bus delivery inside it.
 * onDestroy undoes these steps in reverse, after closing the loading dialog. The fragment helpers
 * each wrap one transaction on the support manager.
 */
package com.cybevia.android.lib_common.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybevia.android.lib_common.dialog.LoadDialog;
import com.cybevia.android.lib_common.event.BusManager;
import com.cybevia.android.lib_common.utils.LogUtils;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Activity base: binds getLayoutId() as the content view, attaches the optional presenter, registers on the
 * event bus, sets the status bar and then calls initView; onDestroy undoes it.
 */
public abstract class BaseActivity<VDB extends ViewDataBinding, V extends IBaseView, P extends BasePresenter<V>>
        extends AppCompatActivity implements IBaseView {
    protected final String TAG = getClass().getSimpleName();
    protected VDB mBinding;
    protected Context mContext;
    protected BaseActivity<?, ?, ?> mActivity;
    protected P mPresenter;
    protected LoadDialog mLoadDialog;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        mPresenter = createPresenter();
        if (mPresenter != null) {
            // The cast is not checked at run time, so the subclass is expected to implement V
            // itself, because the presenter will call V's methods on it.
            mPresenter.onAttachView((V) this);
        }
        // Registered before initView, so a main-thread post made while the view is being set up
        // already reaches this activity's @Subscribe methods.
        BusManager.getBus().register(this);
        setStatusBar();
        initView(savedInstanceState);
    }

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    /**
     * The default is no presenter; onCreate and onDestroy then skip attach and detach.
     */
    protected P createPresenter() {
        return null;
    }

    protected void setStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void onDestroy() {
        dismissProgress();
        if (mPresenter != null) {
            mPresenter.onDetachView();
        }
        // Paired with the register in onCreate. Without it the bus keeps this activity as a key
        // and keeps delivering to it after destruction.
        BusManager.getBus().unregister(this);
        super.onDestroy();
    }

    public void addFragment(Fragment fragment, int containerId) {
        // The simple class name serves as both tag and back-stack name, so two instances of one
        // class share a tag.
        String tag = fragment.getClass().getSimpleName();
        // commitAllowingStateLoss lets the transaction run even after onSaveInstanceState, where
        // commit would throw; the change may then be lost on restore.
        getSupportFragmentManager().beginTransaction().add(containerId, fragment, tag)
                .addToBackStack(tag).commitAllowingStateLoss();
    }

    public void replaceFragment(Fragment fragment, int containerId) {
        String tag = fragment.getClass().getSimpleName();
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment, tag)
                .addToBackStack(tag).commitAllowingStateLoss();
    }

    public void hideFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

    public void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
    }

    public void removeFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
    }

    /** Pops the top fragment; with one or none left on the back stack the activity finishes. */
    public void popFragment() {
        FragmentManager fm = getSupportFragmentManager();
        // Example: with 2 entries one is popped and 1 remains; with 1 entry the activity finishes
        // instead of popping its last fragment.
        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public void onFail(Throwable throwable) {
        LogUtils.e(TAG, throwable);
    }

    @Override
    public void onFail(int code, String msg) {
        LogUtils.e(TAG, code + " " + msg);
    }

    @Override
    public void showProgress() {
        if (mLoadDialog == null) {
            mLoadDialog = new LoadDialog(this);
        }
        // Skipped while finishing, and skipped while already showing, so repeated calls do not
        // stack dialogs.
        if (!isFinishing() && !mLoadDialog.isShowing()) {
            mLoadDialog.show();
        }
    }

    @Override
    public void dismissProgress() {
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }
    }
}
