/*
 * Declares the three MVP roles of the news screen. Model methods take a parameter map and an
 * asynchronous callback. Presenter methods take the same map without a callback, and View methods
 * receive the finished results. Channel data arrives as a single DataBean, and hot search terms
 * arrive as a list.
 */
package com.ralrobex.vision.view.fragment;

import com.cybevia.android.lib_common.base.IBaseModel;
import com.cybevia.android.lib_common.base.IBasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.List;
import java.util.Map;

public class NewFragmentContract {

    /**
     * The data layer reports every result through ACallback and never by a return value.
     */
    public interface Model extends IBaseModel {
        void getChannelData(Map<String, String> map, ACallback<DataBean> callback);
        void getHotSearchListData(Map<String, String> map, ACallback<List<DataListBean>> callback);
    }

    /**
     * Receives only successes. Failure handling comes from IBaseView, if it declares any.
     */
    public interface View extends IBaseView {
        void getChannelSuccess(DataBean list);
        void getHotSearchListSuccess(List<DataListBean> list);
    }

    /**
     * Each method starts a request and returns at once. The matching View method gets the result.
     */
    public interface Presenter extends IBasePresenter {
        void getChannel(Map<String, String> map);
        void getHotSearchList(Map<String, String> map);
    }
}
