/*
 * Connects the system notice view to its model. Each getUserMessages call starts one request, and
 * its result or failure is routed back to whatever view is attached when the response arrives.
 */
package com.ralrobex.vision.view.activity.mine;

import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.callback.ACallback;

import java.util.List;
import java.util.Map;

public class MineSystemListActivityPresenter extends BasePresenter<MineSystemListActivityContract.View> implements MineSystemListActivityContract.Presenter {

    private MineSystemListActivityModel model = new  MineSystemListActivityModel();

    @Override
    public void getUserMessages(Map<String, String> map) {
        model.getUserMessagesData(map, new ACallback<List<DataListBean>>() {
            @Override
            public void onSuccess(List<DataListBean> data) {
                // When getView() returns null the response is dropped, so nothing is delivered to
                // a view that is no longer attached; failures are handled the same way.
                if (getView() != null) {
                    getView().getUserMessagesSuccess(data);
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
