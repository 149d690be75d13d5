/*
 * Connects the collection view to its model: each call hands the parameter map to the model and
 * routes the callback to the view's success method or to onFail. Results that arrive after
 * getView() returns null are dropped.
 */
package com.ralrobex.vision.view.activity.mine;

import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.List;
import java.util.Map;

public class MineCollectionActivityPresenter extends BasePresenter<MineCollectionActivityContract.View> implements MineCollectionActivityContract.Presenter {

    private MineCollectionActivityModel model;

    public MineCollectionActivityPresenter() {
        // The model is created once per presenter and reused for every request.
        model = new MineCollectionActivityModel();
    }

    @Override
    public void getCollectionList(Map<String, String> map) {
        model.getCollectionListData(map, new ACallback<List<DataListBean>>() {
            @Override
            public void onSuccess(List<DataListBean> dataListBeanList) {
                if (getView() != null) {
                    getView().getCollectionListSuccess(dataListBeanList);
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
    public void deleteCollection(Map<String, String> map) {
        model.deleteCollectionData(map, new ACallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (getView() != null) {
                    // The id is read back from the same request map, so the view receives exactly
                    // the string it built with String.valueOf, which is what its lookup compares
                    // against.
                    getView().deleteCollectionSuccess(map.get("collectionId"));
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
