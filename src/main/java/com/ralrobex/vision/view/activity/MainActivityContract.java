/*
 * Declares the three roles of the version check: the Model fetches data and reports back through
 * an ACallback, the Presenter starts a check from a parameter map, and the View receives the
 * resulting DataBean on success.
 */
package com.ralrobex.vision.view.activity;

import com.cybevia.android.lib_common.base.IBaseModel;
import com.cybevia.android.lib_common.base.IBasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.Map;

public class MainActivityContract {
    public interface Model extends IBaseModel {
        void onGetCheckAppVersionData(Map<String, String> map, ACallback<DataBean> callback);
    }

    public interface Presenter extends IBasePresenter {
        void onGetCheckAppVersion(Map<String, String> map);
    }

    public interface View extends IBaseView {
        void onGetCheckAppVersionSuccess(DataBean dataBean);
    }
}
