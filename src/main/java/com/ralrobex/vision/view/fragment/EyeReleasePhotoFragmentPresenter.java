/*
 * Passes the view's requests to its own model and routes each result back. A success goes to the
 * matching view callback, and a failure goes to the view's onFail.
 */
package com.ralrobex.vision.view.fragment;

import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.Map;

public class EyeReleasePhotoFragmentPresenter extends BasePresenter<EyeReleasePhotoFragmentContract.View> implements EyeReleasePhotoFragmentContract.Presenter {

    /**
     * Created in the constructor and kept for the presenter's lifetime, so each presenter owns its
     * own model.
     */
    private EyeReleasePhotoFragmentModel model;
    public EyeReleasePhotoFragmentPresenter() {
        model = new EyeReleasePhotoFragmentModel();
    }

    @Override
    public void postNews(Map<String, String> params) {
        model.postNewsData(params, new ACallback<Object>() {
            @Override
            public void onSuccess(Object dataBean) {
                // A result that arrives when getView() returns null is dropped, so a late network
                // reply never calls into a missing view; the same check guards every callback
                // below.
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

    @Override
    public void getUploadImg(Map<String, String> params) {
        model.getUploadImgData(params, new ACallback<DataBean>() {
            @Override
            public void onSuccess(DataBean dataBean) {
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
}
