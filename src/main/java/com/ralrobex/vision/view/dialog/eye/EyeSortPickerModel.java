/*
 * Fetches dictionary items from the server for the category picker and passes the outcome straight
 * to the caller's callback.
 */
package com.ralrobex.vision.view.dialog.eye;

import com.cybevia.android.lib_common.base.BaseModel;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.callback.ACallback;
import com.cybevia.android.lib_common.http.request.ApiGetRequest;

import java.util.List;
import java.util.Map;

public class EyeSortPickerModel extends BaseModel implements EyeSortPickerContract.Model {


    @Override
    public void onGetDictItemByCodeData(Map<String, String> map, ACallback<List<DataListBean>> callback) {
        // Issues a GET to "dict/getDictItemByCode" with the map as query parameters; onSuccess and
        // onFail are forwarded unchanged, with no retry or conversion.
        ViseHttp.BASE(new ApiGetRequest("dict/getDictItemByCode"))
                .addParams(map)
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
