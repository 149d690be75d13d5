/*
 * Declares the news list's three roles. The view asks the presenter with request maps, the model
 * answers through an ACallback, and the view receives either a page of DataListBean or, after a
 * delete, the deleted id. The model's delete call reports an untyped Object, while the view's
 * delete callback takes only the newsId string.
 */
package com.ralrobex.vision.view.activity.eye;

import com.cybevia.android.lib_common.base.IBaseModel;
import com.cybevia.android.lib_common.base.IBasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.List;
import java.util.Map;

public class EyePersonFragmentContract {
    public interface Presenter extends IBasePresenter {
        void onGetPeopleEyesAccountNewsById(Map<String, String> map);

        void postDelNews(Map<String, String> map);
    }

    public interface View extends IBaseView {
        void onGetPeopleEyesAccountNewsByIdSuccess(List<DataListBean> result);

        /** Called with the newsId whose delete the server confirmed. */
        void postDelNewsSuccess(String newsId);
    }

    public interface Model extends IBaseModel {
        /**
         * The map carries pageNum, pageSize, peopleyesAccountId and type as strings, as the
         * fragment builds it.
         */
        void onGetPeopleEyesAccountNewsByIdData(Map<String, String> map, ACallback<List<DataListBean>> callback);

        /**
         * The map carries "newsId" as a string.
         */
        void postDelNewsData(Map<String, String> map, ACallback<Object> callback);
    }
}
