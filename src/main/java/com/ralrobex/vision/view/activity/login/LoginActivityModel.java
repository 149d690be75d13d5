/*
 * Performs the two login-screen HTTP calls through ViseHttp and relays each result to the caller's
 * ACallback unchanged. The SMS-code request is a GET to "login/smsCode" with the map attached as
 * parameters. Login is a POST to "login/login" whose body is the map serialized to JSON.
 */
package com.ralrobex.vision.view.activity.login;

import com.cybevia.android.lib_common.base.BaseModel;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.callback.ACallback;
import com.cybevia.android.lib_common.http.mode.GsonUtil;
import com.cybevia.android.lib_common.http.request.ApiGetRequest;
import com.cybevia.android.lib_common.http.request.ApiPostRequest;

import java.util.Map;

public class LoginActivityModel extends BaseModel implements LoginActivityContract.Model{
    @Override
    public void onGetSmsCodeData(Map<String, String> params, ACallback<DataBean> callback) {
        // Wraps the caller's callback in a new one that forwards onSuccess and onFail as they
        // arrive.
        ViseHttp.BASE(new ApiGetRequest("login/smsCode"))
                .addParams(params)
                .request(new ACallback<DataBean>() {
                    @Override
                    public void onSuccess(DataBean data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        callback.onFail(errCode, errMsg);
                    }
                });
    }

    @Override
    public void onGetLoginData(Map<String, String> params, ACallback<DataBean> callback) {
        // Gson turns the flat map into a JSON object, such as {"mobile":"…","smsCode":"…"}, sent
        // as the body rather than as parameters.
        String data = GsonUtil.gson().toJson(params);
        ViseHttp.BASE(new ApiPostRequest("login/login").setJson(data))
                .request(new ACallback<DataBean>() {
                    @Override
                    public void onSuccess(DataBean data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        callback.onFail(errCode, errMsg);
                    }
                });
    }
}
