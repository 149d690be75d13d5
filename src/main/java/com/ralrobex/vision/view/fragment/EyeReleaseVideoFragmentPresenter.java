/*
 * Relays the video screen's upload and post requests to its model and sends each answer back to
 * the view. A success goes to getUploadImgSuccess or postNewsSuccess, and a failure goes to
 * onFail.
 */
package com.ralrobex.vision.view.fragment;

import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.Map;

public class EyeReleaseVideoFragmentPresenter  extends BasePresenter<EyeReleaseVideoFragmentContract.View> implements EyeReleaseVideoFragmentContract.Presenter {

    /**
     * Built in the constructor, so the model exists before any request method runs.
     */
    private EyeReleaseVideoFragmentModel model;
    public EyeReleaseVideoFragmentPresenter() {
        model = new EyeReleaseVideoFragmentModel();
    }

    @Override
    public void getUploadImg(Map<String, String> params) {
        model.getUploadImgData(params, new ACallback<DataBean>() {
            @Override
            public void onSuccess(DataBean dataBean) {
                // Nothing is delivered when getView() returns null, so a reply arriving after the
                // view is gone is discarded; all four callbacks use this check.
                if (getView() != null) {
                    getView().getUploadImgSuccess(dataBean);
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
    public void postNews(Map<String, String> params) {
        model.postNewsData(params, new ACallback<Object>() {
            @Override
            public void onSuccess(Object dataBean) {
                if (getView() != null) {
                    getView().postNewsSuccess(dataBean);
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
