/*
 * Declares the three roles for the system notice list: the View receives the loaded rows, the
 * Model fetches them with a parameter map and a callback, and the Presenter sits between them,
 * taking the map from the view.
 */
package com.ralrobex.vision.view.activity.mine;

import com.cybevia.android.lib_common.base.IBaseModel;
import com.cybevia.android.lib_common.base.IBasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.List;
import java.util.Map;

public class MineSystemListActivityContract {

    public interface View extends IBaseView {
        void getUserMessagesSuccess(List<DataListBean> data);
    }

    public interface Model extends IBaseModel {
        void getUserMessagesData(Map<String, String> str, ACallback<List<DataListBean>> callback);
    }

    public interface Presenter extends IBasePresenter {
        void getUserMessages(Map<String, String> map);
    }
}
