/*
 * Connects the fragment's three requests to the model and routes their answers back to the view.
 * Each method hands its map to the matching model call. On success, the result goes to the
 * matching View method, and every failure goes to the single view onFail, which therefore cannot
 * tell which request failed. Each callback first checks getView() and drops the answer when it
 * returns null, so a response that arrives with no view attached is ignored.
 */
package com.ralrobex.vision.view.fragment;

import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.List;
import java.util.Map;

public class EyeRecommendFragmentPresenter extends BasePresenter<EyeRecommendFragmentContract.View> implements EyeRecommendFragmentContract.Presenter {

    /**
     * One model instance per presenter, created with it; it keeps no state between calls.
     */
    private EyeRecommendFragmentModel model = new EyeRecommendFragmentModel();

    @Override
    public void getFocusAndApply(Map<String, String> map) {
        model.getFocusAndApplyData(map, new ACallback<DataBean>() {
            @Override
            public void onSuccess(DataBean data) {
                if (getView() != null) {
                    getView().getFocusAndApplySuccess(data);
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
    public void getList(Map<String, String> map) {
        model.getListData(map, new ACallback<List<DataListBean>>() {
            @Override
            public void onSuccess(List<DataListBean> list) {
                if (getView() != null) {
                    getView().getListSuccess(list);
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
    public void getRecommendPeople(Map<String, String> map) {
        model.getRecommendPeopleData(map, new ACallback<List<DataListBean>>() {
            @Override
            public void onSuccess(List<DataListBean> list) {
                if (getView() != null) {
                    getView().getRecommendPeopleSuccess(list);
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
