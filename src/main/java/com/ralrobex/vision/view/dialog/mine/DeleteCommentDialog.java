/*
 * Bottom-anchored confirmation dialog that deletes one news comment by its id. The id goes from
 * newInstance into the fragment arguments, and initData copies it into newsCommentId when initView
 * runs. Tapping delete builds a one-entry parameter map and passes it to
 * DeleteCommentDialogPresenter, which posts it through DeleteCommentDialogModel and reports
 * success back to deleteNewCommentSuccess. That method notifies the optional listener. The dialog
 * object is built in getFragmentDialog, and both button handlers dismiss it, so that method must
 * run before any click is handled.
 */
package com.ralrobex.vision.view.dialog.mine;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.jakewharton.rxbinding3.view.RxView;
import com.ralrobex.vision.R;
import com.ralrobex.vision.databinding.DialogDeleteCommentLayoutBinding;
import com.cybevia.android.lib_common.base.BaseDialogFragment;
import com.cybevia.mvp_annotation.MethodName;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * describe：评论删除的dialog
 */

public class DeleteCommentDialog extends BaseDialogFragment<DialogDeleteCommentLayoutBinding, DeleteCommentDialogContract.View, DeleteCommentDialogPresenter> implements DeleteCommentDialogContract.View {

    private static final String TAG = "DeleteCommentDialog";

    private Dialog dialog;

    /**
     * -1 means the id has not been read yet. initData also falls back to -1 when the argument key
     * is missing, and that value is then sent unchanged.
     */
    private int newsCommentId = -1;
    /**
     * path and url together match the newsComment/delNewsComment endpoint that
     * DeleteCommentDialogModel posts to.
     */
    @MethodName(url = "delNewsComment", path = "newsComment", requestType = 3, responseType = 2)
    String deleteNewComment;

    private DeleteCommentDialogListener listener;

    public DeleteCommentDialog() {
    }

    /**
     * The id is kept in the argument bundle rather than a field, so it is still readable after the
     * fragment is re-created.
     */
    public static DeleteCommentDialog newInstance(int newsCommentId) {
        DeleteCommentDialog fragment = new DeleteCommentDialog();
        Bundle args = new Bundle();
        args.putInt("newsCommentId", newsCommentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Dialog getFragmentDialog() {
        // Kept in a field because the click handlers dismiss this exact instance.
        dialog = new Dialog(mContext, R.style.NormalDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_delete_comment_layout);
        Window dialogWindow = dialog.getWindow();
        dialogTopBar(dialogWindow);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Full width and content height, pinned to the bottom edge of the screen.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        return dialog;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        initData();
        initOnClick();
        initListener();
    }

    private void initData() {
        newsCommentId = getArguments().getInt("newsCommentId", -1);
    }

    /**
     * The id is sent as a string value. For example, id 42 becomes {"newsCommentId": "42"} once
     * the model serializes the map to JSON.
     */
    private void deleteComment(int newsCommentId) {
        Map<String, String> params = new HashMap<>();
        params.put("newsCommentId", String.valueOf(newsCommentId));
        mPresenter.deleteNewComment(params);
    }

    @Override
    protected DeleteCommentDialogPresenter createPresenter() {
        return new DeleteCommentDialogPresenter();
    }

    private void initOnClick() {
        // throttleFirst lets the first tap through and drops further taps for one second.
        RxView.clicks(mBinding.dialogCancelRtv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> dialog.dismiss());

        // Throttling means a quick double tap issues a single delete request, not two.
        RxView.clicks(mBinding.dialogDeleteRtv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    deleteComment(newsCommentId);
                    // The dialog closes without waiting for the request result, so success is
                    // reported only through the listener.
                    dialog.dismiss();
                });
    }

    private void initListener() {
    }

    public interface DeleteCommentDialogListener {
        void itemClick();
    }

    public void setListener(DeleteCommentDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void deleteNewCommentSuccess(Object data) {
        // The listener is optional; without one, a successful delete has no effect in this class.
        if (listener != null) {
            listener.itemClick();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_delete_comment_layout;
    }

}
