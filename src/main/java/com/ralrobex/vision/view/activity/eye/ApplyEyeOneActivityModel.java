/*
 * Performs the four HTTP calls behind the application screen through ViseHttp.BASE and passes the
 * DataBean result, or the error code and message, to the supplied callback unchanged. The
 * first-step submission is a POST with the map serialized as a JSON body, the avatar upload is a
 * multipart upload, and the status and info lookups are GET requests carrying the map as
 * parameters.
 */
package com.ralrobex.vision.view.activity.eye;

import com.cybevia.android.lib_common.base.BaseModel;
import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.callback.ACallback;
import com.cybevia.android.lib_common.http.mode.GsonUtil;
import com.cybevia.android.lib_common.http.request.ApiGetRequest;
import com.cybevia.android.lib_common.http.request.ApiPostRequest;
import com.cybevia.android.lib_common.http.request.ApiUploadRequest;

import java.io.File;
import java.util.Map;

public class ApplyEyeOneActivityModel extends BaseModel implements ApplyEyeOneActivityContract.Model {
    @Override
    public void getApplyPeopleEyeAccountFirstStepData(Map<String,String> map, ACallback<DataBean> callback) {
        // Gson turns the map into a JSON object whose values are all strings, for example
        // "dictItemId" becomes "3" rather than 3.
        ViseHttp.BASE(new ApiPostRequest("peopleyesAccount/applyPeopleyesAccountFirstStep")
                .setJson(GsonUtil.gson().toJson(map)))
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
    public void uploadImgData(Map<String,String> map, ACallback<DataBean> callback) {
        // The file part is named by the map's "key" and read from the path under "headImg", and
        // the whole map, those two entries included, is also added as parameters; a missing
        // "headImg" makes new File throw before any request is made.
        ViseHttp.BASE(new ApiUploadRequest("upload/uploadImg")
        .addFile(map.get("key"), new File(map.get("headImg")){}))
        .addParams(map)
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
    public void getPeopleEyeAccountStatusData(Map<String, String> map, ACallback<DataBean> callback) {
        // With the empty map the activity passes, no parameters are added.
        ViseHttp.BASE(new ApiGetRequest("peopleyesAccount/getPeopleyesAccountStatus"))
                .addParams(map)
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
    public void getPeopleInfoData(Map<String, String> map, ACallback<DataBean> callback) {
        ViseHttp.BASE(new ApiGetRequest("peopleyesAccount/getApplyPeopleyesAccountInfo"))
                .addParams(map)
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
