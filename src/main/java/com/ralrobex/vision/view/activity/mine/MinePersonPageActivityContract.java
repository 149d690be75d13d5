/*
 * Declares the model, view and presenter interfaces for the other-user profile screen. The
 * presenter takes a parameter map, the model fetches the profile into a DataBean through
 * ACallback, and the view receives it in onGetUserInfoSuccess.
 */
package com.ralrobex.vision.view.activity.mine;

import com.cybevia.android.lib_common.base.IBaseModel;
import com.cybevia.android.lib_common.base.IBasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.Map;

public class MinePersonPageActivityContract {
    public interface Model extends IBaseModel {
        void onGetUserInfoData(Map<String, String> map, ACallback<DataBean> callback);
    }

    public interface View extends IBaseView {
        void onGetUserInfoSuccess(DataBean dataBean);
    }

    public interface Presenter extends IBasePresenter {
        void onGetUserInfo(Map<String, String> map);
    }
}
