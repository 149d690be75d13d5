/*
 * Declares the search screen's three roles. The view receives a list of results, the presenter
 * takes a parameter map, and the model runs the request and reports back through an ACallback.
 */
package com.ralrobex.vision.view.fragment;

import com.cybevia.android.lib_common.base.IBaseModel;
import com.cybevia.android.lib_common.base.IBasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.List;
import java.util.Map;

public class SearchAllFragmentContract {
    public interface View extends IBaseView {
        void getSearchNewsSuccess(List<DataListBean> data);
    }

    public interface Presenter extends IBasePresenter {
        /**
         * The map is expected to carry the search fields SearchAllFragment.getInfo builds.
         */
        void getSearchNews(Map<String, String> map);
    }

    public interface Model extends IBaseModel {
        void getSearchNewsData(Map<String, String> params, ACallback<List<DataListBean>> callback);

    }
}
