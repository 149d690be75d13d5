/*
 * Passes the tab request to the model and sends the result to the attached view: the item list to
 * getTabSuccess, or the error code and message to onFail.
 */
package com.ralrobex.vision.view.activity;

import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.List;
import java.util.Map;

public class EyeFocusAllActivityPresenter extends BasePresenter<EyeFocusAllActivityContract.View> implements EyeFocusAllActivityContract.Presenter {
    private EyeFocusAllActivityModel model = new EyeFocusAllActivityModel();

    @Override
    public void getTab(Map<String, String> params) {
        model.getTabData(params, new ACallback<List<DataListBean>>() {
            @Override
            public void onSuccess(List<DataListBean> data) {
                // The view may have gone by the time the response arrives; a null view means the
                // result is dropped.
                if (getView() != null) {
                    getView().getTabSuccess(data);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // The same null check applies to failures, so an error after the page closes is
                // ignored.
                if (getView() != null) {
                    getView().onFail(errCode, errMsg);
                }
            }
        });
    }
}
