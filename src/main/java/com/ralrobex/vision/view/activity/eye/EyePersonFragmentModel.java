/*
 * Issues the two network requests behind the eye person screen: a GET that fetches a list of
 * DataListBean and a POST that deletes a news item. Each method wraps the caller's ACallback in
 * its own callback. That callback passes the data, or the error code and message, on unchanged.
 */
package com.ralrobex.vision.view.activity.eye;

import com.cybevia.android.lib_common.base.BaseModel;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.callback.ACallback;
import com.cybevia.android.lib_common.http.mode.GsonUtil;
import com.cybevia.android.lib_common.http.request.ApiGetRequest;
import com.cybevia.android.lib_common.http.request.ApiPostRequest;

import java.util.List;
import java.util.Map;

public class EyePersonFragmentModel extends BaseModel implements EyePersonFragmentContract.Model{

    @Override
    public void onGetPeopleEyesAccountNewsByIdData(Map<String, String> params, ACallback<List<DataListBean>> callback) {
        // The params map is attached with addParams on a GET, unlike the delete call, which
        // serializes its map into a JSON body.
        ViseHttp.BASE(new ApiGetRequest("news/getPeopleyesAccountNewsById"))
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
    public void postDelNewsData(Map<String, String> params, ACallback<Object> callback) {
        // Gson turns the whole map into one JSON object body, so every entry is sent as a string
        // field.
        ViseHttp.BASE(new ApiPostRequest("news/delNews").setJson(GsonUtil.gson().toJson(params)))
                .request(new ACallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        callback.onFail(errCode, errMsg);
                    }
                });
    }
}
