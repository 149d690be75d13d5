/*
 * Turns the presenter's maps into HTTP calls through ViseHttp.BASE. The edit is a POST whose body
 * is the map as JSON, and the upload is a multipart request carrying one file. Both requests
 * forward success and failure to the given callback unchanged.
 */
package com.ralrobex.vision.view.activity.eye;

import com.cybevia.android.lib_common.base.BaseModel;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.callback.ACallback;
import com.cybevia.android.lib_common.http.mode.GsonUtil;
import com.cybevia.android.lib_common.http.request.ApiPostRequest;
import com.cybevia.android.lib_common.http.request.ApiUploadRequest;

import java.io.File;
import java.util.Map;

public class EyePersonEditActivityModel extends BaseModel implements EyePersonEditActivityContract.Model {

    @Override
    public void getEditPeopleEyeAccountInfoData(Map<String, String> params, ACallback<Object> callback) {
        ApiPostRequest request = new ApiPostRequest("peopleyesAccount/editPeopleyesAccountInfo");
        // The whole map is serialized, so only the keys the activity chose to add reach the
        // server.
        request.setJson(GsonUtil.gson().toJson(params));

        ViseHttp.BASE(request).request(new ACallback<Object>() {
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

    @Override
    public void uploadImgData(Map<String, String> params, ACallback<DataBean> callback) {
        ApiUploadRequest request = new ApiUploadRequest("upload/uploadImg");
        // The form field name comes from "key" and the file from the "headImg" path. A missing
        // "headImg" entry makes the File constructor throw NullPointerException before any request
        // is made.
        request.addFile(params.get("key"), new File(params.get("headImg")) {
        });

        // addParams sends the same map again as form parameters alongside the file.
        ViseHttp.BASE(request).addParams(params).request(new ACallback<DataBean>() {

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
