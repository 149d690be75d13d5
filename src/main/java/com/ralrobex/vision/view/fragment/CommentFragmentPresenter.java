/*
 * Connects the comments view to CommentFragmentModel. Each view request is passed to the model,
 * and the model's callback is forwarded to the matching view method. Every callback first checks
 * getView() for null, so a result that arrives when no view is attached is dropped. Failures from
 * both requests reach the same view onFail.
 */
package com.ralrobex.vision.view.fragment;

import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.List;
import java.util.Map;

public class CommentFragmentPresenter extends BasePresenter<CommentFragmentContract.View>
        implements CommentFragmentContract.Presenter {
    /**
     * One model is created with each presenter and used for both requests.
     */
    private CommentFragmentModel model = new CommentFragmentModel();

    @Override
    public void getUserComments(Map<String, String> params) {
        model.getUserCommentsData(params, new ACallback<List<DataListBean>>() {
            @Override
            public void onSuccess(List<DataListBean> data) {
                if (getView() != null) {
                    getView().getUserCommentsSuccess(data);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (getView() != null) {
                    getView().onFail(errCode, errMsg);
                }
            }
        });
    }

    @Override
    public void postNewsCommentThumbs(Map<String, String> params) {
        model.postNewsCommentThumbsData(params, new ACallback<DataBean>() {
            @Override
            public void onSuccess(DataBean data) {
                if (getView() != null) {
                    getView().postNewsCommentThumbsSuccess(data);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (getView() != null) {
                    getView().onFail(errCode, errMsg);
                }
            }
        });
    }
}
