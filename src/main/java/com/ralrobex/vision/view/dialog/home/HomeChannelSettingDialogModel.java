/*
 * Calls the newsChannel endpoints on the shared HTTP client and passes each result or failure
 * unchanged to the callback it was given. Four methods post the parameter map as a JSON body. The
 * settings lookup sends a GET with the map as query parameters. Each request wraps the caller's
 * callback in a new callback, which forwards success data and the failure code and message as they
 * are.
 */
package com.ralrobex.vision.view.dialog.home;

import com.cybevia.android.lib_common.base.BaseModel;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.callback.ACallback;
import com.cybevia.android.lib_common.http.mode.GsonUtil;
import com.cybevia.android.lib_common.http.request.ApiGetRequest;
import com.cybevia.android.lib_common.http.request.ApiPostRequest;

import java.util.Map;

public class HomeChannelSettingDialogModel extends BaseModel implements HomeChannelSettingDialogContract.Model {
    @Override
    public void onGetEditIndexDefaultChannelData(Map<String, String> params, ACallback<Object> callback) {
        // Serialises the map with Gson, so {"defaultChannel":"1"} becomes the request body; the
        // reply object goes to the callback uncast.
        ViseHttp.BASE(new ApiPostRequest("newsChannel/editIndexDefaultChannel")
                .setJson(GsonUtil.gson().toJson(params)))
                .request(new ACallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        callback.onSuccess(o);
                    }

                    @Override
                    public void onFail(int i, String s) {
                        callback.onFail(i, s);
                    }
                });
    }

    /**
     * 首页频道设置
     */
    @Override
    public void onGetIndexChannelSettingData(Map<String, String> params, ACallback<DataBean> callback) {
        // The map is added as query parameters. The empty map from the dialog produces a bare GET.
        ViseHttp.BASE(new ApiGetRequest("newsChannel/indexChannelSetting"))
                .addParams(params)
                .request(new ACallback<DataBean>() {
                    @Override
                    public void onSuccess(DataBean s) {
                        callback.onSuccess(s);
                    }

                    @Override
                    public void onFail(int i, String s) {
                        callback.onFail(i, s);
                    }
                });
    }

    @Override
    public void onGetAddToMyChannelData(Map<String, String> params, ACallback<DataBean> callback) {
        // The reply is typed as a DataBean, so the presenter can hand the view a bean that carries
        // the new user channel id.
        ViseHttp.BASE(new ApiPostRequest("newsChannel/addToMyChannel")
                .setJson(GsonUtil.gson().toJson(params)))
                .request(new ACallback<DataBean>() {
                    @Override
                    public void onSuccess(DataBean o) {
                        callback.onSuccess(o);
                    }

                    @Override
                    public void onFail(int i, String s) {
                        callback.onFail(i, s);
                    }
                });
    }

    @Override
    public void onGetDeleteMyChannelData(Map<String, String> params, ACallback<Object> callback) {
        // Posts {"id":"<channel id>"}, the same body shape as the add call.
        ViseHttp.BASE(new ApiPostRequest("newsChannel/deleteMyChannel")
                .setJson(GsonUtil.gson().toJson(params)))
                .request(new ACallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        callback.onSuccess(o);
                    }

                    @Override
                    public void onFail(int i, String s) {
                        callback.onFail(i, s);
                    }
                });
    }

    @Override
    public void onGetExchangeMyChannelSortData(Map<String, String> params, ACallback<Object> callback) {
        // Same JSON post pattern as the others. The map is typed Map<String, String>, so it cannot
        // carry the list the dialog sends on its direct path.
        ViseHttp.BASE(new ApiPostRequest("newsChannel/exchangeMyChannelSort")
                .setJson(GsonUtil.gson().toJson(params)))
                .request(new ACallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        callback.onSuccess(o);
                    }

                    @Override
                    public void onFail(int i, String s) {
                        callback.onFail(i, s);
                    }
                });
    }
}
