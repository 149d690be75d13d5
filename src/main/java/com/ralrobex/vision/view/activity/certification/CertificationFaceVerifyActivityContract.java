/*
 * Declares the three layers of the face-verify screen. The View receives the report result and the
 * account status. The Presenter starts each request for the view, and the Model makes the HTTP
 * call and answers through an ACallback.
 */
package com.ralrobex.vision.view.activity.certification;

import com.cybevia.android.lib_common.base.IBaseModel;
import com.cybevia.android.lib_common.base.IBasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.Map;

public class CertificationFaceVerifyActivityContract {
    public interface View extends IBaseView {
        /**
         * Receives the raw report response; the activity casts it to Boolean.
         */
        void onGetReportFaceVerifySuccess(Object data);

        void onGetPeopleStatusSuccess(DataBean data);
    }

    public interface Presenter extends IBasePresenter {
        void onGetReportFaceVerify(Map<String, String> params);

        void onGetPeopleStatus(Map<String, String> params);
    }

    public interface Model extends IBaseModel {
        void onGetReportFaceVerifyData(Map<String, String> params, ACallback<Object> callback);

        void onGetPeopleStatusData(Map<String, String> params, ACallback<DataBean> callback);
    }
}
