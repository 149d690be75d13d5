/*
 * Connects the face-verify view to its model. Each public method starts one model request and
 * routes success to the matching view callback and failure to the view's onFail.
 */
package com.ralrobex.vision.view.activity.certification;

import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.Map;

public class CertificationFaceVerifyActivityPresenter extends BasePresenter<CertificationFaceVerifyActivityContract.View> implements CertificationFaceVerifyActivityContract.Presenter {
    /**
     * Created once with the presenter and reused for both requests.
     */
    private CertificationFaceVerifyActivityModel model = new CertificationFaceVerifyActivityModel();

    @Override
    public void onGetReportFaceVerify(Map<String, String> params) {
        model.onGetReportFaceVerifyData(params, new ACallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                // getView() is checked on every callback because the response arrives after the
                // request was sent; when it returns null the result is dropped instead of reaching
                // the view.
                if (getView() != null) {
                    getView().onGetReportFaceVerifySuccess(o);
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
    public void onGetPeopleStatus(Map<String, String> params) {
        model.onGetPeopleStatusData(params, new ACallback<DataBean>() {
            @Override
            public void onSuccess(DataBean dataBean) {
                if (getView() != null) {
                    getView().onGetPeopleStatusSuccess(dataBean);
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
