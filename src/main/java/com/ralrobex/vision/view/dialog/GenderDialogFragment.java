/*
 * Shows a full-width sheet pinned to the bottom of the screen, with three gender choices and a
 * cancel button. getFragmentDialog builds the window, then initView wires the buttons. Each choice
 * stores its id and name, reports them to the listener given through setListener if there is one,
 * and closes the dialog. Cancel closes without calling the listener, and an outside touch or back
 * press also cancels.
 */
package com.ralrobex.vision.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.jakewharton.rxbinding3.view.RxView;
import com.ralrobex.vision.R;
import com.ralrobex.vision.databinding.DialogGenderLayoutBinding;
import com.cybevia.android.lib_common.base.BaseDialogFragment;
import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;

import java.util.concurrent.TimeUnit;

public class GenderDialogFragment extends BaseDialogFragment<DialogGenderLayoutBinding, IBaseView, BasePresenter<IBaseView>> {

    private GenderDialogFragmentListener listener;

    /**
     * The arguments bundle is empty because the dialog takes no input. Choices reach the caller
     * only through a listener set separately.
     */
    public static GenderDialogFragment newInstance() {
        GenderDialogFragment fragment = new GenderDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private static final String TAG = "GenderDialogFragment";
    private Dialog dialog;

    @Override
    protected Dialog getFragmentDialog() {
        // The dialog is kept in a field because the click handlers dismiss it directly.
        dialog = new Dialog(mContext, R.style.NormalDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_gender_layout);
        Window window = dialog.getWindow();
        dialogTopBar(window);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width matches the screen and height wraps the content, and BOTTOM gravity pins the sheet
        // to the lower edge.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        return dialog;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        /**
         * 初始化数据
         */
        initData();
        /**
         * 点击
         */
        initOnClick();
        /**
         * 初始化监听
         */
        initListener();
    }

    public static final String SECRECY_NAME = "保密";//默认NAME
    public static final String BOY_NAME = "男";
    public static final String GIRL_NAME = "女";

    /**
     * The secrecy option uses 99 while the two genders use 0 and 1; each id is passed to the
     * listener together with its matching name.
     */
    public static final int SECRECY_ID = 99;//保密ID
    public static final int BOY_ID = 0;
    public static final int GIRL_ID = 1;

    /**
     * Starts as the secrecy choice, so before any click id is 99 and name holds the default name.
     */
    private int id = SECRECY_ID;
    private String name = SECRECY_NAME;

    //初始化点击
    private void initOnClick() {
        //取消
        RxView.clicks(mBinding.dialogGenderCancel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // throttleFirst lets only the first tap in each one-second window through, so
                    // a double tap cannot run a handler twice; the three choice buttons work the
                    // same way.
                    dialog.dismiss();
                });
        //保密
        RxView.clicks(mBinding.dialogGenderSecrecy)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // The choice is recorded in the fields first, then the listener is told. With
                    // no listener set, the dialog still closes.
                    id = SECRECY_ID;
                    name = SECRECY_NAME;
                    if (listener != null) {
                        listener.itemClick(SECRECY_ID, SECRECY_NAME);
                    }
                    dialog.dismiss();
                });
        //男
        RxView.clicks(mBinding.dialogGenderBoy)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    id = BOY_ID;
                    name = BOY_NAME;
                    if (listener != null) {
                        listener.itemClick(BOY_ID, BOY_NAME);
                    }
                    dialog.dismiss();
                });
        //女
        RxView.clicks(mBinding.dialogGenderGirl)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    id = GIRL_ID;
                    name = GIRL_NAME;
                    if (listener != null) {
                        listener.itemClick(GIRL_ID, GIRL_NAME);
                    }
                    dialog.dismiss();
                });
    }

    /**
     * Receives the chosen id and its display name together, for example 0 with the boy name after
     * the boy button.
     */
    public interface GenderDialogFragmentListener {
        void itemClick(int id, String name);
    }

    public void setListener(GenderDialogFragmentListener listener) {
        this.listener = listener;
    }

    private void initListener() {

    }

    private void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_gender_layout;
    }
}
