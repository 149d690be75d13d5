/*
 * Declares the three roles for loading the tab list: the view asks the presenter's getTab, the
 * presenter calls the model's getTabData, and the items come back to the view through
 * getTabSuccess, or through the view's onFail on an error.
 */
package com.ralrobex.vision.view.activity;

import com.cybevia.android.lib_common.base.IBaseModel;
import com.cybevia.android.lib_common.base.IBasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.List;
import java.util.Map;

public class EyeFocusAllActivityContract {
    public interface View extends IBaseView {

        void getTabSuccess(List<DataListBean> mInfo);
    }

    public interface Presenter extends IBasePresenter {

        void getTab(Map<String, String> params);
    }

    public interface Model extends IBaseModel {

        void getTabData(Map<String, String> params, ACallback<List<DataListBean>> callback);
    }
}
