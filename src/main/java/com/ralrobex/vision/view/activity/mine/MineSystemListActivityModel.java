/*
 * Fetches one page of system notices over HTTP and passes the outcome to the caller's callback.
 */
package com.ralrobex.vision.view.activity.mine;

import com.cybevia.android.lib_common.base.BaseModel;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.callback.ACallback;
import com.cybevia.android.lib_common.http.request.ApiGetRequest;

import java.util.List;
import java.util.Map;

public class MineSystemListActivityModel extends BaseModel implements MineSystemListActivityContract.Model {
    @Override
    public void getUserMessagesData(Map<String, String> str, ACallback<List<DataListBean>> callback) {
        // Sends a GET to userMessage/getUserMessages with every map entry as a request parameter.
        // The inner callback forwards the success data, or the error code and message, unchanged,
        // so the caller sees exactly what the request reported.
        ViseHttp.BASE(new ApiGetRequest("userMessage/getUserMessages"))
                .addParams(str)
                .request(new ACallback<List<DataListBean>>() {
                    @Override
                    public void onSuccess(List<DataListBean> data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        callback.onFail(errCode, errMsg);

                    }
                });
    }
}
