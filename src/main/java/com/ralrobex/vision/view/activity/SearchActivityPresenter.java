/*
 * Connects the search screen to its model: each method forwards the parameter map to the matching
 * model call and routes the reply back to the attached view, success to the screen's own success
 * method and failure to onFail. One model instance is created with the presenter and shared by
 * both calls.
 */
package com.ralrobex.vision.view.activity;

import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.List;
import java.util.Map;

public class SearchActivityPresenter extends BasePresenter<SearchActivityContract.View> implements SearchActivityContract.Presenter {

    private SearchActivityModel model = new SearchActivityModel();

    @Override
    public void getHotSearchList(Map<String, String> params) {
        model.getHotSearchListData(params, new ACallback<List<DataListBean>>() {
            @Override
            public void onSuccess(List<DataListBean> data) {
                // Each reply checks getView() first, so a result that arrives while no view is
                // attached is dropped instead of being delivered to null.
                if (getView() != null) {
                    getView().getHotSearchListSuccess(data);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (getView() != null) {
                    getView().onFail(errCode, errMsg);
                }
            }
        });
    }

    @Override
    public void onGetDictItemByCode(Map<String, String> params) {
        model.onGetDictItemByCodeData(params, new ACallback<List<DataListBean>>() {
            @Override
            public void onSuccess(List<DataListBean> data) {
                if (getView() != null) {
                    getView().onGetDictItemByCodeSuccess(data);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (getView() != null) {
                    getView().onFail(errCode, errMsg);
                }
            }
        });
    }
}
