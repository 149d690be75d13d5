/*
 * Posts account-cancellation parameters as a JSON body to the login/logOff endpoint and passes the
 * outcome back to the caller. The inner callback forwards onSuccess and onFail unchanged, so the
 * presenter sees the same data object and error code that the HTTP layer reports.
 */
package com.ralrobex.vision.view.dialog.mine;

import com.cybevia.android.lib_common.base.BaseModel;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.callback.ACallback;
import com.cybevia.android.lib_common.http.mode.GsonUtil;
import com.cybevia.android.lib_common.http.request.ApiPostRequest;

import java.util.Map;

/**
 * describe：退出登录 、注销账号
 *
 */
public class LoginOutDialogFragmentModel extends BaseModel implements LoginOutDialogFragmentContract.Model {
    @Override
    public void onGetLogOffData(Map<String, String> params, ACallback<Object> callback) {
        // The caller passes an empty map, so the request body is the JSON object {}.
        ViseHttp.BASE(new ApiPostRequest("login/logOff")
                .setJson(GsonUtil.gson().toJson(params)))
                .request(new ACallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        callback.onFail(errCode,errMsg);
                    }
                });
    }
}
