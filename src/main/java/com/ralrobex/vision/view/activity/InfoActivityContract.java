/*
 * Defines the three roles of the news detail screen's model-view-presenter split. The Presenter
 * takes a request parameter map and passes it to the matching Model method with a callback, and
 * the Model's result ends up in the matching View success method. Each of the six operations
 * appears once in every interface, paired by name.
 */
package com.ralrobex.vision.view.activity;

import com.cybevia.android.lib_common.base.IBaseModel;
import com.cybevia.android.lib_common.base.IBasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.List;
import java.util.Map;

public class InfoActivityContract {
    /**
     * Each method takes the request parameters as string pairs and returns nothing; results come
     * back only through the View.
     */
    public interface Presenter extends IBasePresenter {
        void getNewsDetail(Map<String, String> map);
        void getComment(Map<String, String> map);
        void postNewThumbs(Map<String, String> map);
        void postFocusAccount(Map<String, String> map);
        void postAddCollection(Map<String, String> map);
        void postNewsCommentThumbs(Map<String, String> map);
    }

    /**
     * Each method reports asynchronously through its callback: onSuccess with the typed result, or
     * onFail with an error code and message.
     */
    public interface Model extends IBaseModel {
        void getNewsDetailData(Map<String, String> map, ACallback<DataBean> callback);
        void getCommentData(Map<String, String> map, ACallback<List<DataListBean>> callback);
        void postNewThumbsData(Map<String, String> map, ACallback<DataBean> callback);
        void postFocusAccountData(Map<String, String> map, ACallback<Object> callback);
        void postAddCollectionData(Map<String, String> map, ACallback<Object> callback);
        void postNewsCommentThumbsData(Map<String, String> map, ACallback<DataBean> callback);
    }

    public interface View extends IBaseView {
        void getNewsDetailSuccess(DataBean data);
        void getCommentSuccess(List<DataListBean> data);
        void postNewThumbsSuccess(DataBean data);
        void postFocusAccountSuccess(Object data);
        void postAddCollectionSuccess(Object data);
        void postNewsCommentThumbsSuccess(DataBean data);
    }
}
