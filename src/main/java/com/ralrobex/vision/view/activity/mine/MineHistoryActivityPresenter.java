/*
 * Presenter for the history screen. It forwards each request map to its own model instance and
 * hands results to the view only while one is attached. For deletes it reads userHistoryId back
 * from the same request map. That tells the view which row the server confirmed without relying on
 * the response body.
 */
package com.ralrobex.vision.view.activity.mine;

import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.List;
import java.util.Map;

public class MineHistoryActivityPresenter extends BasePresenter<MineHistoryActivityContract.View> implements MineHistoryActivityContract.Presenter {
    private MineHistoryActivityModel model = new MineHistoryActivityModel();

    @Override
    public void onGetUserHistoryList(Map<String, String> map) {
        model.onGetUserHistoryListData(map, new ACallback<List<DataListBean>>() {
            @Override
            public void onSuccess(List<DataListBean> data) {
                // A reply that arrives after the view has detached is dropped.
                if (getView() != null) {
                    getView().onGetUserHistoryListSuccess(data);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (getView() != null) {
                    getView().onFail(errCode,errMsg);
                }
            }
        });
    }

    @Override
    public void onDeleteUserHistory(Map<String, String> map) {
        model.onDeleteUserHistoryData(map, new ACallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The delete result reaches the view only while it is attached; the view then
                // removes the row with the deleted id.
                if (getView() != null) {
                    // This map is the one the view built in deleteUserHistory, so the id is the
                    // string form of the row's userHistoryId.
                    getView().onDeleteUserHistorySuccess(map.get("userHistoryId"));
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (getView() != null) {
                    getView().onFail(errCode,errMsg);
                }
            }
        });
    }
}
