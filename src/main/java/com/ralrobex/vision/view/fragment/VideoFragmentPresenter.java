/*
 * Connects the video list view to its model. getVideoNews hands the parameters to the model
 * created in the constructor and routes the reply to the attached view. A reply that arrives when
 * getView() returns null is dropped.
 */
package com.ralrobex.vision.view.fragment;

import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.List;
import java.util.Map;

public class VideoFragmentPresenter extends BasePresenter<VideoFragmentContract.View> implements VideoFragmentContract.Presenter {

    private VideoFragmentModel model;

    public VideoFragmentPresenter() {
        model = new VideoFragmentModel();
    }


    @Override
    public void getVideoNews(Map<String, String> params) {
        // Success goes to getVideoNewsSuccess. Failure goes to the view's onFail, where
        // VideoFragment also rolls back a failed load-more.
        model.getVideoNewsData(params, new ACallback<List<DataListBean>>() {
            @Override
            public void onSuccess(List<DataListBean> model) {
                if (getView() != null) {
                    getView().getVideoNewsSuccess(model);
                }
            }

            @Override
            public void onFail(int errCode, String error) {
                if (getView() != null) {
                    getView().onFail(errCode, error);
                }
            }
        });
    }
}
