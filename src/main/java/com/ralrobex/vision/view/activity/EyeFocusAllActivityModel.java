/*
 * Fetches the dictionary items with a GET request to dict/getDictItemByCode, sending the given
 * parameters with the request. On success it hands the list on unchanged, and on failure it hands
 * on the same error code and message to the caller's callback.
 */
package com.ralrobex.vision.view.activity;

import com.cybevia.android.lib_common.base.BaseModel;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.callback.ACallback;
import com.cybevia.android.lib_common.http.request.ApiGetRequest;

import java.util.List;
import java.util.Map;

public class EyeFocusAllActivityModel extends BaseModel implements EyeFocusAllActivityContract.Model {
    @Override
    public void getTabData(Map<String, String> params, final ACallback<List<DataListBean>> callback) {
        ViseHttp.BASE(new ApiGetRequest("dict/getDictItemByCode")).addParams(params).request(new ACallback<List<DataListBean>>() {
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
