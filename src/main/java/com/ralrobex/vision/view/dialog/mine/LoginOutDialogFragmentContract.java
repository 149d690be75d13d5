package com.ralrobex.vision.view.dialog.mine;

import com.cybevia.android.lib_common.base.IBaseModel;
import com.cybevia.android.lib_common.base.IBasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.Map;

/**
 * Groups the MVP roles for account cancellation. The view receives the server result, the
 * presenter accepts the request parameters, and the model performs the login/logOff call and
 * reports back through an ACallback.
 */
public class LoginOutDialogFragmentContract {
    public interface Model extends IBaseModel {
        void onGetLogOffData(Map<String, String> params, ACallback<Object> callback);
    }


    public interface View extends IBaseView {
        void onGetLogOffSuccess(Object data);
    }

    public interface Presenter extends IBasePresenter {
        void onGetLogOff(Map<String, String> params);
    }
}
