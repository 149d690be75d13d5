/*
 * Performs the profile update as a POST to userInfo/updateUserInfo and passes the server's
 * response or failure straight to the caller's callback.
 */
package com.ralrobex.vision.view.activity.login;

import com.cybevia.android.lib_common.base.BaseModel;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.callback.ACallback;
import com.cybevia.android.lib_common.http.mode.GsonUtil;
import com.cybevia.android.lib_common.http.request.ApiPostRequest;

import java.util.Map;

public class ImprovePersonalInfoActivityModel extends BaseModel implements ImprovePersonalInfoActivityContract.Model {

    @Override
    public void onGetUpdateUserInfoData(Map<String, String> params, ACallback<Object> callback) {
        // Gson turns the map into a JSON object body, so each entry, such as gender and nickname,
        // becomes a string field.
        ViseHttp.BASE(new ApiPostRequest("userInfo/updateUserInfo")
                .setJson(GsonUtil.gson().toJson(params)))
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
