/*
 * Declares the login screen's three interfaces. The model takes a parameter map and a DataBean
 * callback for each request. The presenter accepts the same maps from the view. The view gets one
 * success method per request, plus IBaseView's onFail.
 */
package com.ralrobex.vision.view.activity.login;

import com.cybevia.android.lib_common.base.IBaseModel;
import com.cybevia.android.lib_common.base.IBasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.Map;

public class LoginActivityContract {
    public interface Model extends IBaseModel{
        void onGetSmsCodeData(Map<String, String> params, ACallback<DataBean> callback);

        void onGetLoginData(Map<String, String> params, ACallback<DataBean> callback);
    }

    public interface View extends IBaseView{
        void onGetSmsCodeSuccess(DataBean data);

        void onGetLoginSuccess(DataBean data);
    }

    public interface Presenter extends IBasePresenter{

        void onGetSmsCode(Map<String, String> params);

        void onGetLogin(Map<String,String> params);
    }
}
