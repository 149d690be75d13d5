/*
 * Model for the profile edit screen. It sends two requests and passes each result or failure
 * straight to the caller's callback. One is a multipart avatar upload, the other a JSON post of
 * the edited fields. It keeps no state, so the two calls can be made in any order.
 */
package com.ralrobex.vision.view.activity.mine;

import com.cybevia.android.lib_common.base.BaseModel;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.callback.ACallback;
import com.cybevia.android.lib_common.http.mode.GsonUtil;
import com.cybevia.android.lib_common.http.request.ApiPostRequest;
import com.cybevia.android.lib_common.http.request.ApiUploadRequest;

import java.io.File;
import java.util.Map;

public class MineEditPersonInfoActivityModel extends BaseModel implements MineEditPersonInfoActivityContract.Model {
    @Override
    public void uploadImgData(Map<String, String> map, final ACallback<DataBean> callback) {
        // The path comes from the "headImg" entry. If that entry is missing the path is null, and
        // the File constructor then throws NullPointerException before any request is made.
        File file = new File(map.get("headImg")) {};
        // The file part's field name is taken from the "key" entry. The whole map, those two
        // entries included, is also handed to addParams.
        ViseHttp.BASE(new ApiUploadRequest("userInfo/updateAvatar").addFile(map.get("key"),file))
                .addParams(map)
                .request(new ACallback<DataBean>() {
                    @Override
                    public void onSuccess(DataBean data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        callback.onFail(errCode,errMsg);
                    }
                });
    }

    @Override
    public void onGetUpdateUserInfoData(Map<String, String> map, final ACallback<Object> callback) {
        // Every entry of the map becomes a string-valued field of one JSON object body.
        ViseHttp.BASE(new ApiPostRequest("userInfo/updateUserInfo").setJson(GsonUtil.gson().toJson(map)))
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
