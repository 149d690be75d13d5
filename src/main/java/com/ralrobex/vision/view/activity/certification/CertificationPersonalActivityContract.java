/*
 * Declares the layers of the personal-info screen. The View gets the init-verify response, the
 * Presenter starts the request from a params map, and the Model makes the call and answers through
 * an ACallback.
 */
package com.ralrobex.vision.view.activity.certification;

import com.cybevia.android.lib_common.base.IBaseModel;
import com.cybevia.android.lib_common.base.IBasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.Map;

public class CertificationPersonalActivityContract {
    public interface View extends IBaseView {
        void onGetInitFaceVerifySuccess(DataBean data);
    }

    public interface Presenter extends IBasePresenter {
        void onGetInitFaceVerify(Map<String, String> params);
    }

    public interface Model extends IBaseModel {
        void onGetInitFaceVerifyData(Map<String, String> params, ACallback<DataBean> callback);
    }
}
