/*
 * Starts the init-verify request through its model and routes the DataBean to
 * onGetInitFaceVerifySuccess, or the error to the view's onFail.
 */
package com.ralrobex.vision.view.activity.certification;

import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.Map;

public class CertificationPersonalActivityPresenter extends BasePresenter<CertificationPersonalActivityContract.View> implements CertificationPersonalActivityContract.Presenter {

    private CertificationPersonalActivityModel model = new CertificationPersonalActivityModel();

    @Override
    public void onGetInitFaceVerify(Map<String, String> params) {
        model.onGetInitFaceVerifyData(params, new ACallback<DataBean>() {
            @Override
            public void onSuccess(DataBean data) {
                // Each callback checks getView() because the reply arrives after the request; when
                // it is null the reply is dropped.
                if (getView() != null) {
                    getView().onGetInitFaceVerifySuccess(data);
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
