/*
 * Contract types that tie the history screen's view, presenter and model together. The view hands
 * the presenter request maps, the model answers through ACallback, and the presenter calls the
 * View methods with the outcome.
 */
package com.ralrobex.vision.view.activity.mine;

import com.cybevia.android.lib_common.base.IBaseModel;
import com.cybevia.android.lib_common.base.IBasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.List;
import java.util.Map;

public class MineHistoryActivityContract {

    public interface Presenter extends IBasePresenter {
        void onGetUserHistoryList(Map<String,String> map);

        void onDeleteUserHistory(Map<String,String> map);
    }

    public interface Model extends IBaseModel {
        /**
         * The list result is typed as DataListBean rows, while the delete result is left as a
         * plain Object.
         */
        void onGetUserHistoryListData(Map<String,String> map, ACallback<List<DataListBean>> callback);
        void onDeleteUserHistoryData(Map<String,String> map, ACallback<Object> callback);
    }

    public interface View extends IBaseView {
        void onGetUserHistoryListSuccess(List<DataListBean> data);
        /** Called with the userHistoryId whose delete the server confirmed. */
        void onDeleteUserHistorySuccess(String userHistoryId);
    }
}
