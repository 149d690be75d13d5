/*
 * Groups the three roles for the profile update screen. The view receives the success result, the
 * presenter takes a parameter map from the view, and the model runs the request with that map and
 * a callback.
 */
package com.ralrobex.vision.view.activity.login;

import com.cybevia.android.lib_common.base.IBaseModel;
import com.cybevia.android.lib_common.base.IBasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.Map;

public class ImprovePersonalInfoActivityContract {
    public interface View extends IBaseView {
        void onGetUpdateUserInfoSuccess(Object res);
    }

    public interface Model extends IBaseModel {
        void onGetUpdateUserInfoData(Map<String, String> params, ACallback<Object> callback);
    }

    public interface Presenter extends IBasePresenter {
        void onGetUpdateUserInfo(Map<String, String> params);
    }
}
