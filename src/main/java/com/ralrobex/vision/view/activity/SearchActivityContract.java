/*
 * Groups the model, view and presenter interfaces for the search screen: the presenter takes a
 * parameter map, hands it to the model with a callback, and on success calls the matching view
 * method with the returned list.
 */
package com.ralrobex.vision.view.activity;

import com.cybevia.android.lib_common.base.IBaseModel;
import com.cybevia.android.lib_common.base.IBasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.List;
import java.util.Map;

public class SearchActivityContract {

    public interface Model extends IBaseModel {

        void getHotSearchListData(Map<String, String> params, ACallback<List<DataListBean>> callback);

        void onGetDictItemByCodeData(Map<String, String> params, ACallback<List<DataListBean>> callback);
    }

    /**
     * Implemented by SearchActivity; failures reach it through onFail inherited from IBaseView.
     */
    public interface View extends IBaseView {

        void getHotSearchListSuccess(List<DataListBean> data);

        void onGetDictItemByCodeSuccess(List<DataListBean> data);
    }

    public interface Presenter extends IBasePresenter {

        void getHotSearchList(Map<String, String> params);

        void onGetDictItemByCode(Map<String, String> params);
    }
}
