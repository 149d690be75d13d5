/*
 * Links the delete dialog to its model. It forwards the parameter map to DeleteCommentDialogModel
 * and routes the callback result to the attached view: success goes to deleteNewCommentSuccess and
 * failure to onFail. A result is dropped when getView() returns null at the moment the callback
 * runs.
 */
package com.ralrobex.vision.view.dialog.mine;

import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.Map;

/** 
 * describe：评论删除的dialog
 */
public class DeleteCommentDialogPresenter extends BasePresenter<DeleteCommentDialogContract.View>
        implements DeleteCommentDialogContract.Presenter {
    private DeleteCommentDialogModel model = new DeleteCommentDialogModel();

    @Override
    public void deleteNewComment(Map<String, String> params) {
        model.deleteNewCommentData(params, new ACallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (getView() != null) {
                    getView().deleteNewCommentSuccess(data);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (getView() != null) {
                    // Failures go to the base view's generic onFail, because the contract has no
                    // deletion-specific failure method.
                    getView().onFail(errCode, errMsg);
                }
            }
        });
    }


}
