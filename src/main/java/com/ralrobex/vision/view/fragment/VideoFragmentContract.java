/*
 * Declares the three roles for the video news list. The view receives a successful page through
 * getVideoNewsSuccess, with failures going through the inherited IBaseView path. The presenter
 * takes the request parameters, and the model fetches a page and answers through an ACallback.
 */
package com.ralrobex.vision.view.fragment;

import com.cybevia.android.lib_common.base.IBaseModel;
import com.cybevia.android.lib_common.base.IBasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.List;
import java.util.Map;

public class VideoFragmentContract {
    public interface View extends IBaseView {
        void getVideoNewsSuccess(List<DataListBean> dataListBeans);

    }

    public interface Presenter extends IBasePresenter {

        void getVideoNews(Map<String, String> params);
    }

    public interface Model extends IBaseModel {
        void getVideoNewsData(Map<String, String> params, ACallback<List<DataListBean>> callback);

    }
}
