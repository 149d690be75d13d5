/*
 * Performs the two requests behind the search screen. Each method builds an ApiGetRequest for a
 * relative path, adds the caller's map as parameters, sends it through ViseHttp.BASE and passes
 * the result list, or the error code and message, unchanged to the given callback. Neither method
 * keeps state or touches the view, so the presenter decides what to do with a reply.
 */
package com.ralrobex.vision.view.activity;

import com.cybevia.android.lib_common.base.BaseModel;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.callback.ACallback;
import com.cybevia.android.lib_common.http.request.ApiGetRequest;

import java.util.List;
import java.util.Map;

public class SearchActivityModel extends BaseModel implements SearchActivityContract.Model {

    @Override
    public void getHotSearchListData(Map<String, String> params, final ACallback<List<DataListBean>> callback) {
        // The activity calls this with an empty map, so the request carries no extra parameters.
        ViseHttp.BASE(new ApiGetRequest("news/getHotSearchList"))
                .addParams(params)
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

    @Override
    public void onGetDictItemByCodeData(Map<String, String> params, final ACallback<List<DataListBean>> callback) {
        // The activity fills params with one entry, code, holding the filter dictionary code.
        ViseHttp.BASE(new ApiGetRequest("dict/getDictItemByCode"))
                .addParams(params)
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
