package com.ralrobex.vision.view.dialog.mine;

import com.cybevia.android.lib_common.base.IBaseModel;
import com.cybevia.android.lib_common.base.IBasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.Map;

/**
 * Groups the three MVP roles for comment deletion. The view receives the success result, the
 * presenter accepts the request parameters, and the model performs the network call and answers
 * through an ACallback.
 */
public class DeleteCommentDialogContract {
    public interface Model extends IBaseModel {
        void deleteNewCommentData(Map<String, String> params, ACallback<Object> callback);

    }


    public interface View extends IBaseView {
        void deleteNewCommentSuccess(Object data);
    }

    public interface Presenter extends IBasePresenter {
        void deleteNewComment(Map<String, String> params);
    }
}
