/*
 * Groups the three interfaces that link the message list screen. The activity calls the presenter
 * with a parameter map, the presenter passes it to the model, and the model answers through
 * ACallback. The parsed results then go to the view, and failures go through the onFail the view
 * gets from IBaseView.
 */
package com.ralrobex.vision.view.activity.mine;

import com.cybevia.android.lib_common.base.IBaseModel;
import com.cybevia.android.lib_common.base.IBasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.List;
import java.util.Map;

public class MineMessageListActivityContract {
    public interface Model extends IBaseModel {
        void getUserMessagesData(Map<String, String> map, ACallback<List<DataListBean>> callback);
        /**
         * The activity passes a raw map whose value is an Integer. Generics are not checked at
         * runtime, so that value reaches the model unchanged.
         */
        void postNewsCommentThumbsData(Map<String, String> map, ACallback<DataBean> callback);
    }

    public interface View extends IBaseView {
        void getUserMessagesSuccess(List<DataListBean> listData);
        void postNewsCommentThumbsSuccess(DataBean dataBean);
    }

    public interface Presenter extends IBasePresenter {
        void getUserMessages(Map<String, String> map);
        void postNewsCommentThumbs(Map<String, String> map);
    }
}
