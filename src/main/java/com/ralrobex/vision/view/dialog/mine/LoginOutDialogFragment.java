/*
 * Full-screen confirmation dialog shared by two flows, chosen by the type argument. Type 1 cancels
 * the account through a server call; any other value performs a logout by calling a listener.
 * initData reads the arguments when initView runs and also fills in the message text. For logout,
 * the confirm tap calls logoutFragmentListener and dismisses at once. For account cancellation,
 * the tap calls the presenter, and only onGetLogOffSuccess, on a true server result, notifies
 * cancelFragmentListener and dismisses.
 */
package com.ralrobex.vision.view.dialog.mine;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.jakewharton.rxbinding3.view.RxView;
import com.ralrobex.vision.R;
import com.ralrobex.vision.databinding.DialogLoginOutBinding;
import com.cybevia.android.lib_common.base.BaseDialogFragment;
import com.cybevia.android.lib_common.utils.LogUtils;
import com.cybevia.mvp_annotation.MethodName;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * describe：退出登录 、注销账号
 *
 */
public class LoginOutDialogFragment extends BaseDialogFragment<DialogLoginOutBinding, LoginOutDialogFragmentContract.View, LoginOutDialogFragmentPresenter>
        implements LoginOutDialogFragmentContract.View {

    private Dialog dialog;
    /**
     * Stays 0 when no type argument is present, which selects the logout branch.
     */
    private int type;
    private LogoutFragmentListener logoutFragmentListener;
    /**
     * Called only after the server confirms account cancellation, whereas the logout listener is
     * called without any request.
     */
    private LogCancelFragmentListener cancelFragmentListener;
    /**
     * path and url together match the login/logOff endpoint that LoginOutDialogFragmentModel posts
     * to.
     */
    @MethodName(path = "login",requestType = 3, responseType = 2, url = "logOff")
    String onGetLogOff;

    public interface LogoutFragmentListener {
        void sure();
    }

    public interface LogCancelFragmentListener {
        void sure();
    }

    public LoginOutDialogFragment() {
    }

    /**
     * Creates the dialog with an empty bundle, so initData reads type as 0 (logout) and content as
     * null.
     */
    public static LoginOutDialogFragment newInstance() {
        LoginOutDialogFragment fragment = new LoginOutDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * @param type 1 注销账号，其他 退出登录
     */
    public static LoginOutDialogFragment newInstance(int type, String content) {
        LoginOutDialogFragment fragment = new LoginOutDialogFragment();
        Bundle args = new Bundle();
        args.putString("content", content);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        initData();
        initOnClick();
        initListener();
    }

    @Override
    protected LoginOutDialogFragmentPresenter createPresenter() {
        return new LoginOutDialogFragmentPresenter();
    }

    @Override
    public Dialog getFragmentDialog() {
        dialog = new Dialog(mContext, R.style.NormalDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_login_out);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        dialogTopBar(window);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window fills the screen in both dimensions instead of hugging the bottom edge.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        return dialog;
    }

    private void initData() {
        // Arguments are null only when the no-argument constructor is used without newInstance. In
        // that case type stays 0 and the message text is left as the layout defines it.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            String content = getArguments().getString("content");
            mBinding.dialogLoginOutContent.setText(content);
        }
    }

    private void initOnClick() {

        RxView.clicks(mBinding.dialogLoginOutCancel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> dialog.dismiss());

        // Throttled to one accepted tap per second, so a double tap cannot send the cancellation
        // request or call the logout listener twice.
        RxView.clicks(mBinding.dialogLoginOutSure)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    if (type == 1) {
                        LogUtils.e(TAG, "注销账号");
                        // The dialog stays open here. onGetLogOffSuccess closes it once the server
                        // answers true.
                        getLogOff();
                    } else {
                        LogUtils.e(TAG, "退出登录");
                        if (logoutFragmentListener != null) {
                            logoutFragmentListener.sure();
                        }
                        dialog.dismiss();
                    }
                });
    }

    private void getLogOff() {
        // Account cancellation sends an empty map, which Gson serializes to {}. The capacity of 8
        // only sizes the map.
        mPresenter.onGetLogOff(new HashMap<>(8));
    }

    @Override
    public void onGetLogOffSuccess(Object data) {
        // The response is unboxed as a boolean. A false result leaves the dialog open and calls no
        // listener, and a failure reaches the base onFail with the dialog still open.
        if ((boolean) data) {
            if (cancelFragmentListener != null) {
                cancelFragmentListener.sure();
            }
            dialog.dismiss();
        }
    }

    public void setLogoutFragmentListener(LogoutFragmentListener logoutFragmentListener) {
        this.logoutFragmentListener = logoutFragmentListener;
    }

    public void setCancelFragmentListener(LogCancelFragmentListener cancelFragmentListener) {
        this.cancelFragmentListener = cancelFragmentListener;
    }

    private void initListener() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_login_out;
    }
}
